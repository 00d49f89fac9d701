/*
 * Entry screen for the trade password, offering two paths: editing it with the old password
 * through EditPayPwdAty, or, when the password is forgotten, verifying the phone first through
 * AuthenticationPhoneAty.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business.pwd

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.config.Config
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.AuthenticationPhoneAty
import kotlinx.android.synthetic.main.activity_pwd_operation.*

class PwdOperationAty: BaseAty() {
    override fun requestData() {
    }

    override fun getLayoutResId(): Int = R.layout.activity_pwd_operation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "交易密码"
        edit_pwd_tv.setOnClickListener(this@PwdOperationAty)
        reset_pwd_tv.setOnClickListener(this@PwdOperationAty)
    }

    override fun initialized() {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.reset_pwd_tv -> {//忘记密码

                // resetBundle runs before the extras are put. authType 1 and the mobile number
                // from Config are then passed to the phone check on the shared bundle.
                resetBundle()
                bundle.putInt("authType", 1)
                bundle.putString("tel", Config.getMobile())
                startActivity(AuthenticationPhoneAty::class.java, bundle)
            }
            R.id.edit_pwd_tv -> {
                startActivity(EditPayPwdAty::class.java)
            }
        }
    }
}
