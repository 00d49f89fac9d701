/*
 * Lets the user choose a category to reorder, using a left list of categories and a right list of
 * that category's items. Data comes from the cached `AppDataUtils.instance.bean` when one exists;
 * otherwise `goodsPst.search(0, 0)` is called and `onComplete` fills both panes. Tapping a
 * right-hand row of `SECOND_CLASSIFY_TYPE` stores its `primaryBean.data` in
 * `AppDataUtils.instance.goodsSoft` and opens `GoodsSoft2Aty`. After that screen saves, the
 * `isGoodsSoft` event starts a new search here.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods.soft

import android.os.Bundle
import android.view.View

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.AllMyGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.ClassificationOfGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsTypeBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils
import com.zalnevik.agricultural.trade.business.utils.DataUtils

import kotlinx.android.synthetic.main.activity_goods_soft.*

class GoodsSoftAty : BaseAty(), BaseQuickAdapter.OnItemClickListener {

    // Both adapters send row clicks to this activity, and `onItemClick` tells them apart by
    // adapter type.
    private val leftAdapter = TextSelectAdapter()
    private val rightAdapter = GoodsRightAdapter()
    private lateinit var goodsPst: GoodsPst

    override fun initialized() {
        goodsPst = GoodsPst(this)
        rightAdapter.itemStyle = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "商品排序"

        title_right_tv.visibility = View.VISIBLE
        title_right_tv.text = "保存"

        RecyclerViewUtils.setLinearLayoutManager(goods_left_rv, leftAdapter, true)
        RecyclerViewUtils.setLinearLayoutManager(goods_right_rv, rightAdapter, true)

        // The cache is only read here, because `onComplete` below never writes to it.
        val bean = AppDataUtils.instance.bean
        if (null == bean) {
            goodsPst.search(0, 0)

        } else {
            // The left pane is filled, row 0 is selected and the right pane is rebuilt, the same
            // steps `onComplete` takes for a fresh search.
            val list: MutableList<Any> = mutableListOf()
            list.addAll(bean.obj)
            leftAdapter.setNewData(list)
            leftAdapter.selectedPosition = 0
            resetRightData(0)

        }

        leftAdapter.onItemClickListener = this
        rightAdapter.onItemClickListener = this

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (adapter) {
            is GoodsRightAdapter -> {
                val goodsItemBean = adapter.getItem(position)
                // Only rows whose `itemType` equals `SECOND_CLASSIFY_TYPE` open the sort screen,
                // and taps on any other row type do nothing.
                if (null != goodsItemBean && GoodsTypeBean.SECOND_CLASSIFY_TYPE == goodsItemBean.itemType) {
                    //一级菜单
                    AppDataUtils.instance.goodsSoft = goodsItemBean.primaryBean.data
                    startActivity(GoodsSoft2Aty::class.java)
                }
            }
            is TextSelectAdapter -> {
                // The selection is stored before `notifyDataSetChanged`, so the rebind draws the
                // highlight on the tapped row.
                leftAdapter.selectedPosition = position
                resetRightData(position)
                leftAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Only the search response is handled here, and it replaces the whole left list.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/product/search")) {
            val bean = GsonUtil.gSonToBean(jsonStr, AllMyGoodsBean::class.java)

            val list: MutableList<Any> = mutableListOf()
            list.addAll(bean.obj)
            leftAdapter.setNewData(list)
            leftAdapter.selectedPosition = 0
            resetRightData(0)

        }

    }

    /**
     * 重置右侧数据
     */
    private fun resetRightData(pos: Int) {
        val childrenBean = leftAdapter.getItem(pos)
        if (null != childrenBean && childrenBean is ClassificationOfGoodsBean) {
            // The right pane is built with `DataUtils.getGoodsItem`, whereas `ServiceGoodsAty`
            // uses `getGoodsItem2`, and it is shown with `itemStyle` 4.
            rightAdapter.setNewData(DataUtils.getGoodsItem(childrenBean.product_primary))

        }

    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        // A new search resets the selection to the first category through `onComplete`, so the
        // left pane does not keep the row the user had picked.
        if (allThingsEvent.isGoodsSoft) {
            goodsPst.search(0, 0)

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_soft
    }

    // Empty because the first load happens in `onCreate`, either from the cache or by calling
    // `search`.
    override fun requestData() {

    }
}
