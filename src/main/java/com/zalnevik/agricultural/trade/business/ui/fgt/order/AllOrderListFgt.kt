/*
 * Shows one order-type tab as a paged, pull-to-refresh list whose rows are typed ORDER_TOP,
 * ORDER_GOODS or ORDER_BOTTOM. Their buttons expand goods, open dialogs, dial phones, print or
 * change order status. Pages are requested through OrderPst with page and orderType, and replies
 * come back through onComplete, onException or OnError, which fill the adapter and stop the
 * helper's indicators. Phone taps first store the number in tel and dial only once the call
 * permission is held, possibly after the EasyPermissions round trip. Receipt replies and
 * applyOrder events trigger a full refresh.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.callback.SmartLayoutListener
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.ListUtils
import com.norvavan.theantsgo.tool.PermissionUtils
import com.norvavan.theantsgo.tool.SmartRefreshHelper
import com.norvavan.theantsgo.tool.toJson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.order.OrderListBean
import com.zalnevik.agricultural.trade.business.bean.order.OrderRequestBean
import com.zalnevik.agricultural.trade.business.bean.print.OrderPrintBean
import com.zalnevik.agricultural.trade.business.http.OrderPst
import com.zalnevik.agricultural.trade.business.ui.adapter.order.OrderListAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.order.ApplyAfterSaleAty
import com.zalnevik.agricultural.trade.business.ui.aty.printer.PrinterSettingActivity
import com.zalnevik.agricultural.trade.business.ui.dialog.CheckEarnDialog
import com.zalnevik.agricultural.trade.business.ui.dialog.NeedChangeDialog
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseLazyFragment
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import com.zalnevik.agricultural.trade.business.utils.KeyBoardUtils

import java.util.ArrayList

import pub.devrel.easypermissions.EasyPermissions

/**
 * The fragment is its own callback for adapter child clicks, dialog button clicks, refresh and
 * load-more, and permission results, so every event lands in the methods below.
 */
