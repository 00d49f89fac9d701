package com.zalnevik.agricultural.trade.business.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalnevik.agricultural.trade.business.R

/*
 *  选择时间弹窗
 */
class SelectTimeDialog(context: Context, private val listener: View.OnClickListener) : BaseDialog(context) {

    /**
     * Cancel and submit share one listener, so the caller tells them apart by view id.
     */
    override fun viewAddListener() {
        findViewById<TextView>(R.id.dialog_life_cancel_tv).setOnClickListener(listener)
        findViewById<TextView>(R.id.dialog_right_submit_tv).setOnClickListener(listener)
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_select_time_layout
    }
}
