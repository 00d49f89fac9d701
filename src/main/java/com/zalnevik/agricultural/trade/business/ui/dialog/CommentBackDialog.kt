/*
 * Centered reply box built on BaseDialog: the left and right buttons share one caller listener,
 * which reads the typed reply with getCommentText and can clear it with resetText for the next
 * use.
 */
package com.zalnevik.agricultural.trade.business.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zalnevik.agricultural.trade.business.R

/*
 *  评论回复弹窗
 */
class CommentBackDialog(context: Context, private val listener: View.OnClickListener) : BaseDialog(context) {

    override fun viewAddListener() {
        findViewById<TextView>(R.id.dialog_left_tv).setOnClickListener(listener)
        findViewById<TextView>(R.id.dialog_right_tv).setOnClickListener(listener)
    }

    /**
     * Clears the field so that a reused dialog does not show the last reply.
     */
    fun resetText() {
        findViewById<EditText>(R.id.comment_back_context_tv).setText("")

    }

    fun getCommentText(): String {
        return findViewById<EditText>(R.id.comment_back_context_tv).text.toString()
    }


    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_comment_back_layout
    }

}
