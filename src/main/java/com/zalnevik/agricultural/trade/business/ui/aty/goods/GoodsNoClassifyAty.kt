/*
 * Shows the uncategorised-goods screen as one list that uses item style 3. The rows come from a
 * local list of default GoodsItemBean objects, which DataUtils.goodsRecycler converts into the
 * adapter's row type. No request is made, and child clicks are routed to this class.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsItemBean
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import kotlinx.android.synthetic.main.activity_goods_no_classify.*

/**
 * 未分类商品
 */
class GoodsNoClassifyAty : BaseAty(), BaseQuickAdapter.OnItemChildClickListener {
    private val goodsAdapter = GoodsRightAdapter()
    // Filled in initialized and converted into adapter rows in onCreate.
    private val list: MutableList<GoodsItemBean> = mutableListOf()

    override fun initialized() {
        goodsAdapter.itemStyle = 3
        // The range 0..6 is inclusive, so this adds seven entries.
        for (i in 0..6) {
            list.add(GoodsItemBean())
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_no_classify
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "未分类商品"
        RecyclerViewUtils.setLinearLayoutManager(
            no_classify_rv,
            goodsAdapter,
            true
        )
        // The adapter receives the converted rows, not list itself.
        goodsAdapter.setNewData(DataUtils.goodsRecycler(list))
        // Child-view taps reach onItemChildClick below, which branches on the tapped view's id.
        goodsAdapter.onItemChildClickListener = this
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view!!.id) {
            else -> {

            }
        }
    }

    override fun requestData() {

    }
}
