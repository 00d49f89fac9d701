/*
 * Renders a wallet list whose item types each map to a layout: two section titles, their bill rows
 * and a no-data row. The convert method branches on item type. Title rows get a fixed label, a
 * color and a check-all link, and settled bill rows get a time and an amount. The public setType
 * field is read on each bind, so a change to it only affects rows bound after the change.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.business

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.wallet.WalletBean

class WalletAdapter : BaseMultiItemQuickAdapter<WalletBean, BaseViewHolder>(listOf()) {

    /**
     * Only the value 1 changes anything: it hides the check-all link in both title rows.
     */
    var setType = 0

    init {
        // Both title types share one layout, and both bill types share another. The item type
        // alone decides what convert writes into them.
        addItemType(WalletBean.NO_DATA_ITEM, R.layout.item_wallet_no_data_layout)
        addItemType(WalletBean.TITLE_NO_CLOSE_AN_ACCOUNT, R.layout.item_wallet_title_layout)
        addItemType(WalletBean.TITLE_CLOSE_AN_ACCOUNT, R.layout.item_wallet_title_layout)
        addItemType(WalletBean.NO_CLOSE_AN_ACCOUNT_ITEM, R.layout.item_wallet_item_layout)
        addItemType(WalletBean.CLOSE_AN_ACCOUNT_ITEM, R.layout.item_wallet_item_layout)
    }

    override fun convert(helper: BaseViewHolder, item: WalletBean?) {
        if (item!!.itemType == WalletBean.TITLE_NO_CLOSE_AN_ACCOUNT) {
            val accountTypeTv = helper.getView<TextView>(R.id.account_type_tv)
            val checkAllBillTv = helper.getView<TextView>(R.id.check_all_bill_tv)
            accountTypeTv.text = "待结算账单"
            accountTypeTv.setTextColor(Color.parseColor("#E4A63B"))
            checkAllBillTv.visibility = View.VISIBLE
            if (1 == setType) {
                checkAllBillTv.visibility = View.GONE
            }
            // This lets clicks on the link reach the adapter's child-click listener. The early
            // return keeps the pending-title row out of the checks below.
            helper.addOnClickListener(R.id.check_all_bill_tv)
            return
        }

        if (item.itemType == WalletBean.TITLE_CLOSE_AN_ACCOUNT) {
            val accountTypeTv = helper.getView<TextView>(R.id.account_type_tv)
            val checkAllBillTv = helper.getView<TextView>(R.id.check_all_bill_tv)
            accountTypeTv.text = "已结算账单"
            accountTypeTv.setTextColor(Color.parseColor("#6AC03C"))
            checkAllBillTv.visibility = View.VISIBLE
            helper.addOnClickListener(R.id.check_all_bill_tv)
            if (1 == setType) {
                checkAllBillTv.visibility = View.GONE
            }
        }
        if (WalletBean.CLOSE_AN_ACCOUNT_ITEM == item.itemType) {
            val closeTimeTv = helper.getView<TextView>(R.id.close_time_tv)
            val closeMoneyTv = helper.getView<TextView>(R.id.close_money_tv)
            // For example, a money value of 12.5 shows as "¥12.5" next to the time.
            closeTimeTv.text = item.walletItemBean.time
            closeMoneyTv.text = "¥${item.walletItemBean.money}"
        }
    }
}
