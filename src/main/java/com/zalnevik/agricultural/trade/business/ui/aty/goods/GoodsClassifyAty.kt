/*
 * Lets the user pick a two-level goods category and hands the pick back through the EventBus. The
 * category reply fills the left list with parent categories, selects the first one and fills the
 * right list with that parent's children. Tapping a left row swaps the right list, and tapping a
 * right row marks a child. leftPos and rightPos mirror the two adapters' selected rows, with -1
 * meaning nothing is picked, and Save posts one AllThingsEvent carrying the parent and child
 * before closing the screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.category.CateGoryChildBean
import com.zalnevik.agricultural.trade.business.bean.goods.category.CategoryParentBean
import com.zalnevik.agricultural.trade.business.bean.goods.category.GoodsCategoryBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter2
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_goods_classify.*
import org.greenrobot.eventbus.EventBus

/**
 * 商品分类
 */
class GoodsClassifyAty : BaseAty(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The left list holds CategoryParentBean items as Any, and the right list holds the children
     * of whichever parent is selected.
     */
    private val textLeftAdapter = TextSelectAdapter()
    private val textRightAdapter = TextSelectAdapter2()

    private lateinit var goodsPst: GoodsPst
    /**
     * Index into the left adapter's data; it stays -1 until the category reply arrives and then
     * becomes 0.
     */
    private var leftPos = -1
    /**
     * Reset to -1 whenever the left pick changes, so a child picked under one parent is never
     * saved with another parent.
     */
    private var rightPos = -1

    override fun initialized() {
        // requestData reads goodsPst, and a lateinit property throws if it is read before this
        // assignment.
        goodsPst = GoodsPst(this)
    }

    override fun requestData() {
        // The reply is handled in the category branch of onComplete.
        goodsPst.category("")
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_classify
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_right_tv.visibility = View.VISIBLE
        title_right_tv.text = "保存"
        title_center_tv.text = "商品分类"
        title_right_tv.setOnClickListener(this)
        RecyclerViewUtils.setLinearLayoutManager(
            goods_left_rv,
            textLeftAdapter,
            true
        )
        RecyclerViewUtils.setLinearLayoutManager(
            goods_right_rv,
            textRightAdapter,
            true
        )
        textLeftAdapter.onItemClickListener = this
        textRightAdapter.onItemClickListener = this
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is TextSelectAdapter) {
            leftPos = position
            rightPos = -1
            textLeftAdapter.selectedPosition = leftPos
            textLeftAdapter.notifyDataSetChanged()
            // Rebuilds the right list from the parent just tapped.
            resetRightList(leftPos)
            return
        }
        if (adapter is TextSelectAdapter2) {
            rightPos = position
            textRightAdapter.selectedPosition = rightPos
            textRightAdapter.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v!!.id == R.id.title_right_tv) {
            val event = AllThingsEvent()
            // BaseQuickAdapter.getItem returns null for an out-of-range index such as -1, so a
            // Save tap before the list loads does nothing.
            val leftObj = textLeftAdapter.getItem(leftPos)
            leftObj?.let {
                val rightObj = textRightAdapter.getItem(rightPos)
                // A parent pick with no child, for example leftPos 2 and rightPos -1 right after
                // tapping a parent, stops here with a tip.
                if (rightObj == null) {
                    showErrorTips("请选择二级分类")
                    return
                }
                if (it is CategoryParentBean) {
                    event.categoryParentBean = it

                    // A right item of any other type leaves cateGoryChildBean unset, but the event
                    // is still posted.
                    if (rightObj is CateGoryChildBean) {
                        event.cateGoryChildBean = rightObj
                    }
                    // The event is posted before finish(), and the log line after it still runs
                    // because finish() only schedules the close.
                    EventBus.getDefault().post(event)
                    finish()
                    L.e(Config.logTag("选中"), "Left:${leftPos},Right:${rightPos}")
                }
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        when {
            // Only the category reply is handled here; every other reply gets just the base
            // handling above.
            requestUrl!!.contains("https://www.vendor-market.example/vendor/product/category") -> {
                val result = GsonUtil.gSonToBean(jsonStr, GoodsCategoryBean::class.java)
                val list: MutableList<Any> = mutableListOf()
                // The beans are copied into a MutableList<Any> to match the list type the adapter
                // is given.
                list.addAll(result.obj)
                textLeftAdapter.setNewData(list)
                // Preselecting the first parent fills the right list at once; with three parents,
                // leftPos becomes 0 and the right list shows the first parent's children.
                textLeftAdapter.selectedPosition = 0
                leftPos = 0
                resetRightList(leftPos)
            }
        }
    }

    private fun resetRightList(position: Int) {
        // A row that is not a CategoryParentBean, or an index out of range, leaves the right list
        // as it was.
        val obj = textLeftAdapter.getItem(position)
        obj?.let {
            if (it is CategoryParentBean) {
                val list: MutableList<Any> = mutableListOf()
                list.addAll(it.category)
                textRightAdapter.setNewData(list)
            }
        }
    }
}
