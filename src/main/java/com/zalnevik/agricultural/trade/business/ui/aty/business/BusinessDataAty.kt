/*
 * Shows business totals for one of three tabs. A tap on a tab sets type to 0, 1 or 2, and
 * setTabStyle() restyles the tabs and requests busManagerPst.business(type). onComplete writes the
 * returned total and count into the two summary views. The first request comes from the
 * setTabStyle() call in onCreate with type 0, because requestData() is empty. That means
 * busManagerPst must already be set by initialized() before that call runs.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norvavan.theantsgo.tool.GsonUtil
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.BusinessAnalyzeBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

/**
 * 经营数据
 */
class BusinessDataAty :  BaseAty() {

    /**
     * Index of the selected tab, from 0 to 2. The same number is sent as the request parameter.
     */
    private var type = 0
    private lateinit var busManagerPst: BusManagerPst

    override fun getLayoutResId(): Int {
        return R.layout.activity_business_data
    }

    override fun initialized() {
        busManagerPst = BusManagerPst(this)
    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "经营数据"

        // Also sends the first request, for tab 0.
        setTabStyle()
        findViewById<TextView>(R.id.analyze_tab_tv1).setOnClickListener(this)
        findViewById<TextView>(R.id.analyze_tab_tv2).setOnClickListener(this)
        findViewById<TextView>(R.id.analyze_tab_tv3).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.analyze_tab_tv1 -> {
                type = 0
                setTabStyle()
            }
            R.id.analyze_tab_tv2 -> {
                type = 1
                setTabStyle()
            }
            R.id.analyze_tab_tv3 -> {
                type = 2
                setTabStyle()
            }
        }
    }

    /**
     * Resets all three tabs to the hint color and a white bar, then highlights only the tab that
     * matches type. Every tap sends a new request, even a tap on the tab that is already selected.
     */
    private fun setTabStyle() {
        findViewById<TextView>(R.id.analyze_tab_tv1).setTextColor(ContextCompat.getColor(this, R.color.hint_text_color))
        findViewById<TextView>(R.id.analyze_tab_tv2).setTextColor(ContextCompat.getColor(this, R.color.hint_text_color))
        findViewById<TextView>(R.id.analyze_tab_tv3).setTextColor(ContextCompat.getColor(this, R.color.hint_text_color))
        findViewById<View>(R.id.tab_1_view).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        findViewById<View>(R.id.tab_2_view).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        findViewById<View>(R.id.tab_3_view).setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // A type outside 0 to 2 would leave every tab unhighlighted but would still be sent.
        when (type) {
            0 -> {
                findViewById<TextView>(R.id.analyze_tab_tv1).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                findViewById<View>(R.id.tab_1_view).setBackgroundResource(R.drawable.shape_theme_button_style_2)
            }
            1 -> {
                findViewById<TextView>(R.id.analyze_tab_tv2).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                findViewById<View>(R.id.tab_2_view).setBackgroundResource(R.drawable.shape_theme_button_style_2)
            }
            2 -> {
                findViewById<TextView>(R.id.analyze_tab_tv3).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                findViewById<View>(R.id.tab_3_view).setBackgroundResource(R.drawable.shape_theme_button_style_2)
            }
        }
        // The reply is handled in onComplete. If replies arrive out of order after fast taps,
        // whichever arrives last sets the numbers.
        busManagerPst.business(type)
    }

    override fun onComplete(
        requestUrl: String?,
        jsonStr: String?
    ) {
        super.onComplete(requestUrl, jsonStr)
        when {
            // The URL substring test limits this branch to the business-analysis reply. A null URL
            // makes the !! throw.
            requestUrl!!.contains("https://www.vendor-market.example/vendor/analysis/business") -> {
                val response = GsonUtil.gSonToBean(jsonStr, BusinessAnalyzeBean::class.java)
                // The total goes into the money view and the count into the order-number view,
                // both as plain toString() output.
                findViewById<TextView>(R.id.analyze_money_tv).text = response.obj.total.toString()
                findViewById<TextView>(R.id.all_order_num_tv).text = response.obj.count.toString()
            }
        }
    }
}
