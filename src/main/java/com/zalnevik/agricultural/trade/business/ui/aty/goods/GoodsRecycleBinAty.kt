/*
 * Lists goods in the recycle bin with a check mark on each row and a select-all box, and puts the
 * checked goods back. requestData loads the bin through GoodsPst, and onComplete wraps the reply
 * with DataUtils.goodsRecycler and resets the selection state. selectNum counts checked rows; row
 * taps and select-all keep it in step, and each tap recomputes the select-all box from it. The
 * put-back button sends the checked ids as JSON, and a successful reply posts an AllThingsEvent
 * with operatioGoods set and then reloads the bin.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.RecycleBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import kotlinx.android.synthetic.main.activity_goods_recycle_bin.*
import org.greenrobot.eventbus.EventBus

/**
 * 回收站
 */
class GoodsRecycleBinAty : BaseAty(), BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    private val goodsAdapter = GoodsRightAdapter()
    /**
     * Count of checked goods rows, compared against itemCount minus the footer to decide whether
     * the select-all box is ticked.
     */
    private var selectNum: Int = 0
    private lateinit var goodsPst: GoodsPst

    override fun initialized() {
        goodsPst = GoodsPst(this)
        goodsAdapter.itemStyle = 2
        goodsAdapter.size = 56
        val footView =
            layoutInflater.inflate(R.layout.aty_recycler_bin_footer_layout, null)
        // The footer adds one to itemCount.
        goodsAdapter.setFooterView(footView)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_recycle_bin
    }

    override fun requestData() {
        goodsPst.goodsRecovery()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "回收站"
        RecyclerViewUtils.setLinearLayoutManager(
            recycler_bin_rv,
            goodsAdapter,
            true
        )
        recycler_all_select_cb.setOnClickListener(this)
        goods_back_bt.setOnClickListener(this)
        goodsAdapter.onItemChildClickListener = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.goods_back_bt -> {
                //商品放回
                val ids = mutableListOf<Int>()
                // The ids come from the rows flagged isSelect, not from selectNum, so the request
                // sends whatever rows are actually checked.
                for (t in goodsAdapter.data) {
                    if (t.goodsItemBean.isSelect) {
                        ids.add(t.goodsItemBean.id)
                    }
                }
                // With nothing checked, for example right after a reload, this shows a tip and
                // sends no request.
                if (ListUtils.isEmpty(ids)) {
                    showErrorTips("请选择商品")
                    return
                }
                // The ids are sent as a JSON array.
                val json = Gson().toJson(ids)
                // The reply is handled in the putBack branch of onComplete.
                goodsPst.putBack(json)
            }

            R.id.recycler_all_select_cb -> {
                //全选
                selectNum = if (recycler_all_select_cb.isChecked) {
                    // Select-all sets the count to the goods rows only.
                    goodsAdapter.itemCount - 1
                } else {
                    0
                }
                // Every row takes the box's new state, so a partly checked list becomes all
                // checked or all cleared; with 4 goods rows plus the footer, itemCount is 5 and
                // selectNum becomes 4.
                for (t in goodsAdapter.data) {
                    t.goodsItemBean.isSelect = recycler_all_select_cb.isChecked
                }
                // A full refresh is used because the check mark on every row may have changed.
                goodsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val typeBean = goodsAdapter.getItem(position)
        typeBean?.let {
            // Rows without a goodsItemBean ignore taps and leave selectNum unchanged.
            if (it.goodsItemBean == null) {
                return
            }
            when (view!!.id) {
                R.id.goods_select_iv -> {
                    if (it.goodsItemBean.isSelect) {
                        //取消选中
                        --selectNum
                        it.goodsItemBean.isSelect = false
                    } else {
                        //选中
                        ++selectNum
                        it.goodsItemBean.isSelect = true
                    }
                    // Clamps the count so an extra uncheck can never push it below zero.
                    if (selectNum < 0)
                        selectNum = 0
                    goodsAdapter.notifyItemChanged(position)
                    // Example: 3 goods rows plus the footer give itemCount 4; checking the third
                    // row raises selectNum to 3, and 3 >= 3 ticks the box, while unchecking any
                    // row drops the count to 2 and clears it.
                    recycler_all_select_cb.isChecked = selectNum >= (goodsAdapter.itemCount - 1)
                }
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        // Unlike the other screens, this one runs the base onComplete only for the bin-list reply
        // and not for the put-back reply.
        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/product/recovery") -> {
                super.onComplete(requestUrl, jsonStr)
                val result = GsonUtil.gSonToBean(jsonStr, RecycleBean::class.java)
                // result.obj is wrapped by DataUtils.goodsRecycler into the rows the adapter
                // shows.
                goodsAdapter.setNewData(DataUtils.goodsRecycler(result.obj))
                // The reloaded rows start unselected, so the count and select-all box start over.
                selectNum = 0
                recycler_all_select_cb.isChecked = false
            }
            requestUrl.contains("https://www.vendor-market.example/vendor/product/putBack") -> {
                showRightTips("商品已放回")
                // operatioGoods tells listeners that goods were moved; requestData then reloads
                // the bin, and that reply resets selectNum and the select-all box in the branch
                // above.
                val event = AllThingsEvent()
                event.operatioGoods=true
                EventBus.getDefault().post(event)
                requestData()
            }
        }
    }
}
