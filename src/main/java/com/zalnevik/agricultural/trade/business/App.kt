package com.zalnevik.agricultural.trade.business

import com.norvavan.theantsgo.WeApplication

/**
 * The app's Application (manifest android:name). It starts the network client, the push channel
 * and analytics, which WeApplication only defines.
 */
class App : WeApplication() {

    // The tree holds no analytics app key.
    private val UMENG_APP_KEY = ""

    override fun onCreate() {
        super.onCreate()
        okGoConfigure()
        initCloudChannel(this)
        uMengConfig(BuildConfig.DEBUG, UMENG_APP_KEY)
    }
}
