/*
 * Shows each market in a search result list as one text view holding the name and address on two
 * lines. The row's select control reports taps through the adapter's child-click listener.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.market

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.login.MarketItemBean
import com.zalnevik.agricultural.trade.business.utils.TextStyle

class SearchMarketAdapter : BaseQuickAdapter<MarketItemBean, BaseViewHolder>(R.layout.item_search_market_layout) {
    override fun convert(helper: BaseViewHolder, item: MarketItemBean?) {
        helper.let {
            val marketInfoTv = it.getView<TextView>(R.id.market_info_tv)
            marketInfoTv.text = StringBuilder().apply {
                // A null item throws here; the "\n" joins name and address and is handed to
                // TextStyle below as the split marker.
                append(item!!.name).append("\n").append(item.address)
            }.toString()
            TextStyle.setTextRelativeSize(marketInfoTv, "\n", 0.67f, R.color.hint_text_color)
            it.addOnClickListener(R.id.item_market_selected_tv)
        }
    }
}
