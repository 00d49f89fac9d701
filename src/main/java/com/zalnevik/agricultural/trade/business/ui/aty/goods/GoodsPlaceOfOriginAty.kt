/*
 * Shows a single list of places of origin and returns the tapped one through the EventBus.
 * requestData asks GoodsPst for the district list, and onComplete turns the district reply into
 * GoodsPlaceBean rows for the shared TextSelectAdapter. A tap is the whole choice: there is no
 * save step, and the screen posts an AllThingsEvent with goodsPlaceBean set and closes at once.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.place.GoodsPlaceBean
import com.zalnevik.agricultural.trade.business.bean.goods.place.GoodsPlaceOfOriginBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_goods_place_of_origin.*
import org.greenrobot.eventbus.EventBus

/**
 * 产地
 */
class GoodsPlaceOfOriginAty : BaseAty(), BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the districts as Any items, so each tap checks the row's type before using it.
     */
    private val textAdapter = TextSelectAdapter()
    private lateinit var goodsPst: GoodsPst

    override fun initialized() {
        // requestData depends on this assignment, because the lateinit goodsPst throws if it is
        // read before being set.
        goodsPst = GoodsPst(this)
    }

    override fun requestData() {
        goodsPst.district()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_place_of_origin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "产地"
        RecyclerViewUtils.setLinearLayoutManager(
            place_of_origin_rv,
            textAdapter,
            true
        )
        textAdapter.onItemClickListener = this
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Rows that are not GoodsPlaceBean are ignored, and the screen stays open for them.
        val obj = textAdapter.getItem(position)
        obj?.let {
            if (it is GoodsPlaceBean) {
                val event = AllThingsEvent()
                event.goodsPlaceBean = it
                // Posting before finish() lets the listening screen receive the chosen place while
                // this one closes.
                EventBus.getDefault().post(event)
                finish()
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        // The base handling runs first for every reply, before the district branch is checked.
        super.onComplete(requestUrl, jsonStr)
        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/product/district") -> {
                val result = GsonUtil.gSonToBean(jsonStr, GoodsPlaceOfOriginBean::class.java)
                val list: MutableList<Any> = mutableListOf()
                // The parsed district beans are copied into a MutableList<Any> to match the list
                // type the adapter is given.
                list.addAll(result.obj)
                textAdapter.setNewData(list)
            }
        }
    }

}
