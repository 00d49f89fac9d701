/*
 * Gives the app's fragments a shared reaction to a failed request whose error code is "401": it
 * clears the stored user, login state and token, then opens LoginAty with "type" set to 1. It also
 * registers an empty main-thread EventBus handler for AllThingsEvent.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt

import com.norvavan.theantsgo.base.ui.BaseFragment
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.config.Settings
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFgt : BaseFragment() {

    /**
     * The base handling runs first; this override acts only when the error map holds the string
     * "401" under Settings.CODE, so a null map or any other code changes nothing further.
     */
    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error)
        if (error != null) {
            val errorCode = error[Settings.CODE]
            if (errorCode == "401") {
                //登录过期
                application.userInfo = null
                Config.setLoginState(false)
                Config.setToken("")
                resetBundle()
                bundle.putInt("type", 1)
                startActivity(LoginAty::class.java, bundle)
            }
        }
    }

    /**
     * Default no-op event handler; subclasses override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun allThingsEvent(allThingsEvent: AllThingsEvent) {
    }
}
