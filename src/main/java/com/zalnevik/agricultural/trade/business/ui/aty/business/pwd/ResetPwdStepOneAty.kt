/*
 * Sets a new password without asking for the old one. Both fields must be filled and must match
 * before BusManagerPst.resetPwd sends the password. A mismatch clears both fields so the user
 * retypes from scratch. When the reset-password request completes, the screen shows a success tip,
 * posts an AllThingsEvent with editPwd set (the same event EditPayPwdAty posts), and finishes.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business.pwd

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_reset_pwd_step_one.*
import org.greenrobot.eventbus.EventBus

class ResetPwdStepOneAty :BaseAty() {
    /**
     * This is lateinit and created in initialized(), so a click handled before that throws.
     */
    private lateinit var busManagerPst: BusManagerPst
    private lateinit var userPst: UserPst

    override fun requestData() {
    }

    override fun initialized() {
        busManagerPst = BusManagerPst(this@ResetPwdStepOneAty)
        userPst = UserPst(this@ResetPwdStepOneAty)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "重置密码"
        reset_pwd_tv.setOnClickListener(this@ResetPwdStepOneAty)
    }

    override fun getLayoutResId(): Int = R.layout.activity_reset_pwd_step_one

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.reset_pwd_tv -> {
                val pwd = put_code_et.text.toString()
                val newPwd = reset_pwd_et.text.toString()

                if (TextUtils.isEmpty(pwd)) {
                    showErrorTip("请输入密码")
                    return
                }
                if (TextUtils.isEmpty(newPwd)) {
                    showErrorTip("请确认密码")
                    return
                }
                // The checks run in order: the first field empty, then the confirmation empty,
                // then equality. For example, "1234" and "1243" are both non-empty and reach this
                // check, fail the match, and nothing is sent.
                if (pwd != newPwd) {
                    showErrorTip("两次密码不一致，请重新输入")
                    put_code_et.setText("")
                    reset_pwd_et.setText("")
                } else {
                    busManagerPst.resetPwd(newPwd)
                }


            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)

        // The request URL is matched by substring, so only the reset-password response triggers
        // the event and finish().
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/reset/password")) {
            showRightTips("重置成功，请妥善保管")
            val event = AllThingsEvent()
            event.editPwd = true
            EventBus.getDefault().post(event)
            finish()
        }

    }
}
