/*
 * Binds each ValueBean to one row of the shared wallet item layout, writing its id, type name and
 * pay price into three text views.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.business

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.account.details.ValueBean

class BillDetailsAdapter : BaseQuickAdapter<ValueBean, BaseViewHolder>(R.layout.item_wallet_item_layout) {
    override fun convert(helper: BaseViewHolder, item: ValueBean?) {
        val closeTimeTv = helper.getView<TextView>(R.id.close_time_tv)
        val closeMoneyTv = helper.getView<TextView>(R.id.close_money_tv)
        val detailsEndTv = helper.getView<TextView>(R.id.details_end_tv)

        // WalletAdapter uses the same layout and never touches this view, so this adapter makes it
        // visible on every bind.
        detailsEndTv.visibility = View.VISIBLE

        // The id gets a hash prefix, so id 42 shows as "#42"; item must not be null because the !!
        // throws.
        closeTimeTv.text = "#${item!!.id}"
        closeMoneyTv.text = item.type_name
        detailsEndTv.text = item.pay_price

    }
}
