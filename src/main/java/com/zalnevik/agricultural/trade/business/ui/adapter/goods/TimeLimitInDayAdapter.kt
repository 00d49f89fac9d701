package com.zalnevik.agricultural.trade.business.ui.adapter.goods

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.TimeLimitInDayBean

class TimeLimitInDayAdapter : BaseQuickAdapter<TimeLimitInDayBean, BaseViewHolder>(R.layout.item_time_limit_layout) {
    override fun convert(helper: BaseViewHolder, item: TimeLimitInDayBean?) {
        // adapterPosition is -1 while the holder has no position, which hides the button. With 3
        // items only position 2 shows it; a former last row keeps the button until it is bound
        // again.
        val addTimeLimitTv = helper.getView<TextView>(R.id.add_time_limit_tv)
        // only the last row shows the "add" button
        if (helper.adapterPosition != -1 && helper.adapterPosition == itemCount - 1) {
            addTimeLimitTv.visibility = View.VISIBLE
        } else {
            addTimeLimitTv.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.item_start_time_tv)
        helper.addOnClickListener(R.id.item_end_time_tv)
        helper.addOnClickListener(R.id.add_time_limit_tv)
        helper.addOnClickListener(R.id.remove_time_limit_tv)
    }

}
