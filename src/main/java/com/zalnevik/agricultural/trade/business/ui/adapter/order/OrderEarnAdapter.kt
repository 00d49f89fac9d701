/*
 * Reuses the order goods row layout for String items and binds only one change: goods_num_tv is
 * hidden in every row, while the item text itself is never shown.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.order

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R

class OrderEarnAdapter  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_goods_layout) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.let {
            val goodsNumTv=  it.getView<TextView>(R.id.goods_num_tv)
            goodsNumTv.visibility=View.GONE
        }
    }
}
