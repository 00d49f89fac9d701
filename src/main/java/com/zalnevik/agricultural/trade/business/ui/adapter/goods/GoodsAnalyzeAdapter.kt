/*
 * Shows goods-analysis rows in a multi-type list, with the layout for each row picked from
 * GoodsAnalyzeBean.itemType. For goods rows, convert shows an indicator icon only when the row's
 * list has entries, and picks its drawable from isShow. Taps on the icon reach the host through
 * the base adapter's child-click listener, keyed by the icon's view id.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.goods

import android.view.View
import android.widget.ImageView

import com.norvavan.theantsgo.tool.ListUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.analyze.GoodsAnalyzeBean

class GoodsAnalyzeAdapter constructor(list: List<GoodsAnalyzeBean>) : BaseMultiItemQuickAdapter<GoodsAnalyzeBean, BaseViewHolder>(list) {

    /**
     * The base adapter inflates the layout registered for item.itemType, so every itemType the
     * bean can carry needs an entry here.
     */
    init {
        addItemType(GoodsAnalyzeBean.GOODS_ITEM, R.layout.item_goods_analyze_layout)
        addItemType(GoodsAnalyzeBean.OTHER_INFO, R.layout.item_goods_other_layout)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsAnalyzeBean?) {
        // Only type 1 rows are bound; type 2 rows keep their layout as inflated.
        if (GoodsAnalyzeBean.GOODS_ITEM == item!!.itemType) {
            val showHintInfoIv = helper.getView<ImageView>(R.id.show_hint_info_iv)
            // Hiding the icon first matters because view holders are recycled; a row reused from
            // one with a non-empty list would otherwise keep the icon visible.
            showHintInfoIv.visibility = View.GONE
            val goodsItemBean = item.goodsItemBean
            if (!ListUtils.isEmpty(goodsItemBean.list)) {
                showHintInfoIv.visibility = View.VISIBLE
            }
            if (goodsItemBean.isShow) {
                showHintInfoIv.setImageResource(R.drawable.ic_item_show)
            } else {
                showHintInfoIv.setImageResource(R.drawable.ic_item_hint)
            }
            // Registered on every goods row, even when the icon is GONE.
            helper.addOnClickListener(R.id.show_hint_info_iv)
        }
    }
}
