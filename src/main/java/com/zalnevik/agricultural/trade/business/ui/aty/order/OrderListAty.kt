/*
 * Shows a paged, searchable list of orders where each order row can expand into its goods rows,
 * and phone icons dial the matching contact. The refresh helper drives paging through onRefresh
 * and onLoading, which ask OrderPst for a page; the answer returns in onComplete, which replaces
 * the adapter data on page 1 and appends it otherwise. page and searchOrderNo are shared by every
 * list request, and tel is set just before getCallPermissions so that getMobile dials it. orderPst
 * is created in initialized, so that must run before any request.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import com.norvavan.theantsgo.callback.SmartLayoutListener
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.ListUtils
import com.norvavan.theantsgo.tool.SmartRefreshHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.order.OrderListBean
import com.zalnevik.agricultural.trade.business.bean.order.OrderRequestBean
import com.zalnevik.agricultural.trade.business.http.OrderPst
import com.zalnevik.agricultural.trade.business.ui.adapter.order.OrderListAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import kotlinx.android.synthetic.main.activity_order_list.*

class OrderListAty : BaseAty(), SmartLayoutListener, BaseQuickAdapter.OnItemChildClickListener {

    // Holds one flat list that mixes order top rows, goods rows and bottom rows, told apart by
    // orderItemType.
    private val orderListAdapter = OrderListAdapter()
    private lateinit var orderPst: OrderPst
    // Never changed in this class, so every list request sends type 0.
    private var orderType = 0
    // The last number picked from a row; getMobile dials whatever it holds when it runs.
    private var tel = ""
    private var searchOrderNo = ""
    // 1-based; onLoading raises it before requesting, and the failure handlers lower it again.
    private var page = 1
    // Keyed by orderTopBean.identification, it keeps the exact goods-row objects inserted on
    // expand, so collapsing can remove those same rows and a second expand reuses them.
    private val orderGoodsListMap: SparseArray<MutableList<OrderListBean>> = SparseArray()

    private val smartRefreshHelper = SmartRefreshHelper<OrderListBean>()

    // Going back to page 1 makes onComplete replace the list rather than append to it.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // searchOrderNo is the order number from the search box, so every page request keeps the
        // current search.
        orderPst.orderList(page, orderType, searchOrderNo)
    }

    override fun onLoading(refreshLayout: RefreshLayout) {
        page++
        orderPst.orderList(page, orderType, searchOrderNo)
    }

    // Splits responses by request URL: list pages fill the adapter and stop the spinners, and a
    // receipt success reloads the whole list.
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/order/list")) {
            val orderRequestBean =
                GsonUtil.gSonToBean(jsonStr, OrderRequestBean::class.java)
            // Example: a page-1 response with current_page 1 and max_page 3 replaces all rows and
            // leaves loading open; a page-3 response appends and calls noMoreData.
            if (1 == page) {
                orderListAdapter.setNewData(DataUtils.getOrderList(orderRequestBean.obj.data))
            } else {
                orderListAdapter.addData(DataUtils.getOrderList(orderRequestBean.obj.data))
            }
            // Paging stops once the server's current page reaches its last page.
            if (orderRequestBean.obj.current_page >= orderRequestBean.obj.max_page) {
                smartRefreshHelper.noMoreData()
            }
            smartRefreshHelper.stopRefreshAndLoadingMore()
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/order/receipt")) {
            // Uses the same reload call as the search button, so order statuses changed by the
            // receipt are fetched again.
            smartRefreshHelper.refreshData()
        }
    }


    override fun onException(requestUrl: String?, response: Response<*>?) {
        super.onException(requestUrl, response)
        // Any failed request stops the refresh and load-more states; a failed load-more gives its
        // page back so the next one asks for it again.
        if (page > 1 && requestUrl?.contains("https://www.vendor-market.example/vendor/order/list") == true) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

    // Server-reported errors get the same rollback: if loading page 4 fails, page returns to 3 and
    // the next load asks for 4 again; page 1 never drops to 0.
    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error)
        if (page > 1 && requestUrl?.contains("https://www.vendor-market.example/vendor/order/list") == true) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_order_list
    }

    override fun initialized() {
        orderPst = OrderPst(this)
    }

    // Left empty; loading is driven by the refresh callbacks and the search button instead.
    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.search_order_layout)
        search_tv.setOnClickListener(this)
        // Registers this activity as the listener, which is how onRefresh and onLoading get
        // called.
        smartRefreshHelper.setViews(smart_layout, smart_rv, orderListAdapter, this)
        orderListAdapter.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.search_tv -> {
                // Stored before the empty check, so an empty box also clears the filter for any
                // later pull-to-refresh.
                searchOrderNo = search_et.text.toString()
                if (TextUtils.isEmpty(searchOrderNo)) {
                    showErrorTip("请输入订单号")
                } else {
                    smartRefreshHelper.refreshData()
                }
            }
        }
    }

    override fun getMobile() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$tel")
        intent.data = data
        startActivity(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // getItem gives null for a position no longer in the list, and the let then skips the
        // click.
        orderListAdapter.getItem(position)?.let {
            when (view!!.id) {
                R.id.line_order_owner_iv -> {//拨打订单联系电话
                    if (OrderListBean.ORDER_TOP == it.orderItemType) {
                        tel = it.orderTopBean.orderGoodsBean.tel
                        getCallPermissions()
                    }
                }
                R.id.show_or_hint_tv -> {//展开或收起商品信息
                    if (OrderListBean.ORDER_TOP == it.orderItemType) {
                        // Collapsing removes the cached goods rows straight from the adapter's
                        // backing list.
                        if (it.orderTopBean.isShowGoods) {
                            it.orderTopBean.isShowGoods = false
                            if (!ListUtils.isEmpty(orderGoodsListMap[it.orderTopBean.identification])) {
                                orderListAdapter.data.removeAll(orderGoodsListMap[it.orderTopBean.identification]!!)
                            }
                        } else {
                            it.orderTopBean.isShowGoods = true
                            val dataList = mutableListOf<OrderListBean>()
                            if (!ListUtils.isEmpty(orderGoodsListMap[it.orderTopBean.identification])) {
                                dataList.addAll(orderGoodsListMap[it.orderTopBean.identification])
                            } else {
                                // Example: an order at position 5 with three order_detail entries
                                // gets three goods rows inserted at 6, 7 and 8, each copying the
                                // order's id and status.
                                if (it.orderTopBean.orderGoodsBean.order_detail.isNotEmpty()) {
                                    for (goods in it.orderTopBean.orderGoodsBean.order_detail) {
                                        val bean = OrderListBean(it.orderId)
                                        bean.orderStatus = it.orderStatus
                                        bean.orderItemType = OrderListBean.ORDER_GOODS
                                        bean.orderGoodsBean = goods
                                        dataList.add(bean)
                                    }
                                    // Cached only when there are details; an order with none
                                    // inserts an empty list and shows no rows.
                                    orderGoodsListMap.put(it.orderTopBean.identification, dataList)
                                }
                            }
                            orderListAdapter.addData(position + 1, dataList)
                        }
                        // Needed because removeAll edits the backing list without telling the
                        // adapter.
                        orderListAdapter.notifyDataSetChanged()
                    }
                }
                R.id.item_call_fjy_iv -> {//拨打分拣员电话
                    if (OrderListBean.ORDER_BOTTOM == it.orderItemType) {
                        tel = it.orderBottomBean.bean.sorter_tel
                        getCallPermissions()
                    }
                }
                R.id.item_call_psy_iv -> {//拨打配送员电话
                    if (OrderListBean.ORDER_BOTTOM == it.orderItemType) {
                        tel = it.orderBottomBean.bean.delivery_tel
                        getCallPermissions()
                    }
                }
                R.id.bottom_bt -> {//底部按钮点击
                    // Only statuses 1 and 2 send a receipt, passing the status along; any other
                    // status ignores the button.
                    if (it.orderStatus == 1) {
                        orderPst.receipt(it.orderId, 1)
                    }
                    if (it.orderStatus == 2) {
                        orderPst.receipt(it.orderId, 2)
                    }
                }
            }
        }
    }

    // Offset changes are ignored here.
    override fun onOffset(value: Int) {
    }

}
