/*
 * Shows which number the SMS code was sent to and runs a resend countdown. Once the code input
 * reports completion, it sends the phone and code through UserPst.login. On the login response, it
 * stores the token, mobile, login state and vendor flag in Config. It then routes by status to
 * market binding, identity authentication or the main screen. loginPhone comes from the extra that
 * LoginAty sets before launching this screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.login

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.GsonUtil
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.login.LoginBean
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.listener.VerificationAction
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import com.zalnevik.agricultural.trade.business.utils.KeyBoardUtils
import com.zalnevik.agricultural.trade.business.utils.VerificationCountDown
import kotlinx.android.synthetic.main.activity_login_by_code.*

/**
 * 短信登录
 */
class LoginByCodeAty : BaseAty(),
    View.OnClickListener,
    VerificationAction.OnVerificationCodeChangedListener {

    private lateinit var countDownTimer: VerificationCountDown
    // Null if the screen starts without the extra; the !! uses in onClick and onInputCompleted
    // would then throw.
    private var loginPhone: String? = null
    private lateinit var userPst: UserPst

    override fun getLayoutResId(): Int {
        return R.layout.activity_login_by_code
    }

    override fun initialized() {
        loginPhone = intent.getStringExtra("loginPhone")

        userPst = UserPst(this)
        // Counting starts as soon as the screen opens, because LoginAty only launches it after the
        // first SMS was sent.
        countDownTimer = VerificationCountDown(count_down_tv)
        countDownTimer.start()
    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(R.id.step_two_view)
        count_down_tv.setOnClickListener(this)
        phone_tv.text = "验证码已发送至：$loginPhone"
        verification_et.setOnVerificationCodeChangedListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.id) {
            R.id.count_down_tv -> {//重新开始倒计时
                // Uses the same sendSms call as LoginAty and restarts the countdown; onComplete
                // has no branch for this send response, so nothing else happens when it returns.
                userPst.sendSms(loginPhone!!, 1)
                countDownTimer.start()
            }
        }
    }

    override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onInputCompleted(s: CharSequence?) {
        if (s.toString().isEmpty()) {
            showErrorTips("请输入验证码")
            return
        }
        KeyBoardUtils.hideKeyboard(verification_et)

        // The code and the phone from LoginAty go out together; everything after this happens in
        // onComplete.
        userPst.login(loginPhone!!, s.toString())
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)

        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/login") -> {//登陆
                val loginBean = GsonUtil.gSonToBean(jsonStr, LoginBean::class.java)
                Config.setToken(loginBean.obj.api_token)
                // This is the mobile that LoginAty fills in on its next start.
                Config.setMobile(loginPhone)
                DataUtils.addToken(this)
                // Counts as logged in only with status at least 4 and type 1. For example, status
                // 4 with type 2 saves false, and status 4 still goes to identity authentication
                // below.
                Config.setLoginState(loginBean.obj.status>=4 && loginBean.obj.type==1)
                Config.setVendorStatus(loginBean.obj.type==1)

                // Status 1 opens market binding. Statuses 2, 3 and 4 become identityType 0, 1 and
                // 2, so status 3 passes 1. Any other status, such as 0 or 5, opens MainActivity.
                when(loginBean.obj.status){
                    1-> {//跳到绑定市场页面
                        startActivity(IdentifyMarketAty::class.java)
                    }

                    2, 3, 4-> {//商贩身份认证
                        resetBundle()
                        bundle.putInt("identityType", loginBean.obj.status - 2)
                        startActivity(IdentityAuthenticationAty::class.java, bundle)
                    }

                    else->startActivity(MainActivity::class.java)
                }
                // Runs after every branch, so Back from the next screen does not return to code
                // entry.
                finish()
            }
        }
    }

}
