/*
 * Shows a list of comments that can be filtered by reply status and by rating, and lets the user
 * reply to a comment or view the text of a flagged one. Both filters share one lazily built
 * PopupWindow and PopupAdapter, and filtrateType tells the click handler which filter is open. A
 * filter choice updates status or type and calls requestData, which passes both to
 * busManagerPst.search. onComplete sorts responses by request URL: a search result replaces the
 * list, and a reply result marks the row at operationPos as replied. initialized must run before
 * any filter popup opens, because it fills the option lists and the arrow drawables.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.ToolKit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.comment.AllCommentBean
import com.zalnevik.agricultural.trade.business.bean.business.comment.CommentFiltrateBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.adapter.comment.CommentAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.text.PopupAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.dialog.CommentBackDialog
import com.zalnevik.agricultural.trade.business.widget.MaxHeightRecyclerView

/**
 * The activity is the listener for the filter labels, the reply dialog buttons, the filter popup
 * rows and the child views inside each comment row.
 */
class AllCommentsAty: BaseAty(), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private lateinit var busManagerPst: BusManagerPst

    private var filtratePop: PopupWindow? = null

    private var badCommentPopup: PopupWindow? = null
    private lateinit var badCommentContextTv: TextView

    private var commentBackDialog: CommentBackDialog? = null // 评价回复弹窗

    private val popupAdapter: PopupAdapter by lazy {
        PopupAdapter()
    }
    /**
     * The filter popup and its adapter serve both filters, so onItemClick reads this value to
     * decide whether to update status or type.
     */
    private var filtrateType = 0                            // 记录当前点开的筛选框，1.左侧  2.右侧
    /**
     * Each side keeps its own selected row, so reopening a filter highlights the option chosen
     * last time.
     */
    private var leftSelected = 0                            // 左侧的筛选列表选中的位置
    private var rightSelected = 0                           // 右侧的筛选列表选中的位置

    private lateinit var drawableUp: Drawable
    private lateinit var drawableDown: Drawable

    /**
     * Set from the tapped item just before showBadPopup, which copies it into the popup's text
     * view.
     */
    private var badContext = ""                         // 不合格评价的内容

    /**
    是否回复：0：全部；1：已回复；2：未回复
     */
    private var status: Int = 0

    /**
    评价类型：0：全部；1：好评；2：中评；3：差评
     */
    private var type: Int = 0

    private val leftList = mutableListOf<CommentFiltrateBean>()

    private val rightList = mutableListOf<CommentFiltrateBean>()

    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }

    /**
     * Set when the reply button of a row is tapped. The dialog's submit button reads it later, so
     * only the most recent target is kept.
     */
    private var commentId: Int = -1                 // 回复操作的评价id

    /**
     * Set on every child click. onComplete uses it to find the row to mark as replied when the
     * reply response arrives.
     */
    private var operationPos: Int = -1              // 操作item的下标

    override fun getLayoutResId(): Int = R.layout.activity_all_comments

    override fun initialized() {
        busManagerPst = BusManagerPst(this)

        // The ids match the codes of status, and in both lists each id equals its index, so
        // position and id agree. For example, row 2 on the right is id 2, which is the middle
        // rating.
        leftList.add(CommentFiltrateBean(0,"全部"))
        leftList.add(CommentFiltrateBean(1,"已回复"))
        leftList.add(CommentFiltrateBean(2,"未回复"))

        rightList.add(CommentFiltrateBean(0,"全部"))
        rightList.add(CommentFiltrateBean(1,"好评(4-5星)"))
        rightList.add(CommentFiltrateBean(2,"中评(3星)"))
        rightList.add(CommentFiltrateBean(3,"差评(1-2星)"))

        // setCompoundDrawables draws with the drawable's bounds, so bounds must be set here or the
        // arrow icons would have zero size.
        drawableDown = ContextCompat.getDrawable(this,R.drawable.ic_filtrate_down)!!
        drawableDown.setBounds(0,0,drawableDown.minimumWidth,drawableDown.minimumHeight)
        drawableUp = ContextCompat.getDrawable(this,R.drawable.ic_filtrate_up)!!
        drawableUp.setBounds(0,0,drawableDown.minimumWidth,drawableDown.minimumHeight)
    }

    override fun requestData() {
        // Sends the current pair of codes. For example, choosing "未回复" and then "差评(1-2星)" leads
        // to search(2, 3).
        busManagerPst.search(status, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "所有评价"


        findViewById<TextView>(R.id.comment_back_filtrate_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.comment_type_filtrate_tv).setOnClickListener(this)

        RecyclerViewUtils.setLinearLayoutManager(findViewById(R.id.all_comment_rv),commentAdapter,true)

        commentAdapter.onItemChildClickListener = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // v is asserted non-null, so a null view would throw here.
        when(v!!.id) {
            R.id.comment_back_filtrate_tv -> {
                filtrateType = 1
                showFiltratePop(findViewById(R.id.comment_back_filtrate_tv),filtrateType)
            }
            R.id.comment_type_filtrate_tv -> {
                filtrateType = 2
                showFiltratePop(findViewById(R.id.comment_type_filtrate_tv),filtrateType)
            }
            // 回复弹窗：取消 / 提交
            R.id.dialog_left_tv -> commentBackDialog?.dismiss()
            // With empty text, the method shows a tip and returns while the dialog stays open.
            // Otherwise it sends the reply for the stored commentId and closes the dialog without
            // waiting for the response.
            R.id.dialog_right_tv -> {
                val backContext = commentBackDialog!!.getCommentText()
                if (backContext.isEmpty()) {
                    showErrorTips("请输入回复内容")
                    return
                }
                busManagerPst.replay(commentId, backContext)
                commentBackDialog?.dismiss()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stored before the null check, so the position is recorded even when no item is found.
        operationPos = position
        val item = commentAdapter.getItem(position) ?: return
        when(view.id) {
            R.id.comment_back_tv -> {
                commentId = item.id

                if (commentBackDialog == null)
                    commentBackDialog = CommentBackDialog(this,this)

                // resetText runs only on a fresh show, which clears text left over from an earlier
                // reply.
                if (commentBackDialog?.isShowing == false) {
                    commentBackDialog?.show()
                    commentBackDialog?.resetText()
                }
            }

            R.id.comment_iv2 -> {
                // 显示不合格评价内容的弹窗
                badContext = item.content
                showBadPopup(view)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from the filter popup are handled here. The comment list sets just a
        // child-click listener.
        if (adapter is PopupAdapter) {
            val item = popupAdapter.getItem(position) ?: return
            if (item is CommentFiltrateBean) {
                // Any filtrateType other than 1 updates the rating filter.
                if (1 == filtrateType) {
                    status = item.id
                    findViewById<TextView>(R.id.comment_back_filtrate_tv).text = item.showText
                    leftSelected = position
                } else {
                    type = item.id
                    findViewById<TextView>(R.id.comment_type_filtrate_tv).text = item.showText
                    rightSelected = position
                }
                popupAdapter.selectedPosition = position
                popupAdapter.notifyDataSetChanged()
            }
            // The popup is dismissed and the data is fetched again even when the clicked item is
            // not a CommentFiltrateBean.
            filtratePop?.let {
                if (it.isShowing)
                    it.dismiss()
            }
            requestData()
        }
    }

    /**
     * 显示筛选弹框
     */
    private fun showFiltratePop(tagView: TextView,type: Int) {
        // Built once and reused for both filters. Only the list contents and the selected row
        // change between calls.
        if (filtratePop == null) {
            val popView = layoutInflater.inflate(R.layout.popup_window_filtrate_layout,null)
            filtratePop = PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            val filtrateRv = popView.findViewById<MaxHeightRecyclerView>(R.id.filtrate_rv)

            filtratePop?.apply {
                isFocusable = true
                isOutsideTouchable = false
                setBackgroundDrawable(ColorDrawable())
            }
            RecyclerViewUtils.setLinearLayoutManager(filtrateRv,popupAdapter,true)
            popupAdapter.onItemClickListener = this
        }

        // Opening dims the window to 70%, drops the popup 8dp to the right of the label, switches
        // the arrow to up, and loads the option list for this side with its remembered selection.
        if (filtratePop?.isShowing == false) {
            backgroundAlpha(0.7f)
            filtratePop?.showAsDropDown(tagView,ToolKit.dip2px(this,8f),0)
            tagView.setCompoundDrawables(null,null,drawableUp,null)

            val filtrateList = mutableListOf<Any>()
            if (1 == type) {
                filtrateList.addAll(leftList)
                popupAdapter.selectedPosition = leftSelected
            }else {
                filtrateList.addAll(rightList)
                popupAdapter.selectedPosition = rightSelected
            }

            popupAdapter.setNewData(filtrateList)
        }

        // The listener is set again on every call, so the dismiss handler restores full opacity
        // and the down arrow on the label that opened the popup this time.
        filtratePop?.setOnDismissListener {
            backgroundAlpha(1f)
            tagView.setCompoundDrawables(null,null,drawableDown,null)
        }
    }

    /**
     * 显示不合格评价的弹窗
     */
    private fun showBadPopup(tagView: View) {
        // Created once with a fixed width of 108dp. Later calls only move the popup and update its
        // text.
        if (badCommentPopup == null) {
            val popView = layoutInflater.inflate(R.layout.popup_bad_comment_layout,null)
            badCommentContextTv = popView.findViewById(R.id.bad_comment_context_tv)
            badCommentPopup = PopupWindow(popView,ToolKit.dip2px(this,108f),ViewGroup.LayoutParams.WRAP_CONTENT)
            badCommentPopup?.apply {
                isFocusable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable())
            }

            badCommentContextTv.setOnClickListener(this)
        }

        val location = IntArray(2)
        tagView.getLocationOnScreen(location)

        // The popup is placed at the tapped view's screen x plus 16dp and at its screen y. With
        // NO_GRAVITY, these numbers are used as absolute coordinates.
        badCommentPopup?.showAtLocation(tagView,Gravity.NO_GRAVITY, location[0] + ToolKit.dip2px(this,16f), location[1])
        badCommentContextTv.text = badContext
    }


    private fun backgroundAlpha(bgAlpha: Float) {
        // The alpha change only takes effect once the attributes are assigned back to the window.
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * Responses are told apart by a substring match on the request URL.
     */
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/appraise/search")) {
            val allCommentBean = GsonUtil.gSonToBean(jsonStr, AllCommentBean::class.java)

            // The whole list is replaced with the obj field of the search response.
            commentAdapter.setNewData(allCommentBean.obj)

        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/appraise/reply")) {
            showRightTips("回复已提交")

            // Only the row at operationPos is updated and redrawn, instead of fetching the list
            // again. If no item is at that position, nothing is updated.
            val item = commentAdapter.getItem(operationPos) ?: return
            item.is_reply = 1

            commentAdapter.notifyItemChanged(operationPos)
        }
    }

}
