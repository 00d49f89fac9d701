/*
 * Shows the shop's business hours and invoice setting and opens the screens that edit them.
 * requestData fetches the hours through BusinessPst. onComplete parses the reply into objBean and
 * fills both labels. A tap then passes objBean's values as extras to BusinessTimeAty or
 * MakeInvoiceAty. When BusinessTimeAty saves and posts isEditShopInfo, allThingsEvent fetches the
 * data again so the labels update.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.os.Bundle
import android.view.View

import com.norvavan.theantsgo.tool.GsonUtil
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.BusinessHoursBean
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

import kotlinx.android.synthetic.main.activity_do_business_info.*

class DoBusinessInfoAty : BaseAty(), View.OnClickListener {
    private lateinit var businessPst: BusinessPst
    // Assigned only when the hours response arrives. onClick reads it, so a tap before then
    // does nothing.
    private lateinit var objBean: BusinessHoursBean.ObjBean

    override fun getLayoutResId(): Int {
        return R.layout.activity_do_business_info
    }

    override fun initialized() {
        businessPst = BusinessPst(this)
    }

    // Also called again from allThingsEvent after the hours are edited.
    override fun requestData() {
        businessPst.businessHours()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "营业信息"
        business_time_tv.setOnClickListener(this)
        invoice_tv.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (!::objBean.isInitialized) return
        when (v!!.id) {
            R.id.business_time_tv -> {
                resetBundle()
                // These keys must match the ones BusinessTimeAty reads. It checks "time" against
                // the all-day string to decide whether its checkbox starts checked.
                bundle.putString("time", objBean.showHours())
                bundle.putString("start", objBean.start)
                bundle.putString("end", objBean.end)
                startActivity(BusinessTimeAty::class.java, bundle)
            }
            R.id.invoice_tv -> {
                resetBundle()
                bundle.putInt("make", objBean.is_invoice)
                startActivity(MakeInvoiceAty::class.java, bundle)
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/business/hours")) {
            // The parsed obj replaces objBean on each refresh, so later taps send the newest
            // values.
            val businessHoursBean = GsonUtil.gSonToBean(jsonStr, BusinessHoursBean::class.java)
            objBean = businessHoursBean.obj
            business_time_tv.text = businessHoursBean.obj.showHours()
            invoice_tv.text = businessHoursBean.obj.makeInvoice()
        }
    }

    // Only the flag posted by BusinessTimeAty triggers a reload here. Other flags on the event are
    // not checked.
    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        if (allThingsEvent.isEditShopInfo) {
            requestData()
        }
    }
}
