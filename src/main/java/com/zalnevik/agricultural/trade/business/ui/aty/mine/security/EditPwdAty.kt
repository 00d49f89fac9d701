/*
 * Shows the password change screen: it sets its layout, styles the status bar around the title bar
 * and writes the centre title, with no data loading or input handling.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.security

import android.os.Bundle
import android.widget.TextView
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

class EditPwdAty : BaseAty() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_pwd
    }

    override fun initialized() {

    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "修改密码"
    }
}
