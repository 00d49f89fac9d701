/*
 * Lets the user reorder the goods of one category and save that order. The starting list is read
 * from `AppDataUtils.instance.goodsSoft`, which `GoodsSoftAty` fills just before it opens this
 * screen, so nothing is fetched here. Rows change order either by dragging, which
 * `ItemTouchCallback` reports to `onMove`, or through a row's move-to-top button. Save writes the
 * adapter's current order as JSON and sends it with `goodsPst.goodsSoft`. When the sort response
 * arrives, an `AllThingsEvent` with `isGoodsSoft` set is posted before the screen closes.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods.soft

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.L
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.GoodsSoftBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.listener.OnItemTouchListener
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import com.zalnevik.agricultural.trade.business.utils.item_touch.ItemTouchCallback

import java.util.Collections

import kotlinx.android.synthetic.main.activity_goods_soft2.*

import org.greenrobot.eventbus.EventBus

class GoodsSoft2Aty : BaseAty(), BaseQuickAdapter.OnItemChildClickListener,
    OnItemTouchListener {

    private lateinit var goodsPst: GoodsPst
    private val goodsAdapter = GoodsRightAdapter()
    /**
     * Built in `initialized` with this activity as the callback target, and attached to the list
     * in `onCreate` after the adapter has been set.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    override fun initialized() {
        goodsPst = GoodsPst(this)
        goodsAdapter.itemStyle = 1
        itemTouchHelper = ItemTouchHelper(ItemTouchCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "商品排序"
        title_right_tv.text = "保存"

        title_right_tv.visibility = View.VISIBLE
        second_classify_goods_rv.adapter = goodsAdapter

        // Reads the list that `GoodsSoftAty.onItemClick` stored just before it started this
        // activity.
        goodsAdapter.setNewData(DataUtils.getSoftGoods(AppDataUtils.instance.goodsSoft))

        goodsAdapter.onItemChildClickListener = this
        // The save button goes through `BaseAty`'s click handling into the `onClick` override
        // below.
        title_right_tv.setOnClickListener(this)
        itemTouchHelper.attachToRecyclerView(second_classify_goods_rv)

    }


    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.title_right_tv -> {
                val all = goodsAdapter.data
                val goodsSoftBeans: MutableList<GoodsSoftBean> = mutableListOf()
                // The saved order is the adapter's current order, so drags and move-to-top are
                // included. Sort values start at 10000.
                for (index in 0 until all.size) {
                    // For example, rows A, B, C with C dragged to the top are sent as C:10000,
                    // A:10001, B:10002.
                    val id = all[index].goodsItemBean.id
                    goodsSoftBeans.add(GoodsSoftBean(id, index + 10000))
                }
                val json = Gson().toJson(goodsSoftBeans)
                // The JSON array of `GoodsSoftBean` entries is the whole request payload, and
                // nothing is sent until the user presses save.
                goodsPst.goodsSoft(json)
            }

        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_soft2
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/product/sort")) {
            showRightTips("排序成功")
            // The event is posted before `finish()`, and `GoodsSoftAty.allThingsEvent` reacts to
            // it by searching again, so the previous screen shows the saved order.
            val allThingsEvent = AllThingsEvent()
            allThingsEvent.isGoodsSoft = true
            EventBus.getDefault().post(allThingsEvent)
            finish()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read before `remove`, so it can be put back at index 0 afterwards.
        val item = goodsAdapter.getItem(position)
        if (null != item) {
            when (view.id) {
                //移到首位
                R.id.no_classify_tv -> {
                    // For example, tapping the button on position 3 puts that item at index 0, and
                    // the old rows 0 to 2 become rows 1 to 3.
                    goodsAdapter.remove(position)
                    goodsAdapter.addData(0, item)
                }
            }

        }

    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        // Swapping the entries in `data` keeps the backing list in the on-screen order, which is
        // the order that save reads. `notifyItemMoved` then animates just the one move.
        Collections.swap(goodsAdapter.data, fromPosition, toPosition)
        goodsAdapter.notifyItemMoved(fromPosition, toPosition)
        L.e(Config.logTag("整理后的数据"), goodsAdapter.data.toString())
    }

    /**
     * Left empty, so a swipe never removes a row.
     */
    override fun onSwiped(position: Int) {

    }

    /**
     * Empty because the list comes from `AppDataUtils` and not from a request.
     */
    override fun requestData() {

    }
}
