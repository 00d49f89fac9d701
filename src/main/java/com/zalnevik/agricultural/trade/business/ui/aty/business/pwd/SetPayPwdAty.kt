/*
 * Collects a payment password and submits it through BusManagerPst.accountPayment. When the
 * payment request completes, the screen opens StatusPageAty and finishes itself, so going back
 * skips this form.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business.pwd

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.StatusPageAty
import kotlinx.android.synthetic.main.activity_set_pay_pwd.*

class SetPayPwdAty : BaseAty(), View.OnClickListener {

    // This is lateinit and assigned in initialized(); reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var busManagerPst: BusManagerPst
    override fun requestData() {
    }

    override fun initialized() {
        busManagerPst = BusManagerPst(this@SetPayPwdAty)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "填写支付密码"

        next_bt.setOnClickListener(this@SetPayPwdAty)
    }

    override fun getLayoutResId(): Int = R.layout.activity_set_pay_pwd

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.next_bt ->{
                val input: String = input_password_tv.text.toString()
                // Only emptiness is checked. Any non-empty text, whatever its length, is sent as
                // it is.
                if (TextUtils.isEmpty(input)) {
                    showErrorTip("请输入密码")
                    return
                }

                busManagerPst.accountPayment(input)

            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // StatusPageAty is started before finish(), so the status page takes this screen's place
        // in the back stack.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/payment")) {
            startActivity(StatusPageAty::class.java)
            finish()
        }
    }

}
