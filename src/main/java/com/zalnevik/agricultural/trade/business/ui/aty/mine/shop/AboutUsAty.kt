/*
 * Shows an about screen for the app. Startup asks AboutUsPst for the about data, and onComplete
 * uses the response to fill the logo, phone number and company text. Tapping either phone view
 * goes through getCallPermissions, and getMobile opens the dialer with the number tel_tv shows at
 * that moment. The agreement and privacy rows open WebActivity, each with a different page in the
 * same "agreement_url" extra.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.bean.AboutUsBean
import com.norvavan.theantsgo.http.AboutUsPst
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.norvavan.theantsgo.ui.WebActivity
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_about_us.*

/**
 *关于我们
 */
class AboutUsAty : BaseAty(), View.OnClickListener {
    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    override fun initialized() {
        // Only the request is sent here; its answer comes back later through onComplete, which
        // picks it out by the request URL.
        val aboutUsPst = AboutUsPst(this)
        aboutUsPst.aboutUs()
    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "关于我们"
        version_tv.text = "V 1.0.0"
        tel_lift_tv.setOnClickListener(this)
        tel_tv.setOnClickListener(this)
        user_agreement_tv.setOnClickListener(this)
        tv_privacy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The `!!` throws if a click is ever delivered with a null view.
        when (v!!.id) {
            R.id.tel_tv, R.id.tel_lift_tv -> getCallPermissions()
            R.id.user_agreement_tv -> {
                resetBundle()
                // Both link rows use this one key and differ only in its value, so WebActivity
                // needs to read a single extra.
                bundle.putString("agreement_url", "https://www.farm-trade.example/agreement.html")
                startActivity(WebActivity::class.java, bundle)
            }
            R.id.tv_privacy -> {
                resetBundle()
                bundle.putString("agreement_url", "https://www.farm-trade.example/privacy.html")
                startActivity(WebActivity::class.java, bundle)
            }
        }
    }

    override fun getMobile() {
        super.getMobile()
        val intent = Intent(Intent.ACTION_DIAL)
        // The number is taken from the view's text. Before the about response has filled tel_tv,
        // this dials whatever text the layout set.
        val data = Uri.parse("tel:${tel_tv.text}")
        intent.data = data
        startActivity(intent)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // This is a substring match on the request URL. The base class handles every response
        // first, and this class ignores any other URL.
        if (requestUrl!!.contains("https://www.shop.example/api/about")) {
            val aboutUsBean = GsonUtil.gSonToBean(jsonStr, AboutUsBean::class.java)
            GlideUtils.urlCenterCrop(aboutUsBean.obj.company_logo, 180, 180, logo_iv)
            tel_tv.text = aboutUsBean.obj.tel
            business_information_tv.text = aboutUsBean.obj.copy_right + "\n" + aboutUsBean.obj.company
        }
    }
}
