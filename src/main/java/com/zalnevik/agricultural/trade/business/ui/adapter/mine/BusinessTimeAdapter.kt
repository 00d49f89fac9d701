/*
 * Inflates item_self_set_time_layout for each String item; convert binds nothing, so every row
 * shows the layout unchanged.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R

class BusinessTimeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_self_set_time_layout) {
    override fun convert(helper: BaseViewHolder, item: String?) {
    }
}
