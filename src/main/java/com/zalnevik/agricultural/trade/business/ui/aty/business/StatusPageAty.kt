/*
 * Confirmation screen that shows a fixed title and one button, and loads no data: initialized and
 * requestData are empty. Pressing the button calls AppManager.killOtherActivity with MainActivity
 * and this class, then finishes this screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.norvavan.theantsgo.AppManager
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity

class StatusPageAty :BaseAty(),View.OnClickListener{
    override fun initialized() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "提交成功"
        findViewById<Button>(R.id.bank_main_page_bt).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! throws on a null view. Clicks on any other view match no branch and do nothing.
        when (v!!.id) {
                R.id.bank_main_page_bt -> {
                    AppManager.getInstance()
                        .killOtherActivity(MainActivity::class.java, StatusPageAty::class.java)
                    // This screen is closed by finish() here, apart from the AppManager call
                    // above.
                    finish()
                }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_status_page
    }

    override fun requestData() {

    }
}
