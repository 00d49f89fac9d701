/*
 * Binds each message row with an icon passed to GlideUtils with 120 and 80, the title, time and
 * content text, and an unread marker. A null item skips all binding.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.mine.msg.MsgDataBean

class IndexMsgAdapter : BaseQuickAdapter<MsgDataBean, BaseViewHolder>(R.layout.item_index_msg_layout) {
    override fun convert(helper: BaseViewHolder, item: MsgDataBean?) {
        helper.let {
            item?.apply {
                val msgIv = it.getView<ImageView>(R.id.msg_iv)
                val msgTitleTv: TextView = it.getView(R.id.msg_title_tv)
                val msgTimeTv = it.getView<TextView>(R.id.msg_time_tv)
                val contentTv = it.getView<TextView>(R.id.msg_content_tv)
                val unReadView = it.getView<View>(R.id.msg_un_read_view)
                GlideUtils.urlCenterCrop(this.icon, 120, 80, msgIv)
                msgTitleTv.text = this.title
                msgTimeTv.text = this.datetime
                contentTv.text = this.content
                // Only read == 0 shows the unread marker and any other value hides it; both
                // branches set visibility because recycled rows keep their last state.
                if (0 == this.read) {
                    unReadView.visibility = View.VISIBLE
                } else {
                    unReadView.visibility = View.GONE
                }
            }
        }
    }
}
