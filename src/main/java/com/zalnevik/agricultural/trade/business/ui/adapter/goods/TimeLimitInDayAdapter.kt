/*
 * Lays out time-range rows that each offer start, end and remove taps, and only the final row
 * shows the add button. Bean fields are not bound in this class; the host handles every tap by
 * view id through the child-click listener.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.goods

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.TimeLimitInDayBean

class TimeLimitInDayAdapter : BaseQuickAdapter<TimeLimitInDayBean, BaseViewHolder>(R.layout.item_time_limit_layout) {
    override fun convert(helper: BaseViewHolder, item: TimeLimitInDayBean?) {
        val addTimeLimitTv = helper.getView<TextView>(R.id.add_time_limit_tv)
        // only the last row shows the "add" button
        if (helper.adapterPosition != -1 && helper.adapterPosition == itemCount - 1) {
            addTimeLimitTv.visibility = View.VISIBLE
        } else {
            addTimeLimitTv.visibility = View.GONE
        }
        // The add button is registered on every row, including rows where it is GONE.
        helper.addOnClickListener(R.id.item_start_time_tv)
        helper.addOnClickListener(R.id.item_end_time_tv)
        helper.addOnClickListener(R.id.add_time_limit_tv)
        helper.addOnClickListener(R.id.remove_time_limit_tv)
    }

}
