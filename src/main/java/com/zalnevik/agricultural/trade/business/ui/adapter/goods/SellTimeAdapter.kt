/*
 * Shows weekday labels in a list typed as Any, binding only SellWeekdayBean items. The label shows
 * weekDay, coloured with theme_color when isSelected and app_text_color otherwise. Items of any
 * other type pass through convert unchanged.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.goods

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.SellWeekdayBean

class SellTimeAdapter constructor() : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_sell_time_layout) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val weekdayView = helper.getView<TextView>(R.id.item_weekday_tv)

        // For a non-SellWeekdayBean item, no branch runs, so its view keeps the text and colour it
        // was inflated or recycled with.
        when (item) {
            is SellWeekdayBean -> {
                if (item.isSelected) {
                    weekdayView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color))
                } else {
                    weekdayView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_color))
                }
                weekdayView.text = item.weekDay
            }
        }
    }
}
