/*
 * Verifies the user by SMS code before a phone or password change. Tapping get-code sends an SMS
 * to the bound number, and a successful send starts the resend countdown. Tapping next submits the
 * typed code. When that request completes, the screen opens the step chosen by authType and closes
 * itself.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.security

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.http.MemberPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.pwd.ResetPwdStepOneAty
import com.zalnevik.agricultural.trade.business.utils.MyCodeCountDown

/**
 *   @desc:      验证身份
 **/
class AuthenticationPhoneAty : BaseAty(), View.OnClickListener {

    /**
     * Read from the intent, defaulting to 0. A value of 0 leads to binding a new phone and any
     * other value to the password reset flow. It also chooses the SMS type in sendSms.
     */
    private var authType = 0//0绑定手机号
    private var tel = ""

    /**
     * Built on first use, so the view lookup runs after the layout is set rather than when the
     * activity is constructed.
     */
    private val myCodeCountDown: MyCodeCountDown by lazy(LazyThreadSafetyMode.NONE) {
        MyCodeCountDown(findViewById<TextView>(R.id.get_code_tv))
    }

    private val memberPst: MemberPst by lazy(LazyThreadSafetyMode.NONE) {
        MemberPst(this)
    }

    private val userPst: UserPst by lazy(LazyThreadSafetyMode.NONE) {
        UserPst(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_authentication_phone
    }

    override fun requestData() {

    }

    override fun initialized() {
        authType = intent.getIntExtra("authType",0)
        tel = intent.getStringExtra("tel")?:""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "验证身份"

        // Masked the same way as in AccountSecurityAty, so "12345678901" shows as "123****8901".
        // Values shorter than 7 characters are shown whole.
        findViewById<TextView>(R.id.older_phone_tv).text = "已绑定手机号：" + if (tel.length >= 7) tel.substring(0,3) + "****" + tel.substring(tel.length - 4,tel.length) else tel

        findViewById<TextView>(R.id.get_code_tv).setOnClickListener(this)
        findViewById<Button>(R.id.next_bt).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.next_bt->{
                val code = findViewById<EditText>(R.id.code_et).text.toString()

                // Only emptiness is checked before the code is submitted.
                if (code.isEmpty()){
                    showErrorTips("请输入验证码")
                    return
                }

                memberPst.userCode(code)

            }
            R.id.get_code_tv->{
                sendSms()
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Responses are told apart by a substring match on the request URL. A successful SMS send
        // confirms to the user and starts the countdown. Responses for other URLs are ignored.
        if ((requestUrl?:"").contains("https://www.vendor-market.example/api/sendsms")){
            showRightTips("已发送，请注意查收")
            myCodeCountDown.start()
            return
        }

        if ((requestUrl?:"").contains("https://www.vendor-market.example/vendor/user/code")){
            // BindNewPhoneAty is started without extras. finish() removes this screen, so pressing
            // back does not return to verification.
            if (authType == 0)
                startActivity(BindNewPhoneAty::class.java)
            else
                startActivity(ResetPwdStepOneAty::class.java)
            finish()
            return
        }

    }

    private fun sendSms(){
        if (authType == 0)
            userPst.sendSms(tel,2)
         else
            userPst.sendSms(tel,3)
    }

}
