/*
 * Shows a two-pane goods library where the left list holds categories and the right list holds the
 * goods of the selected category, each goods row having an edit button. `requestData` asks
 * `goodsPst.serviceGoods()` for the data, and `onComplete` parses the matching response into
 * `AllMyGoodsBean`. It then fills the left adapter, selects row 0 and rebuilds the right pane
 * through `resetRightData`. Left-row taps move the selection and refill the right pane. The edit
 * button opens `AddOrEditGoodsAty` with that goods id.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.view.View

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.AllMyGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.ClassificationOfGoodsBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils

import kotlinx.android.synthetic.main.activity_service_goods.*

class ServiceGoodsAty : BaseAty(), BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    // Assigned in `initialized()`, so `requestData` and the click handlers depend on that having
    // run before they use it.
    private lateinit var goodsPst: GoodsPst
    private val textAdapter = TextSelectAdapter()
    private val goodsRightAdapter = GoodsRightAdapter()

    override fun initialized() {
        goodsPst = GoodsPst(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(R.id.app_title_layout)

        title_center_tv.text = "商品库"

        RecyclerViewUtils.setLinearLayoutManager(left_rv, textAdapter, true)
        RecyclerViewUtils.setLinearLayoutManager(right_goods_rv, goodsRightAdapter, true)

        // The left adapter only reports row clicks and the right adapter only reports child-view
        // clicks, so `onItemChildClick` can always read from `goodsRightAdapter`.
        textAdapter.onItemClickListener = this
        goodsRightAdapter.onItemChildClickListener = this

    }

    override fun requestData() {
        goodsPst.serviceGoods()
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Every request made through this screen reports to this callback, so only the goods-list
        // response is handled here and other URLs are ignored.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/product/goods")) {
            val bean = GsonUtil.gSonToBean(jsonStr, AllMyGoodsBean::class.java)

            // The items are copied into a `MutableList<Any>` for the text adapter, and
            // `resetRightData` later checks each item with `is ClassificationOfGoodsBean`.
            val list: MutableList<Any> = mutableListOf()
            list.addAll(bean.obj)
            textAdapter.setNewData(list)
            // Each reload puts the highlight back on the first category and rebuilds the right
            // pane from it, so the two panes stay in step. If `obj` is empty, `getItem(0)` yields
            // null and the right pane keeps its old rows.
            textAdapter.selectedPosition = 0
            resetRightData(0)

        }
    }

    /**
     * 重置右侧数据
     */
    private fun resetRightData(pos: Int) {
        // `getItem` can return null, and a row that is not a `ClassificationOfGoodsBean` is
        // skipped, so neither case changes the right pane.
        val childrenBean = textAdapter.getItem(pos)

        if (null != childrenBean && childrenBean is ClassificationOfGoodsBean) {
            goodsRightAdapter.setNewData(DataUtils.getGoodsItem2(childrenBean.product_primary))

        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (adapter) {
            is TextSelectAdapter -> {
                // The new position is stored before `notifyDataSetChanged`, so the rebind draws
                // the highlight on the tapped row.
                textAdapter.selectedPosition = position
                resetRightData(position)
                textAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemBean = goodsRightAdapter.getItem(position)
        if (null != itemBean) {
            when (view.id) {
                //编辑商品
                R.id.goods_edit_tv -> {
                    // The bundle is shared through `BaseAty` and is reset before these three
                    // extras are added, so only `editGoods`, `serviceAddGoods` and `goodsId`
                    // describe this launch.
                    resetBundle()
                    bundle.putBoolean("editGoods", true)
                    bundle.putInt("serviceAddGoods", 1)
                    bundle.putInt("goodsId", itemBean.goodsItemBean.id)
                    startActivity(AddOrEditGoodsAty::class.java, bundle)

                }

            }

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_service_goods
    }

}
