/*
 * Hosts a full-screen X5WebView page whose URL and title come from the launching intent, with a
 * progress bar and a title bar driven by the web client. Page scripts can call two share methods
 * exposed under the name android, which pass a URL to WxHelper for sharing to friends or to
 * moments. The activity's resume, pause and destroy events are passed on to the web view.
 */
package com.norvavan.theantsgo.ui

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.norvavan.theantsgo.R
import com.norvavan.theantsgo.base.ui.BaseActivity
import com.norvavan.theantsgo.callback.JsMethodInterface
import com.norvavan.theantsgo.tool.WxHelper
import com.norvavan.theantsgo.widge.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class WebActivity() : BaseActivity(), View.OnClickListener {

    private var agreementUrl = ""

    override fun getLayoutResId(): Int = R.layout.activity_app_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_web_layout)
        findViewById<ImageView>(R.id.page_back_iv).setOnClickListener(this)
        findViewById<X5WebView>(R.id.web_view).apply {
            // webClient and jsMethodInterfaceImpl are initialized at construction, so they are
            // ready here although declared below.
            webChromeClient = webClient
            addJavascriptInterface(jsMethodInterfaceImpl, "android")
            loadUrl(agreementUrl)
        }
    }

    private val webClient = object : WebChromeClient() {
        override fun onProgressChanged(webview: WebView?, newProgress: Int) {
            super.onProgressChanged(webview, newProgress)
            // Progress of 100 or more hides the bar; any lower value updates the bar and keeps it
            // visible.
            findViewById<ProgressBar>(R.id.web_view_progress_bar).visibility = if (newProgress >= 100) {
                View.GONE
            } else {
                findViewById<ProgressBar>(R.id.web_view_progress_bar).progress = newProgress
                View.VISIBLE
            }
        }

        override fun onReceivedTitle(webview: WebView?, title: String?) {
            super.onReceivedTitle(webview, title)
            // Falls back to the web view's own title, then to an empty string, when no title is
            // reported.
            findViewById<TextView>(R.id.web_center_tv).text = title ?: webview?.title ?: ""
        }
    }

    override fun initialized() {
        intent?.apply {
            // Fills the URL that onCreate loads into the web view.
            agreementUrl = getStringExtra("agreement_url")
            setTitle(getStringExtra("title") ?: "")
        }
    }

    override fun requestData() {}

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.page_back_iv -> finish()
        }
    }

    private val jsMethodInterfaceImpl = object : JsMethodInterface {
        // Without this annotation the method could not be called from page JavaScript through the
        // android interface.
        @JavascriptInterface
        override fun getAppWechatFriendsShare(url: String) {
            WxHelper.getInstance().shareTextToFriends(url, null, null)
        }

        @JavascriptInterface
        override fun getAppWechatMomentsShare(url: String) {
            WxHelper.getInstance().shareTextToTimeline(url, null, null)
        }
    }

    override fun onResume() {
        findViewById<X5WebView>(R.id.web_view)?.onResume()
        super.onResume()
    }

    override fun onPause() {
        findViewById<X5WebView>(R.id.web_view)?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        findViewById<X5WebView>(R.id.web_view)?.onDestroy()
        super.onDestroy()
    }

}
