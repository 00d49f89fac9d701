/*
 * Binds CateGoryChildBean names on white rows and shows the check icon only on the row at
 * selectedPosition, which the caller sets before refreshing.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.text

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.category.CateGoryChildBean

class TextSelectAdapter2 : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_app_text_select_layout) {
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: Any?) {
        helper.itemView.setBackgroundColor(Color.WHITE)
        val textView = helper.getView<TextView>(R.id.select_text_tv)
        val imageView = helper.getView<ImageView>(R.id.text_selected_iv)
        // The -1 test keeps the default from matching a holder whose adapterPosition is
        // NO_POSITION, which is also -1.
        if (selectedPosition!=-1&&selectedPosition == helper.adapterPosition) {
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
        // Items of other types leave the recycled text unchanged.
        when (item) {
            is CateGoryChildBean -> {
                textView.text = item.name
            }
        }

    }
}
