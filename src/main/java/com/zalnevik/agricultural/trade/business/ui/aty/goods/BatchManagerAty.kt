/*
 * Shows goods classifications in a left list and the goods of the selected one in a right list, so
 * the user can tick goods and run a batch operation on them. requestData calls goodsPst.search,
 * and its reply in onComplete fills the left list, selects the first entry and builds the right
 * rows through resetRightData. rightSelectedNum counts the ticked goods and keeps the select-all
 * checkbox in step: the box is checked when the count equals itemCount minus secondClassifyNum.
 * batch_tv1 to batch_tv3 send the ticked ids with an operation type. When the batch call succeeds,
 * the screen reloads the list and posts an AllThingsEvent with operatioGoods set.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.view.View

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.AllMyGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.ClassificationOfGoodsBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils

import kotlinx.android.synthetic.main.activity_batch_manager.*

import org.greenrobot.eventbus.EventBus

/**
 * 功能描述: 批量管理
 */
class BatchManagerAty : BaseAty(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private var leftSelectPos = 0
    private var rightSelectedNum = 0
    /**
     * Header rows in the right list, subtracted from itemCount to get the selectable goods.
     */
    private var secondClassifyNum = 0
    private val leftAdapter = TextSelectAdapter()
    private val rightAdapter = GoodsRightAdapter()
    /**
     * Set just before getIds runs and passed unchanged to goodsBatch; it stays -1 until a batch
     * button is tapped.
     */
    private var operationType = -1

    override fun getLayoutResId(): Int {
        return R.layout.activity_batch_manager
    }

    override fun initialized() {

        leftAdapter.selectedPosition = leftSelectPos
        rightAdapter.itemStyle = 2
        rightAdapter.size = 56
        // requestData and getIds both use goodsPst, so it must be assigned before either of them
        // runs.
        goodsPst = GoodsPst(this)

    }

    override fun requestData() {

        goodsPst.search(0,0)

    }

    private lateinit var goodsPst: GoodsPst

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "选择商品"
        title_right_tv.text = "完成"
        title_right_tv.setOnClickListener(this)
        batch_tv1.setOnClickListener(this)
        batch_tv2.setOnClickListener(this)
        batch_tv3.setOnClickListener(this)
        batch_tv4.setOnClickListener(this)
        RecyclerViewUtils.setLinearLayoutManager(batch_lift_rv, leftAdapter, true)
        RecyclerViewUtils.setLinearLayoutManager(batch_right_rv, rightAdapter, true)
        rightAdapter.setOnItemChildClickListener(this)
        leftAdapter.onItemClickListener = this
        batch_all_select_cb.setOnClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only clicks from the left classification list are handled here; a tap there rebuilds the
        // right list.
        if (adapter is TextSelectAdapter) {
            leftSelectPos = position
            adapter.selectedPosition = position
            resetRightData(leftSelectPos)
            leftAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = rightAdapter.getItem(position)
        // Rows with no goodsItemBean, such as classification headers, ignore taps.
        if (item != null && item.goodsItemBean != null) {
            when (view!!.id) {
                R.id.goods_select_iv -> {

                    if (item.goodsItemBean.isSelect) {
                        item.goodsItemBean.isSelect = false
                        rightSelectedNum--
                    } else {
                        item.goodsItemBean.isSelect = true
                        rightSelectedNum++
                    }
                    rightAdapter.notifyItemChanged(position)
                    // Keeps the count from going negative if it gets out of step with the rows'
                    // flags.
                    if (rightSelectedNum < 0) {
                        rightSelectedNum = 0
                    }
                    // Example: 10 right rows with 3 headers give 7 goods, so the box becomes
                    // checked when the seventh one is ticked.
                    batch_all_select_cb.isChecked = rightSelectedNum == ((rightAdapter.itemCount) - secondClassifyNum)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            //全选
            R.id.batch_all_select_cb -> {
                // Classification header rows are not selectable goods
                rightSelectedNum = if (batch_all_select_cb.isChecked) rightAdapter.itemCount - secondClassifyNum else 0
                // The safe call skips header rows, so only goods rows change their selection.
                rightAdapter.data.forEach {
                    it.goodsItemBean?.isSelect = batch_all_select_cb.isChecked
                }
                rightAdapter.notifyDataSetChanged()
            }
            R.id.batch_tv1 -> {
                // The three buttons map to operation types 1, 0 and 2 in that order.
                operationType = 1
                getIds()
            }
            R.id.batch_tv2 -> {
                operationType = 0
                getIds()
            }
            R.id.batch_tv3 -> {
                operationType = 2
                getIds()
            }
        }
    }

    /**
     * Sends the selected ids as a JSON array of strings. With nothing selected it shows a tip and
     * sends no request.
     */
    private fun getIds() {
        val list: MutableList<String> = mutableListOf()
        rightAdapter.data.forEach {
            if (it.goodsItemBean != null && it.goodsItemBean.isSelect) {
                list.add(it.goodsItemBean.id.toString())
            }
        }
        if (ListUtils.isEmpty(list)) {
            showErrorTips("请选择商品")
            return
        }
        // Example: ticked goods with ids 12 and 40 give ["12","40"].
        val json = Gson().toJson(list)
        L.e(Config.logTag("ids"), json)
        goodsPst.goodsBatch(json, operationType)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        // Replies are routed by the request URL; only the search reply is also passed to the base
        // class.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/product/search")) {
            super.onComplete(requestUrl, jsonStr)
            val allMyGoodsBean = GsonUtil.gSonToBean(jsonStr, AllMyGoodsBean::class.java)
            if (!ListUtils.isEmpty(allMyGoodsBean.obj)) {
                val leftList: MutableList<Any> = mutableListOf()
                leftList.addAll(allMyGoodsBean.obj)
                leftAdapter.setNewData(leftList)
                // After every search reply the first classification is selected and its goods are
                // shown.
                leftAdapter.selectedPosition = 0
                resetRightData(0)
            } else {
                // An empty result clears both lists, so goods from a deleted classification are no
                // longer shown.
                leftAdapter.setNewData(emptyList())
                rightAdapter.setNewData(emptyList())
            }
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/product/batch")) {
            showRightTips("操作成功")
            // Reloads the goods list, which resets all selections through resetRightData(0).
            requestData()
            EventBus.getDefault().post(AllThingsEvent().apply { operatioGoods = true })
        }
    }

    private fun resetRightData(pos: Int) {
        // The count and the select-all checkbox start from zero for the new right list.
        rightSelectedNum = 0
        batch_all_select_cb.isChecked = false
        val leftSelectedItem = leftAdapter.getItem(pos)
        // If the entry is missing or not a ClassificationOfGoodsBean, the right list and
        // secondClassifyNum keep their old values, though the count has already been reset.
        if (leftSelectedItem != null && leftSelectedItem is ClassificationOfGoodsBean) {
            secondClassifyNum = leftSelectedItem.product_primary.size
            rightAdapter.setNewData(
                DataUtils.getGoodsItem(leftSelectedItem.product_primary)
            )
        }
    }
}
