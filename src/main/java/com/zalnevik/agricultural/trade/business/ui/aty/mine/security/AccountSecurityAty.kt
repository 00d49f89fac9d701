/*
 * Shows the account and security screen with the bound phone number masked, and routes taps. The
 * password rows open EditPwdAty, and the phone rows open AuthenticationPhoneAty with the unmasked
 * number passed as "tel".
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.security

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

/**
 *   @desc:      账号与安全
 **/
class AccountSecurityAty : BaseAty(), View.OnClickListener {

    /**
     * Holds the unmasked number from the launching intent, or an empty string when the extra is
     * absent. Because it is lateinit, initialized() must assign it before onCreate reads it, or
     * the read throws.
     */
    private lateinit var tel: String

    override fun initialized() {
       tel = intent.getStringExtra("tel")?:""
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_account_security
    }

    override fun requestData() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "账号与安全"

        // Keeps the first three and the last four characters, so "12345678901" becomes
        // "123****8901". With exactly 7 characters the two parts cover the whole string, so
        // "1234567" shows as "123****4567". Shorter values are shown unmasked.
        if (tel.length >= 7)
            findViewById<TextView>(R.id.phone_num_tv).text = tel.substring(0,3) + "****" + tel.substring(tel.length - 4,tel.length)
        else
            findViewById<TextView>(R.id.phone_num_tv).text = tel

        findViewById<TextView>(R.id.lift_tv1).setOnClickListener(this)
        findViewById<TextView>(R.id.lift_tv2).setOnClickListener(this)
        findViewById<TextView>(R.id.phone_num_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.account_pwd_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.privacy_policy_tv).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            R.id.account_pwd_tv, R.id.lift_tv2->{
                startActivity(EditPwdAty::class.java)
            }
            R.id.lift_tv1, R.id.phone_num_tv ->{//手机号码
                resetBundle()
                bundle.putString("tel",tel)
                startActivity(AuthenticationPhoneAty::class.java,bundle)
            }
        }
    }



}
