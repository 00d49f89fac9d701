/*
 * Shows the order settings screen: it inflates its layout, styles the status bar around the title
 * bar and sets the centre title, but loads no data and handles no input.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.order

import android.os.Bundle
import android.widget.TextView
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

class OrderSettingAty : BaseAty() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_order_setting
    }

    override fun initialized() {
    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "订单设置"
    }
}
