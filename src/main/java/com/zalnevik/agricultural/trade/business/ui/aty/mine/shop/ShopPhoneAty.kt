/*
 * Lets the user change a phone number. The current value arrives as the "phone" intent extra and
 * is pre-filled into the edit box. The save button sends the typed text through
 * BusinessPst.editTel. When the tel request completes, the screen shows a success tip, posts an
 * AllThingsEvent with editShopInfo set so listeners can refresh, and closes.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import org.greenrobot.eventbus.EventBus

class ShopPhoneAty : BaseAty(), View.OnClickListener {
    private lateinit var businessPst: BusinessPst
    private var phone: String = ""

    override fun getLayoutResId(): Int = R.layout.activity_shop_phone

    override fun initialized() {
        businessPst = BusinessPst(this)
        // A missing extra becomes "", so the box opens empty rather than failing on null.
        phone = intent.getStringExtra("phone") ?: ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "订单电话"
        // Reads phone, which initialized() fills from the intent; if that has not run yet, the box
        // shows the empty default.
        findViewById<EditText>(R.id.phone_et).setText(phone)
        findViewById<Button>(R.id.save_phone_tv).setOnClickListener(this)
    }

    override fun requestData() {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.save_phone_tv -> {
                val phoneEt = findViewById<EditText>(R.id.phone_et)
                val newPhone = phoneEt.text.toString()
                // Only a zero-length entry is refused; text made only of spaces passes and is sent
                // unchanged.
                if (TextUtils.isEmpty(newPhone)) {
                    showErrorTips("请输入电话")
                    return
                }
                businessPst.editTel(newPhone)
            }
        }
    }


    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Matches by substring on the request URL, so completions of other requests get only the
        // base handling.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/tel")) {
            showRightTips("订餐电话修改成功")
            val event = AllThingsEvent()
            event.editShopInfo = true
            EventBus.getDefault().post(event)
            finish()
        }
    }

}
