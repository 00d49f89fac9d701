/*
 * Shows one order's details as a list of label and value rows. initialized reads the name and
 * order id from the launching intent and builds BusManagerPst, which requestData then uses to ask
 * for the order details. onComplete turns the details response into nine fixed rows and hands them
 * to OrderDataAdapter.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.DateTool
import com.norvavan.theantsgo.tool.GsonUtil
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.order.OrderBean
import com.zalnevik.agricultural.trade.business.bean.business.order.OrderDataBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.adapter.business.OrderDataAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

/**
 * 订单详情
 */
class OrderDataAty : BaseAty() {

    private val list = ArrayList<OrderBean>()
    private val orderDataAdapter = OrderDataAdapter()
    /**
     * Lateinit and set in initialized; a missing "name" extra becomes an empty string.
     */
    private lateinit var name: String
    /**
     * Defaults to 0 when the intent has no "id" extra, and that 0 is then sent by requestData.
     */
    private var orderId = 0
    private lateinit var busManagerPst: BusManagerPst

    override fun requestData() {
        busManagerPst.orderDetails(orderId)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        val titleCenterTv = findViewById<TextView>(R.id.title_center_tv)
        titleCenterTv.text = "订单详情"
        val orderDataRv = findViewById<RecyclerView>(R.id.order_data_rv)

        RecyclerViewUtils.setLinearLayoutManager(orderDataRv, orderDataAdapter, true)
    }

    override fun initialized() {
        name = intent.getStringExtra("name") ?: ""
        orderId = intent.getIntExtra("id", 0)
        busManagerPst = BusManagerPst(this)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/order/details")) {
            //订单详情
            val orderDataBean = GsonUtil.gSonToBean(jsonStr, OrderDataBean::class.java)
            // The list is kept in a field and reused, so it is cleared first; a second response
            // replaces the nine rows instead of adding nine more.
            list.clear()
            // The first row uses the intent's name as its label with an empty value, as do the
            // 优惠金额 and 订单信息 rows.
            list.add(OrderBean(name, ""))
            list.add(OrderBean("商品金额", orderDataBean.obj.product_price))
            list.add(OrderBean("优惠金额", ""))
            list.add(OrderBean("结算金额", orderDataBean.obj.pay_price))
            list.add(OrderBean("订单信息", ""))
            list.add(OrderBean("订单编号", orderDataBean.obj.sub_order_no))
            list.add(OrderBean("下单时间", orderDataBean.obj.created_at))
            // Only pay_time goes through DateTool.timestampToStrTime after toString; created_at
            // and settlement_time are shown as the server sent them.
            list.add(
                OrderBean(
                    "支付时间",
                    DateTool.timestampToStrTime(orderDataBean.obj.pay_time.toString())
                )
            )
            list.add(OrderBean("完成时间", orderDataBean.obj.settlement_time))
            // The adapter receives the same list instance held in the field.
            orderDataAdapter.setNewData(list)
        }
    }
}
