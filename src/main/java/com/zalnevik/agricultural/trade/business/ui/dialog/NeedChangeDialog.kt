/*
 * Single-field entry dialog: change_num_et is set up by MoneyUtils.setPricePoint once when
 * listeners are wired, and both buttons notify the caller's listener, which reads getChange and
 * clears with resetChange.
 */
package com.zalnevik.agricultural.trade.business.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.norvavan.theantsgo.tool.MoneyUtils
import com.zalnevik.agricultural.trade.business.R

class NeedChangeDialog(context: Context, private var listener: View.OnClickListener) : BaseDialog(context) {
    override fun viewAddListener() {
        // Runs in viewAddListener, so it is applied once per dialog creation, not on every show.
        MoneyUtils.setPricePoint(findViewById<EditText>(R.id.change_num_et))
        findViewById<TextView>(R.id.dialog_left_sure_tv).setOnClickListener(listener)
        findViewById<TextView>(R.id.no_need_change_tv).setOnClickListener(listener)
    }

    fun resetChange() {
        findViewById<EditText>(R.id.change_num_et).setText("")
    }

    fun getChange(): String {
        return findViewById<EditText>(R.id.change_num_et).text.toString()
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_need_change_layout
    }
}
