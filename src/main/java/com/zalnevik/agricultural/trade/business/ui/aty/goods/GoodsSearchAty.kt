/*
 * Lets the user search their goods by name, list the matches, open one for editing or change its
 * status. A tap on search_tv sends the query through GoodsPst, and replies come back in
 * onComplete, where they are told apart by their request URL. A status tap stores the row in
 * operationPos so the reply can update that row in place. A successful change sets operation,
 * which finish() posts over EventBus.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.AllMyGoodsBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsRightAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import com.zalnevik.agricultural.trade.business.widget.OneKeyClearEditText

import org.greenrobot.eventbus.EventBus

class GoodsSearchAty : BaseAty(), BaseQuickAdapter.OnItemChildClickListener {

    override fun getLayoutResId(): Int = R.layout.activity_goods_search

    /**
     * Becomes true after any successful status change and never goes back to false. finish() sends
     * it as operatioGoods in the AllThingsEvent.
     */
    private var operation = false
    /**
     * Set only in initialized(). Any click that reaches onClick or onItemChildClick before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var goodsPst: GoodsPst
    private val goodsRightAdapter = GoodsRightAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.search_layout)
        findViewById<TextView>(R.id.search_tv).setOnClickListener(this)
        RecyclerViewUtils.setLinearLayoutManager(
            findViewById<RecyclerView>(R.id.search_goods_rv),
            goodsRightAdapter,
            false
        )
        goodsRightAdapter.setOnItemChildClickListener(this)
    }

    override fun initialized() {
        goodsPst = GoodsPst(this)
    }

    override fun requestData() {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        when (v.id) {
            R.id.search_tv -> {
                val searchStr = findViewById<OneKeyClearEditText>(R.id.search_key_et).text.toString()
                // Only an empty field is rejected. A string of spaces is sent as it is.
                if (TextUtils.isEmpty(searchStr)) {
                    showErrorTip("请输入商品名称")
                    return
                }
                // Results arrive later in onComplete, where they replace the whole list.
                goodsPst.goodsSearch(searchStr)
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Replies are matched by a substring of the request URL. requestUrl must be non-null here,
        // since the !! throws otherwise.
        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/product/search") -> {
                val bean = GsonUtil.gSonToBean(jsonStr, AllMyGoodsBean::class.java)
                // Each row the adapter shows must carry a goodsItemBean, because the status branch
                // below reads it.
                goodsRightAdapter.setNewData(DataUtils.getSearchGoods(bean.obj))
            }
            requestUrl.contains("https://www.vendor-market.example/vendor/product/status") -> {
                // -1 means no status tap has been recorded yet, so there is no row to update.
                if (-1 == operationPos) {
                    return
                }
                operation = true
                showRightTips("修改成功")
                // Updates the row in place rather than searching again. Status 2 (已下架) becomes
                // 0 (售卖中), and any other value becomes 2.
                val goodsItemBean = goodsRightAdapter.data[operationPos].goodsItemBean
                goodsItemBean.status = if (goodsItemBean.status == 2) 0 else 2
                goodsRightAdapter.notifyItemChanged(operationPos)
            }
        }
    }

    /**
     * Row index of the last status tap. It stays -1 until the first tap and is not cleared after
     * the reply.
     */
    private var operationPos = -1
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is GoodsRightAdapter) {
            adapter.getItem(position)?.let {
                when (view!!.id) {
                    R.id.goods_edit_tv -> {
                        resetBundle()
                        bundle.putBoolean("editGoods", true)
                        bundle.putInt("goodsId", it.goodsItemBean.id)
                        startActivity(AddOrEditGoodsAty::class.java, bundle)
                    }
                    R.id.goods_operation_tv -> {
                        // Kept so onComplete knows which row to update once the reply arrives.
                        operationPos = position
                        // Status 2 sends 1 to the server, and any other status sends 0. The local
                        // row changes only after the reply, in onComplete.
                        if (2 == it.goodsItemBean.status) {
                            goodsPst.changeStatus(it.goodsItemBean.id, 1)
                        } else {
                            goodsPst.changeStatus(it.goodsItemBean.id, 0)
                        }
                    }
                }
            }
        }
    }


    override fun finish() {
        // Posted on every close, with operatioGoods false when no status change succeeded.
        // super.finish() runs after it, so the event goes out before the activity ends.
        EventBus.getDefault().post(AllThingsEvent().apply { operatioGoods = operation })
        super.finish()
    }
}
