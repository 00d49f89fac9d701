/*
 * Binds a flat order list to a RecyclerView in which each order shows as a top row, goods rows and
 * a bottom row, with orderItemType choosing the row's layout. convert fills whichever row it gets.
 * Top and bottom rows both pass through the file-level setOrderStatus, which sets the top row's
 * status text and can show the bottom button, depending on orderStatus. Tappable child views are
 * registered so that their taps reach the adapter's item-child click callback. The expand state,
 * status and all text come from the bean.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.order

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.norvavan.theantsgo.tool.ToolKit
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.order.OrderListBean
import com.zalnevik.agricultural.trade.business.utils.TextStyle

class OrderListAdapter : BaseMultiItemQuickAdapter<OrderListBean, BaseViewHolder>(emptyList()) {
    /**
     * Each item type is mapped to its layout here, so that the multi-item base adapter can inflate
     * the right row. A type that is not registered has no layout to inflate.
     */
    init {
        addItemType(OrderListBean.ORDER_TOP, R.layout.item_order_list_top_layout)
        addItemType(OrderListBean.ORDER_GOODS, R.layout.item_order_goods_layout)
        addItemType(OrderListBean.ORDER_BOTTOM, R.layout.item_order_list_bottom_layout)
    }

    /**
     * Each branch reads only the sub-bean that belongs to its row type: orderTopBean,
     * orderGoodsBean or orderBottomBean. Top and goods rows return early.
     */
    override fun convert(helper: BaseViewHolder, item: OrderListBean?) {
        if (OrderListBean.ORDER_TOP == item!!.orderItemType) {
            val orderStatusTv = helper.getView<TextView>(R.id.order_status_tv)
            val showOrHintTv = helper.getView<TextView>(R.id.show_or_hint_tv)
            val orderNumTv = helper.getView<TextView>(R.id.order_num_tv)
            val orderEndTimeTv = helper.getView<TextView>(R.id.order_end_time_tv)
            val orderOwnerTv = helper.getView<TextView>(R.id.order_owner_tv)
            val orderAddressTv = helper.getView<TextView>(R.id.order_address_tv)
            val goodsNumTv = helper.getView<TextView>(R.id.goods_num_tv)

            // The phone is masked as its first three characters, four asterisks, then everything
            // from index 7 on, so an 11-digit number keeps its last four digits.
            orderOwnerTv.text = item.orderTopBean.orderGoodsBean
                    .name + item.orderTopBean.orderGoodsBean.tel.substring(0, 3) + "****" + item.orderTopBean
                    .orderGoodsBean.tel.substring(7, item.orderTopBean.orderGoodsBean.tel.length)
            orderAddressTv.text = item.orderTopBean.orderGoodsBean.address
            // Only is_pre_order equal to 1 gives "预约单". Any other value, 0 included, gives "即时单".
            orderNumTv.text = if (item.orderTopBean.orderGoodsBean.is_pre_order == 1) "预约单" else "即时单"
            orderEndTimeTv.text = item.orderTopBean.orderGoodsBean.vendor_name
            // With no order_detail entries the toggle is hidden and gets no click listener, so an
            // order with no goods cannot be expanded.
            if (item.orderTopBean.orderGoodsBean.order_detail.isEmpty()) {
                showOrHintTv.visibility = View.GONE
            } else {
                showOrHintTv.visibility = View.VISIBLE
                // The label reflects isShowGoods as it is stored in the bean. This row only shows
                // that state and never changes it.
                if (item.orderTopBean.isShowGoods) {
                    showOrHintTv.text = "收起"
                } else {
                    showOrHintTv.text = "展开"
                }
                helper.addOnClickListener(R.id.show_or_hint_tv)
            }
            setOrderStatus(item, orderStatusTv)
            helper.addOnClickListener(R.id.line_order_owner_iv)
            // The count is the number of order_detail entries, not the sum of their quantities.
            // Three entries with any num give "3件商品".
            goodsNumTv.text = item.orderTopBean.orderGoodsBean.order_detail.size.toString() + "件商品"
            // Returning here means the shared click registrations at the end of convert never run
            // for top rows.
            return
        } else if (OrderListBean.ORDER_GOODS == item.orderItemType) {
            val orderGoodsNameTv = helper.getView<TextView>(R.id.order_goods_name_tv)
            val goodsNumTv = helper.getView<TextView>(R.id.goods_num_tv)
            val orderGoodsPriceTv = helper.getView<TextView>(R.id.order_goods_price_tv)
            orderGoodsNameTv.text = item.orderGoodsBean.name
            // The quantity is written with a leading "x ", so num 2 shows as "x 2".
            goodsNumTv.text = "x " + item.orderGoodsBean.num.toString()
            orderGoodsPriceTv.text = item.orderGoodsBean.price
            return
        } else if (OrderListBean.ORDER_BOTTOM == item.orderItemType) {
            val orderPriceTv = helper.getView<TextView>(R.id.order_price_tv)
            val fjyIv = helper.getView<ImageView>(R.id.item_fjy_iv)
            val psyIv = helper.getView<ImageView>(R.id.item_psy_iv)
            val fjyTv = helper.getView<TextView>(R.id.item_fjy_tv)
            val psyTv = helper.getView<TextView>(R.id.item_psy_tv)
            val callFjyIv = helper.getView<ImageView>(R.id.item_call_fjy_iv)
            val callPsyIv = helper.getView<ImageView>(R.id.item_call_psy_iv)
            val bottomView2 = helper.getView<View>(R.id.item_bottom_view_2)
            val orderInfoTv = helper.getView<TextView>(R.id.order_info_tv)
            val bottomOrderNumIv = helper.getView<ImageView>(R.id.bottom_order_num_iv)
            val bottomBt = helper.getView<Button>(R.id.bottom_bt)
            orderPriceTv.text = "¥" + item.orderBottomBean.bean.pay_price
            // 默认是隐藏的 等有数据了再展示
            fjyIv.visibility = View.GONE
            psyIv.visibility = View.GONE
            fjyTv.visibility = View.GONE
            psyTv.visibility = View.GONE
            callFjyIv.visibility = View.GONE
            callPsyIv.visibility = View.GONE
            bottomView2.visibility = View.GONE
            bottomBt.visibility = View.GONE
            // Sorter and delivery contacts appear only for statuses 4, 5, 6 and 9. Status 3 keeps
            // them hidden, while status 9 shows them.
            if ((4 <= item.orderStatus && 6 >= item.orderStatus)
                    || 9 == item.orderStatus
            ) {
                fjyIv.visibility = View.VISIBLE
                psyIv.visibility = View.VISIBLE
                fjyTv.visibility = View.VISIBLE
                psyTv.visibility = View.VISIBLE
                callFjyIv.visibility = View.VISIBLE
                callPsyIv.visibility = View.VISIBLE
                bottomView2.visibility = View.VISIBLE
                fjyTv.text = item.orderBottomBean.bean.sorter_username + "\n" + item.orderBottomBean.bean.sorter_tel
                // This is called after the name-and-phone text is assigned, so it works on the
                // combined two-line string and its "\n" separator.
                TextStyle.setTextOtherColor(fjyTv, "\n", R.color.app_text_color)
                psyTv.text = item.orderBottomBean.bean.delivery_username + "\n" + item.orderBottomBean.bean.delivery_tel
                TextStyle.setTextOtherColor(psyTv, "\n", R.color.app_text_color)
            }
            orderInfoTv.text = "下单时间：" + item.orderBottomBean.bean.pay_time + "\n预计送达时间：" + item.orderBottomBean.bean.pre_delivery_time +
                    "\n订单编号：" + item.orderBottomBean.bean.sub_order_no
            // Both 246 and 50 go through ToolKit.dip2px with mContext before they reach the
            // barcode image loader.
            GlideUtils.urlFitCenter(item.orderBottomBean.bean.barcode, ToolKit.dip2px(mContext, 246f), ToolKit.dip2px(mContext, 50f), bottomOrderNumIv)
            // The bottom button was hidden above. setOrderStatus shows it again only for statuses
            // 1, 2 and 9, with the texts "接单", "备货完成" and "查看售后".
            setOrderStatus(item, bottomBt)
            // 判断显示售后详情
            if (6 == item.orderStatus) {
                val isAfterSales = item.orderBottomBean.bean.is_after_sales
                // For status 6, is_after_sales values 1, 2, 3, 5, 6 and 7 show "售后详情". A value of
                // 4, or any value outside this set, leaves the button hidden.
                if (isAfterSales == 1
                    || isAfterSales == 2
                    || isAfterSales == 3
                    || isAfterSales == 5
                    || isAfterSales == 6
                    || isAfterSales == 7) {
                    bottomBt.visibility = View.VISIBLE
                    bottomBt.text = "售后详情"
                } else {
                    bottomBt.visibility = View.GONE
                }
            }
        }
        // Only bottom rows, or rows whose type matches none of the three branches, reach these
        // registrations, because the top and goods branches return before this point.
        helper.addOnClickListener(R.id.item_call_fjy_iv)
        helper.addOnClickListener(R.id.item_call_psy_iv)
        helper.addOnClickListener(R.id.need_change_tv)
        helper.addOnClickListener(R.id.check_order_earn_tv)
        helper.addOnClickListener(R.id.print_order_tv)
        helper.addOnClickListener(R.id.bottom_bt)
    }
}

