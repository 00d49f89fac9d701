/*
 * Binds each row of a single-choice text list: a CommentFiltrateBean row shows its showText. The
 * row whose adapter position equals selectedPosition is drawn in the theme color with its check
 * icon visible, and every other row uses the normal text color with the icon gone. The owner sets
 * selectedPosition and must refresh the list for the highlight to move.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.text

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.comment.CommentFiltrateBean

class PopupAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_app_text_select_layout) {
    /**
     * Adapter position of the highlighted row; the default -1 highlights nothing.
     */
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val textView = helper.getView<TextView>(R.id.select_text_tv)
        val imageView = helper.getView<ImageView>(R.id.text_selected_iv)
        if (item is CommentFiltrateBean) {
            textView.text = item.showText
        }
        // The NO_POSITION test stops a detached holder from matching the default -1, since
        // RecyclerView.NO_POSITION is also -1.
        if (helper.adapterPosition != RecyclerView.NO_POSITION && selectedPosition == helper.adapterPosition) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color))
            imageView.visibility = View.VISIBLE
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_color))
            imageView.visibility = View.GONE
        }

    }
}