class AllOrderListFgt :BaseLazyFragment(), BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, SmartLayoutListener,EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Key under which newInstance stores orderType and onCreate reads it back.
         */
        private const val ARG_ORDER_TYPE = "param1"

        /**
         * orderType is sent with every list request.
         */
        fun newInstance(orderType: Int) =
            AllOrderListFgt().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ORDER_TYPE, orderType)
                }
            }
    }
    /**
     * Stays 0 when the fragment has no arguments, and is sent unchanged with every page request.
     */
    private var orderType:Int = 0
    /**
     * One-based number of the last requested page: onRefresh resets it to 1, onLoading raises it
     * before asking, and a failed list request above page 1 lowers it again.
     */
    private var page:Int = 1
    private val orderListAdapter:OrderListAdapter = OrderListAdapter()
    /**
     * Goods rows per order, keyed by orderTopBean.identification; collapsing removes exactly these
     * cached lists from the adapter data, and entries are kept across refreshes.
     */
    private val orderGoodsListMap= SparseArray<List<OrderListBean>>()
    /**
     * Filled with six "1" entries in initialized and handed to CheckEarnDialog.setData each time
     * that dialog opens.
     */
    private val list:MutableList<String> = ArrayList()
    /**
     * Created on the first need_change_tv tap and reused; onClick reads it with !! for its button
     * ids.
     */
    private var needChangeDialog:NeedChangeDialog?=null//找零金额提示
    private var checkEarnDialog:CheckEarnDialog?=null//查看收益提示
    /**
     * Both lateinit fields are assigned in initialized and must exist before lazyLoad or any
     * refresh callback touches them.
     */
    private lateinit var orderPst:OrderPst
    private lateinit var smartRefreshHelper: SmartRefreshHelper<OrderListBean>
    /**
     * Number chosen by the latest call tap; getMobile reads it later, so a new tap before the
     * permission answer replaces it.
     */
    private var tel:String = "";

    override fun getLayoutResId(): Int {
        return R.layout.fragment_all_order_list
    }

    override fun initialized() {
        orderPst = OrderPst(this)
        smartRefreshHelper = SmartRefreshHelper()
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
        list.add("1")
    }

    override fun lazyLoad() {
        // requireView throws if the view is gone; setViews binds layout, list and adapter with
        // this fragment as the listener that receives onRefresh and onLoading.
        val mRefreshLayout:SmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout);
        val mRecyclerView:RecyclerView = requireView().findViewById<RecyclerView>(R.id.smart_rv);
        smartRefreshHelper.setViews(mRefreshLayout,mRecyclerView,orderListAdapter,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderType = it.getInt(ARG_ORDER_TYPE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attached here so child clicks from every row reach onItemChildClick.
        orderListAdapter.onItemChildClickListener = this
    }

    override fun onClick(v: View) {
        super.onClick(v);
        when (v.id) {
            R.id.i_know_tv -> {
                if (checkEarnDialog != null && checkEarnDialog!!.isShowing) {
                    checkEarnDialog?.dismiss()
                }
            }
            R.id.dialog_left_sure_tv -> {
                // Needs needChangeDialog to exist; an empty change amount shows an error and
                // returns with the dialog still open.
                if (TextUtils.isEmpty(needChangeDialog!!.getChange())) {
                    showErrorTips("请输入找零金额")
                    return
                } else {
                    needChangeDialog!!.dismiss()
                    KeyBoardUtils.hideKeyboard(v)
                }

            }
            R.id.no_need_change_tv -> {
                // Closes the dialog without looking at the entered amount.
                needChangeDialog!!.dismiss()
                KeyBoardUtils.hideKeyboard(v)
            }
            else -> {
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = orderListAdapter.getItem(position)
        // A position outside the adapter data yields null, and the tap is ignored.
        if (null == item) {
            return
        }
        when (view.id) {
            R.id.show_or_hint_tv -> {
                // Only top rows can expand or collapse their goods.
                if (OrderListBean.ORDER_TOP == item.orderItemType) {
                    if (item.orderTopBean.isShowGoods) {
                        item.orderTopBean.isShowGoods = false
                        // With no cached rows, for example an order without goods, collapsing
                        // removes nothing.
                        if (!ListUtils.isEmpty(orderGoodsListMap[item.orderTopBean.identification])) {
                            orderListAdapter.data.removeAll(orderGoodsListMap[item.orderTopBean.identification]!!)
                        }
                    } else {
                        item.orderTopBean.isShowGoods = true
                        // Goods rows are built once per order and cached for later expands
                        val addList: MutableList<OrderListBean> = java.util.ArrayList()
                        if(!ListUtils.isEmpty(orderGoodsListMap[item.orderTopBean.identification])){
                            addList.addAll(orderGoodsListMap[item.orderTopBean.identification]!!)
                        }else{
                            // An order with no order_detail adds nothing and caches nothing, so
                            // each later expand checks again.
                            if(item.orderTopBean.orderGoodsBean.order_detail.isNotEmpty()){
                                for(goods in item.orderTopBean.orderGoodsBean.order_detail){
                                    // Each goods row copies orderId and orderStatus from its top
                                    // row so later taps on it see the same order state.
                                    val goodsRow= OrderListBean(item.orderId);
                                    goodsRow.orderStatus=item.orderStatus;
                                    goodsRow.orderItemType=OrderListBean.ORDER_GOODS;
                                    goodsRow.orderGoodsBean=goods;
                                    addList.add(goodsRow)
                                }
                                orderGoodsListMap.put(item.orderTopBean.identification, addList);
                            }

                        }
                        // Inserts right under the top row: a top row at 3 with two goods puts them
                        // at 4 and 5 and moves the former row 4 to 6.
                        orderListAdapter.addData(position+1,addList)
                    }
                    // A full notify follows both branches because removeAll on the data list sends
                    // no adapter notification itself.
                    orderListAdapter.notifyDataSetChanged()
                }
            }
            R.id.check_order_earn_tv -> {
                // Only bottom rows open the earnings dialog, which is shown first and then given
                // the list.
                if (OrderListBean.ORDER_BOTTOM == item.orderItemType) {
                    if (null == checkEarnDialog) {
                        checkEarnDialog = CheckEarnDialog(context, this)
                    }
                    if (!checkEarnDialog!!.isShowing) {
                        checkEarnDialog!!.show()
                        checkEarnDialog!!.setData(list)
                    }
                }
            }
            R.id.need_change_tv -> {
                if (null == needChangeDialog) {
                    needChangeDialog = NeedChangeDialog(context, this)
                }
                if (!needChangeDialog!!.isShowing) {
                    needChangeDialog!!.show()
                    // Clears the last amount each time the dialog opens, so a new entry starts
                    // empty.
                    needChangeDialog!!.resetChange()
                }
            }
            R.id.line_order_owner_iv -> {
                if (OrderListBean.ORDER_TOP == item.orderItemType) {
                    // Top rows dial the number from their goods bean, bottom rows the sorter or
                    // delivery number below.
                    tel=item.orderTopBean.orderGoodsBean.tel
                    getCallPermissions();
                }
            }
            R.id.item_call_fjy_iv -> {
                if (OrderListBean.ORDER_BOTTOM == item.orderItemType) {
                    tel=item.orderBottomBean.bean.sorter_tel
                    getCallPermissions();
                }
            }
            R.id.item_call_psy_iv -> {
                if (OrderListBean.ORDER_BOTTOM == item.orderItemType) {
                    tel=item.orderBottomBean.bean.delivery_tel
                    getCallPermissions();
                }
            }
            R.id.print_order_tv-> {
                resetBundle();
                 val bean =OrderPrintBean();
                // If the bottom bean or its inner bean is null, the print bean goes out with only
                // its default values.
                item.orderBottomBean?.let { bottomBean ->
                    bottomBean.bean?.let {
                        bean.order_id=item.orderId
                        // Null barcode and vendor name become empty strings.
                        bean.barcode_url=it.barcode ?:""
                        bean.vendor_name=it.vendor_name ?:""
                        bean.order_detail=it.order_detail
                        bean.pay_price=it.pay_price
                        bean.address=it.address
                        bean.name=it.name
                        bean. phone_num=it.tel
                        bean.pay_time=it.pay_time;
                        bean. sub_order_no=it.sub_order_no;
                    }
                }
                // The print bean travels to PrinterSettingActivity as a JSON string under
                // "orderBean".
                bundle.putSerializable("orderBean", bean.toJson())
                startActivity(PrinterSettingActivity::class.java,bundle);
            }
            R.id.bottom_bt -> {
                // Status 6 opens the after-sale screen with the order id and is_after_sales as
                // type, and returns so no receipt call follows.
                if(6 ==item.orderStatus){
                    resetBundle()
                    bundle.putInt("orderId",item.orderBottomBean.bean.id);
                    bundle.putInt("type",item.orderBottomBean.bean.is_after_sales);
                    startActivity(ApplyAfterSaleAty::class.java,bundle)
                    return;
                }
                // Statuses 1 and 2 call receipt with the status as its second argument, and any
                // other status does nothing; a successful reply triggers a refresh in onComplete.
                if (item.orderStatus == 1) {
                    orderPst.receipt(item.orderBottomBean.bean.id,1);
                }
                if (item.orderStatus == 2) {
                    orderPst.receipt(item.orderBottomBean.bean.id,2);
                }
            }
            else-> {

            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        orderPst.orderList(page,orderType)
        // Load-more is enabled again because noMoreData may have shut it off on the last page.
        smartRefreshHelper.setEnableLoadMore(true)
    }

    override fun onLoading(refreshLayout: RefreshLayout) {
        page++
        orderPst.orderList(page,orderType)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Responses are told apart by a substring of the request URL.
        if(requestUrl!!.contains("https://www.vendor-market.example/vendor/order/list")){
            val bean:OrderRequestBean= GsonUtil.gSonToBean(jsonStr, OrderRequestBean::class.java)
            // Page 1 replaces the data, while later pages append to it.
            if(1 ==page){
                orderListAdapter.setNewData(DataUtils.getOrderList(bean.obj.data));
            }else{
                orderListAdapter.addData(DataUtils.getOrderList(bean.obj.data))
            }

            // The last page stops load-more: current_page 3 with max_page 3 calls noMoreData.
            if(bean.obj.current_page>=bean.obj.max_page){
                smartRefreshHelper.noMoreData()
            }
            smartRefreshHelper.stopRefreshAndLoadingMore()
        }
        else if(requestUrl.contains("https://www.vendor-market.example/vendor/order/receipt")){
            // A successful receipt reloads the list from the first page through the helper.
            smartRefreshHelper.refreshData()
        }
    }

    /**
     * On failure the refresh and load-more indicators are stopped so they do not keep spinning, and
     * a failed load-more gives its page back so the next one asks for it again.
     */
    override fun onException(requestUrl: String?, response: Response<*>?) {
        super.onException(requestUrl, response)
        if (page > 1 && requestUrl?.contains("https://www.vendor-market.example/vendor/order/list") == true) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error);
        // Same rollback as onException: a failed page 3 sets page back to 2, so the next onLoading
        // asks for 3 again, while a failed first page stays 1.
        if (page > 1 && requestUrl?.contains("https://www.vendor-market.example/vendor/order/list") == true) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

    /**
     * Scroll offsets are received but not used.
     */
    override fun onOffset(value: Int) {


    }
    fun getCallPermissions(){
        // Request code 2 is matched in onPermissionsGranted; when the permission is already held,
        // the dialer opens at once.
        if (!EasyPermissions.hasPermissions(context, *PermissionUtils.getCallPhone())) {
            EasyPermissions.requestPermissions(
                this,
                "App需要获取权限",
                2,
                *PermissionUtils.getCallPhone()
            )
        }else{
            getMobile();
        }
    }

    /**
     * 打开拨号界面，号码为当前选中的电话
     */
    private fun getMobile(){
        // ACTION_DIAL opens the dialer filled with the number, and the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:"+tel)
        intent.data = data
        startActivity(intent)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when(requestCode){
            // Only request code 2 leads to dialing the stored tel.
            2-> getMobile()
            else ->{}
        }
    }

    /**
     * A denial is ignored, and tel keeps the last chosen number.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //把结果交给EasyPermissions框架解析
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        // Only events with applyOrder set reload the list; others just reach the base class.
        if(allThingsEvent.applyOrder){
            smartRefreshHelper.refreshData()
        }
    }
}
