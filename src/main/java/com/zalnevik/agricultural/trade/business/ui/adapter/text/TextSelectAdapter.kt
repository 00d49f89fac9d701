/*
 * Binds a list of mixed bean types into a one-column selection list, showing the name of a
 * CityItemBean, GoodsPlaceBean, CategoryParentBean or ClassificationOfGoodsBean. The row at
 * selectedPosition gets a white background and all others the line color, so the chosen row stands
 * out from the rest of the column. The caller sets selectedPosition and refreshes the list.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.text

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.category.CategoryParentBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.ClassificationOfGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.place.GoodsPlaceBean
import com.zalnevik.agricultural.trade.business.bean.login.CityItemBean

class TextSelectAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_app_text_select_layout) {
    /**
     * -1 matches no row, so every row keeps the line color.
     */
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val textView = helper.getView<TextView>(R.id.select_text_tv)
        // Excluding NO_POSITION keeps a detached holder (position -1) from matching the default
        // -1.
        if (helper.adapterPosition != RecyclerView.NO_POSITION && selectedPosition == helper.adapterPosition) {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color))
        }
        // An item of any other type keeps whatever text the recycled view last showed, because no
        // branch clears it.
        when (item) {
            is CityItemBean -> {
                textView.text = item.name
            }
            is GoodsPlaceBean -> {
                textView.text = item.name
            }
            is CategoryParentBean -> {
                textView.text = item.name
            }
            is ClassificationOfGoodsBean -> {
                textView.text = item.name
            }
        }

    }
}
