/*
 * Sends order requests: listing orders, accepting one, viewing refund details and acting on a
 * refund. Each method posts form params to one of the companion URLs and passes the reply to a new
 * DataCallBack on the presenter's view; nothing is returned. orderList is the only method that
 * does not call showDialog first.
 */
package com.zalnevik.agricultural.trade.business.http

import com.norvavan.theantsgo.base.BasePresenter
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.base.DataCallBack
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.L
import com.lzy.okgo.OkGo

/**
 * 订单接口
 */
class OrderPst(baseView: BaseView) : BasePresenter(baseView) {


    /**
     * These are const val in a companion, so other code can reference them as OrderPst.ORDER_LIST
     * without an instance.
     */
    companion object {
        const val ORDER_LIST = "https://www.vendor-market.example/vendor/order/list";
        const val ORDER_RECEIPT = "https://www.vendor-market.example/vendor/order/receipt";
        const val ORDER_SHOW_REFUND = "https://www.vendor-market.example/vendor/order/show/refund";
        const val ORDER_REFUND = "https://www.vendor-market.example/vendor/order/refund";
    }

    /**
     * 获取订单列表
     */
    @JvmOverloads
    fun orderList(page: Int, type: Int, search: String = ""): Unit {
        // search is always sent as a field. When the caller leaves it out, including Java callers
        // of the two-argument overload that @JvmOverloads generates, it is an empty string rather
        // than missing.
        OkGo.post<Any>(ORDER_LIST)
                .params("page", page)
                .params("type", type)
                .params("search", search)//搜索条件
                .execute(DataCallBack(baseView))
    }

    /***
     * 接单
     */
    fun receipt(order_vendor_id: Int, type: Int): Unit {
        baseView.showDialog()
        OkGo.post<Any>(ORDER_RECEIPT)
                .params("order_vendor_id", order_vendor_id)
                .params("type", type)
                .execute(DataCallBack(baseView))

    }


    /***
     * 查看退单详情
     */
    fun showRefund(order_vendor_id: Int): Unit {
        // Logs the id under the tag built by Config.logTag("id") before the request; the log does
        // not change what is sent.
        L.e(Config.logTag("id"), order_vendor_id.toString())
        baseView.showDialog()
        OkGo.post<Any>(ORDER_SHOW_REFUND)
                .params("order_vendor_id", order_vendor_id)//工单id
                .execute(DataCallBack(baseView))
    }


    /**
     * 退单操作
     */
    fun orderRefund(id: Int, type: Int) {
        baseView.showDialog()
        // Here the order goes out as "id", whereas receipt and showRefund send it as
        // "order_vendor_id".
        OkGo.post<Any>(ORDER_REFUND)
                .params("id", id)//工单id
                .params("type", type)
                .execute(DataCallBack(baseView))
    }


}
