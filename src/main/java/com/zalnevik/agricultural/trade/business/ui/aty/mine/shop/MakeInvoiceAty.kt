/*
 * Lets a vendor turn invoicing on or off for the shop. The current setting arrives as the int
 * extra "make" (1 on, anything else off) and is shown in a checkbox, so nothing is loaded from the
 * server. Tapping the button sends the checkbox state as 1 or 0; when the server replies, an event
 * is posted so other screens refresh the shop info, and this screen closes.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.os.Bundle
import android.view.View

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.L
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

import kotlinx.android.synthetic.main.activity_make_invoice.*

import org.greenrobot.eventbus.EventBus

class MakeInvoiceAty : BaseAty(), View.OnClickListener {

    private lateinit var businessPst: BusinessPst

    /**
     * Invoice flag: 1 means invoices are issued, 0 means they are not.
     */
    private var make = 0
    override fun initialized() {
        // A missing extra gives 0, so the checkbox starts unchecked.
        make = intent.getIntExtra("make", 0)
        businessPst = BusinessPst(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_make_invoice
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "发票"
        make_invoice_cb.isChecked = 1 == make
        make_invoice_bt.setOnClickListener(this)
    }

    /**
     * Left empty because the starting value comes from the intent.
     */
    override fun requestData() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.make_invoice_bt -> {
                // Read fresh on each tap, so the value sent is always the checkbox as it is now,
                // not the intent value.
                make = if (make_invoice_cb.isChecked) {
                    1
                } else {
                    0
                }
                L.e(Config.logTag("开票"), make_invoice_cb.isChecked.toString())
                L.e(Config.logTag("开票"), make.toString())
                businessPst.invoice(make)
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/material/business/invoice") -> {
                // editShopInfo set to true tells EventBus subscribers that the shop info changed
                // and should be reloaded, before this screen closes.
                val allThingsEvent = AllThingsEvent()
                allThingsEvent.editShopInfo = true
                EventBus.getDefault().post(allThingsEvent)
                finish()
            }
        }
    }

}
