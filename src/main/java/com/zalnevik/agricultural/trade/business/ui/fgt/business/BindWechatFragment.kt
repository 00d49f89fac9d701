/*
 * Binds a WeChat account: the user types a name, taps the nickname field to start a WeChat login,
 * and the resulting code drives three requests chained through onComplete. The access-token
 * response triggers the user-info request, the user-info response replaces nickname and openId and
 * shows the nickname, and the binding response shows a success tip, posts an AllThingsEvent with
 * bindAccount set and leaves the screen. The bind button sends the typed name with whatever
 * nickname and openId hold at that moment.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.business

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.callback.WxLoginListener
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.WxHelper
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.bind.WechatTokenBean
import com.zalnevik.agricultural.trade.business.bean.business.bind.WechatUserInfoBean
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import kotlinx.android.synthetic.main.fragment_bind_wechat.view.*
import org.greenrobot.eventbus.EventBus

/******************************
 * 类说明：微信账号绑定
 *****************************/
class BindWechatFragment : BaseFgt() {
    companion object {
        /**
         * The "account" argument is used as the WeChat nickname, not as a name.
         */
        fun newInstance(account: String, name: String, openId: String): BindWechatFragment {
            val fragment = BindWechatFragment()
            val bundle = Bundle()
            bundle.putString("account", account)
            bundle.putString("name", name)
            bundle.putString("openId", openId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val busManagerPst by lazy {
        BusManagerPst(this)
    }
    /**
     * nickname and openId start from the arguments and are overwritten once user info arrives;
     * name is overwritten from the field on each bind click.
     */
    var name = ""
    var nickname = ""
    var openId = ""
    override fun getLayoutResId(): Int {
        return R.layout.fragment_bind_wechat
    }

    override fun initialized() {
        name = arguments?.getString("name") ?: ""
        // The "account" key is read into nickname, to match newInstance.
        nickname = arguments?.getString("account") ?: ""
        openId = arguments?.getString("openId") ?: ""
    }

    override fun requestData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The name goes into account_tv1, where the user can edit it. The nickname goes into
        // account_tv2, which also starts the WeChat login when tapped.
        requireView().account_tv1.setText(name)
        requireView().account_tv2.setText(nickname)
        requireView().account_tv2.setOnClickListener(eventListener)
        requireView().bind_account_bt.setOnClickListener(eventListener)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Each step is chosen by a substring of the request URL; a null URL becomes "" and matches
        // none.
        if ((requestUrl
                ?: "").contains("https://api.weixin.qq.com/sns/oauth2/access_token")
        ) {
            // If parsing returns null, the chain stops here. A missing access_token or openid is
            // still sent as an empty string.
            val wechatTokenBean =
                GsonUtil.gSonToBean(jsonStr ?: "", WechatTokenBean::class.java)
            if (wechatTokenBean != null) {
                busManagerPst.getWechatUserInfo(
                    wechatTokenBean.access_token ?: "",
                    wechatTokenBean.openid ?: ""
                )
            }
        }
        if ((requestUrl ?: "").contains("https://api.weixin.qq.com/sns/userinfo")
        ) {
            val wechatInfoBean =
                GsonUtil.gSonToBean(jsonStr ?: "", WechatUserInfoBean::class.java)
            if (wechatInfoBean != null) {
                // Only nickname and openId come from the WeChat profile; the name the user typed
                // is kept.
                nickname = wechatInfoBean.nickname ?: ""
                openId = wechatInfoBean.openid ?: ""
                // The field is refreshed so the user sees which WeChat account will be bound.
                requireView().account_tv2.setText(nickname)
            }
        }
        if ((requestUrl
                ?: "").contains("https://www.vendor-market.example/vendor/account/wechat/binding")
        ) {
            showRightTips(getString(R.string.bind_success))
            val event = AllThingsEvent()
            event.bindAccount = true
            EventBus.getDefault().post(event)
            onBackPressed()
        }
    }


    private val eventListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.account_tv2 -> {
                    //微信登录
                    WxHelper.getInstance().login(object : WxLoginListener {
                        override fun onSucceed(code: String?) {
                            // A null code is sent as an empty string, and the token request still
                            // goes out.
                            busManagerPst.getWechatToken(code ?: "")
                        }

                        override fun onFailed(errorCode: Int) {
                        }
                    })
                }
                R.id.bind_account_bt -> {
                    // The name is stored back into the field so that this value is the one sent.
                    name = requireView().account_tv1.text.toString()
                    if (name.isEmpty()) {
                        showErrorTip(getString(R.string.enter_account_name_hint))
                        return
                    }
                    // Only the name is checked; nickname and openId are sent as they stand, which
                    // are the argument values if no login has finished.
                    busManagerPst.bindWechat(name, nickname, openId)
                }
            }
        }
    }
}
