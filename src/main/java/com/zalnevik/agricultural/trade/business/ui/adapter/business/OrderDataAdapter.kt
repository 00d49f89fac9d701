/*
 * Fills each order row with a left and right text pair. An extra marker view is shown only when
 * the right text is null or empty, so a row with only a left value looks different from a full
 * pair.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.business

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.order.OrderBean

class OrderDataAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_data_layout) {
    override fun convert(helper: BaseViewHolder, item: OrderBean?) {
        val orderDataView = helper.getView<View>(R.id.order_data_view)
        val orderLeftTv = helper.getView<TextView>(R.id.order_left_tv)
        val orderRightTv = helper.getView<TextView>(R.id.order_right_tv)
        // The view is reset to GONE before the check because a recycled holder keeps the previous
        // row's visibility.
        orderDataView.visibility = View.GONE
        if (TextUtils.isEmpty(item!!.right)) {
            orderDataView.visibility = View.VISIBLE
        }
        orderLeftTv.text = item.left
        orderRightTv.text = item.right
    }

}