/**
 * Statuses 0 through 9 are handled, and any other value leaves the view untouched. Top rows get a
 * status label for every status from 0 to 9. Bottom rows change only for statuses 1, 2 and 9.
 * Goods rows never change.
 */
private fun setOrderStatus(item: OrderListBean, v: TextView) {
    when (item.orderStatus) {
        0 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "待支付"
            }
        }
        1 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "接单"
            }
            if (OrderListBean.ORDER_BOTTOM == item.orderItemType) {
                // The visibility is set here because convert hid the bottom button just before
                // this call.
                v.visibility = View.VISIBLE
                v.text = "接单"
            }
        }
        2 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "备货中"
            }
            if (OrderListBean.ORDER_BOTTOM == item.orderItemType) {
                v.visibility = View.VISIBLE
                // In status 2 the two views differ: the top label reads "备货中", while the bottom
                // button reads "备货完成".
                v.text = "备货完成"
            }
        }
        3 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "备货完成"
            }
        }
        4 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "分拣中"
            }
        }
        5 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "配送中"
            }
        }
        6 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "已完成"
            }
        }
        7 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "超时取消"
            }
        }
        8 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "用户取消"
            }
        }
        9 -> {
            if (OrderListBean.ORDER_TOP == item.orderItemType) {
                v.text = "申请售后"
            }
            if (OrderListBean.ORDER_BOTTOM == item.orderItemType) {
                // Status 9 sets both rows, "申请售后" on top and "查看售后" on the bottom button.
                v.visibility = View.VISIBLE
                v.text = "查看售后"
            }
        }
    }
}
