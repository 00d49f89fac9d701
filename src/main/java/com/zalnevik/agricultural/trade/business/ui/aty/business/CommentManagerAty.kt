/*
 * Shows the shop's customer rating screen: requestData asks BusManagerPst for the rating index,
 * and onComplete fills the star image, the average score and a list of bad reviews from the
 * response. Tapping a row's reply control opens one reused CommentBackDialog. Its submit button
 * sends the reply for the stored commentId, and when the reply response arrives the row at
 * operationPos is removed from the list. Tapping a row's comment_iv2 image shows a popup with that
 * review's content next to the tapped view, and tapping the popup text closes it. busManagerPst is
 * lateinit and is assigned only in initialized, so requestData and reply submission depend on
 * initialized having run first.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.ToolKit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.comment.BadCommentBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.adapter.comment.CommentAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.dialog.CommentBackDialog
import com.zalnevik.agricultural.trade.business.utils.KeyBoardUtils

/**
 * 评论管理
 */
class CommentManagerAty : BaseAty(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private val commentAdapter = CommentAdapter()
    private lateinit var busManagerPst: BusManagerPst
    /**
     * Id of the review being answered; it stays -1 until a comment_back_tv tap copies the row's
     * id, and it is read when the reply is submitted.
     */
    private var commentId = -1
    private var commentBackDialog: CommentBackDialog? = null
    private lateinit var badCommentContextTv: TextView
    private var badCommentPopup: PopupWindow ?= null
    /**
     * Content of the review last chosen for the popup; onItemChildClick copies it and showBadPopup
     * displays it.
     */
    private var badContext = ""
    /**
     * Adapter position of the last row whose child view was tapped; the reply response removes the
     * row at this position.
     */
    private var operationPos = -1

    override fun getLayoutResId(): Int {
        return R.layout.activity_comment_manager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)

        val titleCenterTv = findViewById<TextView>(R.id.title_center_tv)
        titleCenterTv.text = "顾客评价"

        val titleRightTv = findViewById<TextView>(R.id.title_right_tv)
        titleRightTv.text = "评价分析"
        findViewById<TextView>(R.id.title_right_tv).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
        titleRightTv.setOnClickListener(this)

        findViewById<TextView>(R.id.all_comment_tv).setOnClickListener(this)

        val badCommentRv = findViewById<RecyclerView>(R.id.bad_comment_rv)

        RecyclerViewUtils.setLinearLayoutManager(badCommentRv, commentAdapter, true)

        commentAdapter.onItemChildClickListener = this@CommentManagerAty

    }

    override fun initialized() {
        busManagerPst = BusManagerPst(this)

        var noCommentView = layoutInflater.inflate(R.layout.app_no_comment_layout, null)
        // The empty view is inflated without a parent, and its all-comments text opens the same
        // screen as all_comment_tv through onClick.
        noCommentView.findViewById<TextView>(R.id.empty_all_comment_tv).setOnClickListener(this)

        commentAdapter.emptyView = noCommentView
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.all_comment_tv,
            R.id.empty_all_comment_tv ->
                //全部评论
                startActivity(AllCommentsAty::class.java)
            R.id.title_right_tv -> {
                //评论分析
                showErrorTips("暂未开发")
            }
            R.id.bad_comment_context_tv -> {
                //关闭差评内容弹窗
                if (badCommentPopup != null && badCommentPopup!!.isShowing) {
                    badCommentPopup!!.dismiss()
                }
            }
            R.id.dialog_left_tv -> {
                //关闭回复框
                if (commentBackDialog != null && commentBackDialog!!.isShowing) {
                    commentBackDialog!!.dismiss()
                }
                KeyBoardUtils.hideKeyboard(v)
            }
            R.id.dialog_right_tv -> {
                //提交回复
                commentBackDialog?.apply {
                    if (isShowing) {
                        val backContext = getCommentText()
                        // On empty input the code shows a tip and returns from onClick, which
                        // leaves the dialog open so the user can type.
                        if (TextUtils.isEmpty(backContext)) {
                            showErrorTips("请输入回复内容")
                            return
                        }
                        KeyBoardUtils.hideKeyboard(v)

                        // The dialog closes right after sending, before any response arrives; the
                        // row is removed only later, in onComplete.
                        busManagerPst.replay(commentId, backContext)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        operationPos = position
        commentAdapter.getItem(position)?.apply {
            when (view!!.id) {
                R.id.comment_back_tv -> {
                    //评论回复
                    commentId = id
                    // The dialog is built once and reused for every row; this activity is passed
                    // as the second argument as well, and onClick here handles its dialog_left_tv
                    // and dialog_right_tv buttons.
                    if (commentBackDialog == null) {
                        commentBackDialog = CommentBackDialog(this@CommentManagerAty, this@CommentManagerAty)
                    }

                    commentBackDialog!!.apply {
                        // The text is reset only when the dialog was closed, so a second tap while
                        // it is open keeps what was typed.
                        if (!isShowing) {
                            show()
                            //刷新
                            resetText()
                        }
                    }
                }
                R.id.comment_iv2 -> {
                    badContext = content
                    showBadPopup(view)
                }
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Responses are told apart by a substring match on the request URL; a URL that matches
        // neither branch is ignored here.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/appraise/index")) {
            //评价列表
            L.e(Config.logTag("数据"), jsonStr)
            val badCommentBean = GsonUtil.gSonToBean(jsonStr, BadCommentBean::class.java)
            // The star image is chosen by name at run time: an obj.num of 4 resolves to the
            // drawable ic_comment_star4 in this package.
            findViewById<ImageView>(R.id.star_num_iv).setImageResource(resources.getIdentifier("ic_comment_star${badCommentBean.obj.num}", "drawable", packageName))
            findViewById<TextView>(R.id.avg_num_tv).text = badCommentBean.obj.avg.toString()
            // The count is the size of the returned list.
            findViewById<TextView>(R.id.bad_comment_num_tv).text = "近七日回复差评(${badCommentBean.obj.appraise.size})"

            commentAdapter.setNewData(badCommentBean.obj.appraise)
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/appraise/reply")) {
            //回复评价
            showRightTips("回复已提交")
            // The row removed is the one at operationPos, which is the last row whose child was
            // tapped by the time the response arrives.
            commentAdapter.remove(operationPos)
        }
    }

    override fun requestData() {
        busManagerPst.index()
    }

    private fun showBadPopup(tagView: View) {
        if (badCommentPopup == null) {
            var contentView = layoutInflater.inflate(R.layout.popup_bad_comment_layout, null)

            badCommentContextTv = contentView.findViewById<TextView>(R.id.bad_comment_context_tv)

            // The popup is built once at 108dp wide and made focusable and outside-touchable with
            // a background drawable, so a tap outside it dismisses it.
            badCommentPopup = PopupWindow(contentView, ToolKit.dip2px(this, 108F), ViewGroup.LayoutParams.WRAP_CONTENT)
            badCommentPopup!!.isFocusable = true
            badCommentPopup!!.isOutsideTouchable = true
            badCommentPopup!!.setBackgroundDrawable(ColorDrawable())

            badCommentContextTv.setOnClickListener(this@CommentManagerAty)
        }
        // getLocationOnScreen writes the view's x into position[0] and its y into position[1].
        var position = IntArray(2)
        tagView.getLocationOnScreen(position)
        // The popup opens 16dp to the right of the tapped view's left edge, at the same top.
        badCommentPopup!!.showAtLocation(tagView, Gravity.NO_GRAVITY, position[0] + ToolKit.dip2px(this, 16F), position[1])
        // The text is set after the popup is shown, so each call displays the content copied from
        // the row just tapped.
        badCommentContextTv.text = badContext
    }

}
