/*
 * Shows one transaction row for each DataBean: its title, its creation time and a two-line amount
 * with the signed change above the new balance.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.business

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.wallet.WatercourseBean
import com.zalnevik.agricultural.trade.business.utils.TextStyle

class WatercourseAdapter : BaseQuickAdapter<WatercourseBean.ObjBean.DataBean, BaseViewHolder>(
    R.layout.item_watercourse_layout
) {
    override fun convert(helper: BaseViewHolder, item: WatercourseBean.ObjBean.DataBean?) {
        val statusTv = helper.getView<TextView>(R.id.status_tv)
        val makeTimeTv = helper.getView<TextView>(R.id.make_time_tv)
        val endTv = helper.getView<TextView>(R.id.end_tv)
        statusTv.text = item!!.title

        // Types 2, 3 and 5 are shown as outgoing amounts
        if (2 == item.type || 3 == item.type || 5 == item.type) {
            // For example, change 10.00 and balance_new 90.00 give "-10.00" on the first line and
            // the balance on the second. The newline is also the separator passed to TextStyle.
            endTv.text = "-${item.change}\n余额：${item.balance_new}"
            endTv.setTextColor(Color.parseColor("#FF687A"))
            endTv.setTextColor(ContextCompat.getColor(mContext, R.color.un_authentication_color))
            TextStyle.setTextRelativeSize(endTv, "\n", 0.9f, R.color.un_authentication_color)
        } else {
            // Every other type, including an unknown one, is treated as incoming and gets a plus
            // sign. It uses app_text_color, with hint_text_color passed for the part after the
            // newline.
            endTv.text = "+${item.change}\n余额：${item.balance_new}"
            endTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_color))
            TextStyle.setTextRelativeSize(endTv, "\n", 0.9f, R.color.hint_text_color)
        }
        makeTimeTv.text = item.created_at
    }
}
