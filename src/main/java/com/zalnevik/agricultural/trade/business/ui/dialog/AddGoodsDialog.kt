/*
 * Bottom-anchored, full-width sheet offering three choices; all three clickable TextViews report
 * to the one listener the caller passes in, which must tell them apart by the clicked view's id.
 */
package com.zalnevik.agricultural.trade.business.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.zalnevik.agricultural.trade.business.R

/*
 *  添加商品弹窗
 */
class AddGoodsDialog(context: Context, private var listener:View.OnClickListener) : BaseDialog(context) {
    override fun viewAddListener() {
        findViewById<TextView>(R.id.add_goods_by_self_tv).setOnClickListener(listener)
        findViewById<TextView>(R.id.add_goods_by_service_tv).setOnClickListener(listener)
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener(listener)
    }

    override fun onCreate() {
        super.onCreate()
        // Set here so that BaseDialog.show reads BOTTOM instead of its CENTER default.
        gravity = Gravity.BOTTOM
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_add_goods_layout
    }
}
