/*
 * Shows a menu screen for shop information. onCreate sets the title and wires three text entries
 * to this activity as click listener. onClick then opens the base-info, business-info or
 * authentication screen for the tapped entry. The activity loads no data of its own.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

class ShopInfoAty : BaseAty(), View.OnClickListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop_info
    }

    override fun initialized() {

    }

    override fun requestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        val titleCenterTv = findViewById<TextView>(R.id.title_center_tv)
        titleCenterTv.text = "门店信息"

        findViewById<TextView>(R.id.shop_info_tv_1).setOnClickListener(this)
        findViewById<TextView>(R.id.shop_info_tv_2).setOnClickListener(this)
        findViewById<TextView>(R.id.shop_info_tv_3).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Each entry ID maps to one screen; clicks on any other view only reach super.onClick.
        when (v!!.id) {
            R.id.shop_info_tv_1 -> {
                startActivity(BaseInfoAty::class.java)
            }
            R.id.shop_info_tv_2 -> {
                startActivity(DoBusinessInfoAty::class.java)
            }

            R.id.shop_info_tv_3 -> {
                startActivity(ShopAuthenticationAty::class.java)
            }
        }
    }
}
