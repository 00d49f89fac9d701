/*
 * Collects a phone number, asks UserPst to send an SMS code, and on the SMS-send response passes
 * the number on to LoginByCodeAty. Before that, onCreate fills in the last saved mobile. A user
 * who is already logged in goes straight to MainActivity. Otherwise, the privacy agreement from
 * assets is shown until it has been accepted. The "type" extra, read in initialized, decides
 * whether other activities are cleared when this screen is left.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.norvavan.theantsgo.AppManager
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.AssetsUtil
import com.norvavan.theantsgo.tool.PreferencesUtils
import com.norvavan.theantsgo.ui.PrivacyAgreementDialogFragment
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity
import kotlinx.android.synthetic.main.activity_login.*

class LoginAty : BaseAty(),
    View.OnClickListener {

    // Set only when the login button passes its empty check; onComplete forwards it to the code
    // screen under "loginPhone".
    private var phone: String? = null
    // Read from the "type" extra and defaults to 0; only the value 1 triggers the
    // killOtherActivity calls.
    private var type = 0

    /**请求体*/
    private lateinit var userPst: UserPst

    override fun getLayoutResId(): Int {
        return R.layout.activity_login
    }

    override fun initialized() {
        userPst = UserPst(this)
        type = intent.getIntExtra("type", 0)
    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.login_title_view)
        login_bt.setOnClickListener(this)
        we_chat_login_iv.setOnClickListener(this)
        // Config's mobile is written by LoginByCodeAty after a login, so a returning user sees
        // their last number here.
        logon_phone_et.setText(Config.getMobile())

        // At most one branch runs, so a logged-in user is never shown the agreement.
        when {
            Config.isLogin() -> {//已经登录
                startActivity(MainActivity::class.java)
                AppManager.getInstance().killOtherActivity(LoginAty::class.java)
                finish()
            }

            // Shown until the "ifAgree" preference is true; if the asset reads as null, no dialog
            // appears.
            !PreferencesUtils.getBoolean(this, "ifAgree") -> {
                val assetAgreement = AssetsUtil.readStringFromAssets("agreement.html")
                assetAgreement?.let {
                    PrivacyAgreementDialogFragment.show(it, supportFragmentManager)
                }
            }
        }


    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.login_bt -> {//登录按钮点击
                phone = logon_phone_et.text.toString()
                // The field text is never null, so the !! cannot fail; an empty number stops here
                // with no request.
                if (phone!!.isEmpty()) {//未输入手机号

                    showErrorTips("请输入手机号")
                    return
                }

                // onComplete below opens the code screen only after this request succeeds.
                userPst.sendSms(phone!!, 1)
            }
        }
    }


    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)

        when {
            // The URL is matched by substring, so responses to other requests fall through without
            // action.
            requestUrl!!.contains("https://www.vendor-market.example/api/sendsms") ->//发送短信
            {
                resetBundle()
                bundle.putString("loginPhone", phone)
                startActivity(LoginByCodeAty::class.java, bundle)
                // With type 1, the back stack is cleared as well, matching what Back does in
                // onKeyDown.
                if (1 == type) {
                    AppManager.getInstance().killOtherActivity(LoginAty::class.java)
                }
                finish()
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == type) {
                AppManager.getInstance().killOtherActivity(LoginAty::class.java)
            }

        }

        // Back handling continues as normal after the optional clean-up, so this screen still
        // closes.
        return super.onKeyDown(keyCode, event)
    }

}
