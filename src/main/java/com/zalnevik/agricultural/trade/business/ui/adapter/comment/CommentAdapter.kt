/*
 * Binds each CommentBean to a comment row: an avatar loaded through GlideUtils, the user name, the
 * comment text, a star image chosen from order_star and a reply button. Because rows are recycled,
 * each conditional view is set on every bind rather than left from a previous row.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.comment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.comment.CommentBean

class CommentAdapter : BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_commtent_layout) {
    override fun convert(helper: BaseViewHolder, item: CommentBean?) {
        val commentHeaderIv = helper.getView<ImageView>(R.id.comment_header_iv)
        val commentNameTv = helper.getView<TextView>(R.id.comment_name_tv)
        val commentStarIv = helper.getView<ImageView>(R.id.comment_star_iv)
        val commentContextTv = helper.getView<TextView>(R.id.comment_context_tv)
        val commentBackTv = helper.getView<TextView>(R.id.comment_back_tv)

        // item must not be null; the !! throws before any view is filled.
        GlideUtils.urlCirclePic2(item!!.face_pic, commentHeaderIv)

        commentNameTv.text = item.username
        commentContextTv.text = item.content
        // This is an exact string match. Values like "4" or "4.5" match nothing and show no stars,
        // so a recycled row does not keep the previous row's stars.
        when (item.order_star) {
            "1.0" -> commentStarIv.setImageResource(R.drawable.ic_comment_star1)
            "2.0" -> commentStarIv.setImageResource(R.drawable.ic_comment_star2)

            "3.0" -> commentStarIv.setImageResource(R.drawable.ic_comment_star3)

            "4.0" -> commentStarIv.setImageResource(R.drawable.ic_comment_star4)

            "5.0" -> commentStarIv.setImageResource(R.drawable.ic_comment_star5)
            else -> commentStarIv.setImageDrawable(null)
        }
        // The button is made visible first because a recycled row may still be GONE. A comment
        // with is_reply equal to 1 hides it, and any other value shows it.
        commentBackTv.visibility = View.VISIBLE
        if (1 == item.is_reply) {
            commentBackTv.visibility = View.GONE
        }
        // Clicks on these two ids go to the adapter's item-child click listener, which gets the
        // view id so it can tell the reply button from the other icon.
        helper.addOnClickListener(R.id.comment_iv2)
        helper.addOnClickListener(R.id.comment_back_tv)

    }
}
