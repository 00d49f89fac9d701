/*
 * Shows the shop's goods as two lists: categories on the left and the goods of the selected
 * category on the right. The `type` argument is sent with a product search, which starts from
 * `lazyLoad`. `onComplete` receives the answer, fills the category list, selects the first
 * category and fills the goods list from it. Tapping a category swaps the goods list, and the
 * buttons on a goods row either change its status or open the editor. `operationPos` links a
 * status click to its later response, and `AllThingsEvent` broadcasts trigger a full reload.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.goods

import android.os.Bundle
import android.view.View

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.AllMyGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.ClassificationOfGoodsBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.goods.AddOrEditGoodsAty
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseLazyFragment
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils
import com.zalnevik.agricultural.trade.business.utils.DataUtils

import org.greenrobot.eventbus.EventBus

class AllGoodsFgt : BaseLazyFragment(), BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {

        private const val ARG_TYPE = "type"

        /**
         * The type goes into the fragment arguments rather than a field, so it is kept when the
         * fragment is recreated. `onCreate` reads it back.
         */
        fun newInstance(type: Int) =
            AllGoodsFgt().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)

                }
            }
    }

    /**
     * Falls back to 0 when no argument is given. With type 0, the search result is also cached in
     * `AppDataUtils`.
     */
    private var type: Int = 0
    private lateinit var goodsPst: GoodsPst
    private var loadDataOver = false

    override fun initialized() {
        goodsPst = GoodsPst(this)
        // Highlights the first category before any data arrives, matching the reset that
        // `onComplete` does later.
        textSelectAdapter.selectedPosition = 0
        goodsRightAdapter.size = 56
    }

    override fun lazyLoad() {
        // Only sends the request. The lists are filled when the response reaches `onComplete`.
        goodsPst.search(type, 0)
        loadDataOver = true
    }

    /**
     * Runs the same search again, which replaces the category list and moves the selection back to
     * the first category.
     */
    private fun refresh() {
        lazyLoad()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_TYPE, 0)
        }
    }

    private val textSelectAdapter = TextSelectAdapter()
    private val goodsRightAdapter = GoodsRightAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        RecyclerViewUtils.setLinearLayoutManager(
            requireView().findViewById(R.id.goods_left_rv),
            textSelectAdapter, true
        )

        RecyclerViewUtils.setLinearLayoutManager(
            requireView().findViewById(R.id.goods_right_rv),
            goodsRightAdapter, true
        )

        textSelectAdapter.onItemClickListener = this
        goodsRightAdapter.onItemChildClickListener = this

    }

    /**
     * Only category clicks are handled. The selection changes before the goods list is rebuilt,
     * and a full notify redraws both the old and the new highlighted rows.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (adapter is TextSelectAdapter) {
            textSelectAdapter.selectedPosition = position
            resetRightData(position)
            textSelectAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds the row whose status change is waiting for a response. The initial -1 makes
     * `onComplete` ignore a status response when no row was clicked.
     */
    private var operationPos = -1
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (adapter is GoodsRightAdapter) {
            adapter.getItem(position)?.let { bean ->
                when (view!!.id) {
                    R.id.goods_operation_tv -> {
                        operationPos = position
                        // Status 2 sends 1, and every other status sends 0. For example, a row
                        // with status 2 requests 1, while a row with status 0 requests 0.
                        if (2 == bean.goodsItemBean.status) {
                            goodsPst.changeStatus(bean.goodsItemBean.id, 1)
                        } else {
                            goodsPst.changeStatus(bean.goodsItemBean.id, 0)
                        }
                    }
                    R.id.goods_edit_tv -> {
                        // Clears the shared bundle first, so no extras from an earlier navigation
                        // go along to the editor.
                        resetBundle()
                        bundle.putBoolean("editGoods", true)
                        bundle.putInt("goodsId", bean.goodsItemBean.id)
                        startActivity(AddOrEditGoodsAty::class.java, bundle)
                    }
                }
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Responses are told apart by URL substring.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/product/search")) {
            val bean = GsonUtil.gSonToBean(jsonStr, AllMyGoodsBean::class.java)
            if (0 == type) AppDataUtils.instance.bean = bean
            // The items are copied into a list of `Any`, so `resetRightData` must type-check each
            // category before using it.
            val list = ArrayList<Any>()
            list.addAll(bean.obj)
            textSelectAdapter.setNewData(list)
            // Every search response resets the view to the first category and shows its goods.
            textSelectAdapter.selectedPosition = 0
            resetRightData(0)
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/product/status")) {
            // Stops before `data[operationPos]` is indexed when no status click came first.
            if (-1 == operationPos) return
            showRightTips("修改成功")
            // Local flip: 2 (已下架) becomes 0 (售卖中), any other value becomes 2.
            goodsRightAdapter.data[operationPos].goodsItemBean.status =
                if (goodsRightAdapter.data[operationPos].goodsItemBean.status == 2) 0 else 2
            // Only the changed row is redrawn. The posted event reaches `allThingsEvent`, where
            // `isOperatioGoods` causes a refresh in any receiving instance of this fragment.
            goodsRightAdapter.notifyItemChanged(operationPos)
            val event = AllThingsEvent()
            event.operatioGoods = true
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Positions with no item give null, and items that are not `ClassificationOfGoodsBean` are
     * skipped. In both cases the goods list keeps its current data.
     */
    private fun resetRightData(pos: Int) {
        textSelectAdapter.getItem(pos)?.let {
            if (it is ClassificationOfGoodsBean)
                // `DataUtils.getGoodsItem` turns the category's `product_primary` into the rows
                // that `GoodsRightAdapter` shows.
                goodsRightAdapter.setNewData(DataUtils.getGoodsItem(it.product_primary))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_all_goods
    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        // Reloads after a goods add, a status change or a sort event. Other event flags are left
        // to the base class.
        if (allThingsEvent.isAddGoods || allThingsEvent.isOperatioGoods || allThingsEvent.isGoodsSoft) {
            refresh()
        }
    }
}
