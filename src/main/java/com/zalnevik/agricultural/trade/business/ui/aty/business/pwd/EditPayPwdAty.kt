/*
 * Changes the payment password in two steps on one screen: the first button press takes the old
 * password, the second sends the old and new passwords through BusManagerPst.updatePwd. The
 * button's own label marks the current step, so the label text compared in onClick and the label
 * set there must stay in sync. When the update-password request completes, the screen posts an
 * AllThingsEvent flagged editPwd and closes.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business.pwd

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_edit_pay_pwd.*
import org.greenrobot.eventbus.EventBus

class EditPayPwdAty : BaseAty() {

    /**
     * This is lateinit and assigned in initialized(), so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var busManagerPst: BusManagerPst
    //旧密码
    private var oldPwd = ""
    override fun requestData() {
    }

    override fun initialized() {
        busManagerPst = BusManagerPst(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "修改支付密码"
        edit_pwd_tips.text = "请输入原支付密码验证身份"
        edit_pwd_tv.setOnClickListener(this@EditPayPwdAty)
    }

    override fun getLayoutResId(): Int = R.layout.activity_edit_pay_pwd

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.edit_pwd_tv -> {
                val btTv = edit_pwd_tv.text.toString()
                val etStr = edit_pay_pwd_et.text.toString()

                // The label decides the step. Any text other than the first-step label sends the
                // update, so changing that label in the layout means changing this comparison too.
                if (btTv == "下一步") {
                    if (TextUtils.isEmpty(etStr)) {
                        showErrorTip("请输入旧密码")
                        return
                    }
                    // The old password is kept for the second press. The field is then cleared so
                    // the same input can take the new password.
                    oldPwd = etStr
                    edit_pay_pwd_et.setText("")
                    edit_pwd_tips.text = "请输入新密码"
                    edit_pwd_tv.text = "确认修改"
                } else {
                    if (TextUtils.isEmpty(etStr)) {
                        showErrorTip("请输入新密码")
                        return
                    }
                    busManagerPst.updatePwd(oldPwd, etStr)
                }


            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // The request URL is matched by substring. Only the update-password response closes the
        // screen; other finished requests get only BaseAty's handling.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/update/password")) {
            showRightTips("密码已修改，请妥善保管")
            val event = AllThingsEvent()
            event.editPwd = true
            EventBus.getDefault().post(event)
            finish()
        }
    }
}
