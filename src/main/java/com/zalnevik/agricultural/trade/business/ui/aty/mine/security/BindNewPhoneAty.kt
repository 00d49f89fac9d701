/*
 * Changes the bound phone number. The user types a new number, requests an SMS code for it, then
 * submits the number and code together. onComplete matches the request URL. A successful send
 * starts the countdown. A successful update posts an AllThingsEvent with the edit-shop-info flag
 * set on the default EventBus, then closes the screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.security

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.EditText
import android.widget.Button
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.MemberPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.MyCodeCountDown
import org.greenrobot.eventbus.EventBus

/**
 *   @desc:     修改手机号 / 绑定新手机号
 **/
class BindNewPhoneAty : BaseAty(), View.OnClickListener {

    /**
     * Created in initialized(). All three lateinit fields must be set there before any click or
     * response handler uses them.
     */
    private lateinit var userPst: UserPst
    private lateinit var memberPst: MemberPst


    private lateinit var myCodeCountDown: MyCodeCountDown

    override fun getLayoutResId(): Int {
        return R.layout.activity_bind_new_phone
    }

    override fun requestData() {
    }

    override fun initialized() {
        // Looks up the code button, so the layout must already be set when initialized() runs.
        myCodeCountDown = MyCodeCountDown(findViewById<TextView>(R.id.get_code_tv))
        userPst = UserPst(this)
        memberPst = MemberPst(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "修改手机号"
        findViewById<TextView>(R.id.get_code_tv).setOnClickListener(this)
        findViewById<Button>(R.id.bind_phone_bt).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            R.id.get_code_tv->{//获取验证码

                // The SMS goes to the number typed in the field, not a stored one, and only
                // emptiness is checked. It uses type 2, the same type AuthenticationPhoneAty sends
                // when authType is 0.
                val tel = findViewById<EditText>(R.id.new_phone_et).text.toString()
                if (TextUtils.isEmpty(tel)){
                    showErrorTips("请输入手机号")
                    return
                }
                userPst.sendSms(tel, 2)

            }
            R.id.bind_phone_bt->{//绑定手机号
                val tel = findViewById<EditText>(R.id.new_phone_et).text.toString()
                if (TextUtils.isEmpty(tel)){
                    showErrorTips("请输入手机号")
                    return
                }

                // The number is checked before the code, so only the first missing field is
                // reported.
                val code = findViewById<EditText>(R.id.new_code_et).text.toString()
                if (TextUtils.isEmpty(code)){
                    showErrorTips("请输入验证码")
                    return
                }

                memberPst.updatePhone(tel, code)
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/api/sendsms")){
            showRightTips("已发送，请注意查收")
            myCodeCountDown.start()
            return
        }

        // Completions for any other URL are ignored. The event lets bus subscribers react before
        // this screen finishes.
        if (requestUrl.contains("https://www.vendor-market.example/vendor/user/phone/update")){
            showRightTips("修改成功")
            EventBus.getDefault().post(AllThingsEvent().apply { setEditShopInfo(true) })
            finish()

        }

    }
}
