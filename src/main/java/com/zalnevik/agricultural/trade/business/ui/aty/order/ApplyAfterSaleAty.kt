/*
 * Shows one after-sale request for an order and lets the vendor answer it. requestData asks
 * OrderPst for the refund detail of the order id taken from the intent. onComplete parses the
 * reply as ApplyBean, keeps its id, fills the footer's price, reason and image views, sets the
 * status text in the title, and lists the order's goods through ApplyGoodsAdapter between a header
 * and a footer. The two bottom buttons send orderRefund with that id and 0 or 1. On success, an
 * AllThingsEvent with applyOrder set is posted and the detail is fetched again, which redraws the
 * status.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.order

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.order.apply.ApplyBean
import com.zalnevik.agricultural.trade.business.http.OrderPst
import com.zalnevik.agricultural.trade.business.ui.adapter.order.ApplyGoodsAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import com.zalnevik.agricultural.trade.business.utils.TextStyle
import org.greenrobot.eventbus.EventBus

/**
 * 售后详情
 */
class ApplyAfterSaleAty : BaseAty() {
    /**
     * Stays -1 when the extra is missing, and is sent unchanged to showRefund.
     */
    private var orderId: Int = -1//订单id
    private var type: Int = 1//类型

    private lateinit var orderPst: OrderPst//订单p

    /**
     * Filled from the detail response; until that arrives, a button press would send 0.
     */
    private var applyId = 0//售后申请id

    //底部
    private lateinit var amountPriceTv: TextView//总额
    private lateinit var realPriceTv: TextView//实付
    private lateinit var couponsPriceTv: TextView//优惠卷
    private lateinit var orderNumTv: TextView//订单编号
    private lateinit var applyTv: TextView//申请信息
    private lateinit var applyIv: ImageView//申请图片

    private val applyGoodsAdapter = ApplyGoodsAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_apply_after_sale

    override fun initialized() {
        orderPst = OrderPst(this)
        orderId = intent.getIntExtra("orderId", -1)
        type = intent.getIntExtra("type", 2)

        // The footer's views are looked up here once and held in fields, so onComplete can fill
        // them without searching the list.
        val headView = getLayoutView(R.layout.app_apply_header_layout)
        val footView = getLayoutView(R.layout.app_apply_footer_layout)
        amountPriceTv = footView.findViewById(R.id.amount_price_tv)
        realPriceTv = footView.findViewById(R.id.real_price_tv)
        couponsPriceTv = footView.findViewById(R.id.coupons_price_tv)
        orderNumTv = footView.findViewById(R.id.order_num_tv)
        applyTv = footView.findViewById(R.id.apply_tv)
        applyIv = footView.findViewById(R.id.apply_iv)
        applyGoodsAdapter.setHeaderView(headView)
        applyGoodsAdapter.setFooterView(footView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "售后详情"
        findViewById<TextView>(R.id.apply_left_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.apply_right_tv).setOnClickListener(this)
        val detailsRv = findViewById<RecyclerView>(R.id.apply_details_tv)
        RecyclerViewUtils.setLinearLayoutManager(detailsRv, applyGoodsAdapter, false)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.apply_left_tv -> {
                orderPst.orderRefund(applyId, 0)
            }
            R.id.apply_right_tv -> {
                orderPst.orderRefund(applyId, 1)
            }
            else -> {
            }
        }
    }

    override fun requestData() {
        orderPst.showRefund(orderId)

    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        // Base handling runs only for this detail response, and the refund reply below skips it;
        // neither path contains the other as a substring, so at most one branch matches.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/order/show/refund")) {
            super.onComplete(requestUrl, jsonStr)
            val applyBean = GsonUtil.gSonToBean(jsonStr, ApplyBean::class.java)
            applyId = applyBean.obj.id
            amountPriceTv.text = DataUtils.goodsPrice(applyBean.obj.amount)
            // Adds the strike-through flag to the view's paint, keeping its other flags.
            amountPriceTv.paint.flags = amountPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            realPriceTv.text = DataUtils.goodsPrice(applyBean.obj.real_amount)
            couponsPriceTv.text = "优惠券折扣" + DataUtils.goodsPrice(applyBean.obj.coupon_price) + "(不退回)"
            orderNumTv.text = "售后原因\n订单编号" + applyBean.obj.sub_order_no
            TextStyle.setTextRelativeSize(orderNumTv, 0.75f)
            applyTv.text = applyBean.obj.desc
            // A null or empty pic hides the image.
            if (TextUtils.isEmpty(applyBean.obj.pic)) {
                applyIv.visibility = View.GONE
            } else {
                GlideUtils.urlCenterCrop(applyBean.obj.pic, 80, 80, applyIv)
            }

            // The buttons are hidden and the status label shown before every status check. A
            // re-fetch after an answer therefore hides buttons left visible by an earlier pending
            // state.
            findViewById<TextView>(R.id.apply_left_tv).visibility = View.GONE
            findViewById<TextView>(R.id.apply_right_tv).visibility = View.GONE
            findViewById<TextView>(R.id.title_right_tv).visibility = View.VISIBLE
            // Only status 0 brings back the two answer buttons. Statuses 1 to 4 just set the
            // label, and any other value, unknown ones included, falls to the last label.
            when (applyBean.obj.status) {
                0 -> {//待处理
                    findViewById<TextView>(R.id.apply_left_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.apply_right_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.title_right_tv).text = "待处理"
                }
                1 -> {//已退款
                    findViewById<TextView>(R.id.title_right_tv).text = "已退款"
                }
                2 -> {//已拒绝
                    findViewById<TextView>(R.id.title_right_tv).text = "已拒绝"
                }
                3 -> {//客服介入中
                    findViewById<TextView>(R.id.title_right_tv).text = "客服介入中"
                }
                4 -> {//客服介入成功
                    findViewById<TextView>(R.id.title_right_tv).text = "客服介入成功"
                }
                else -> {//客服介入失败
                    findViewById<TextView>(R.id.title_right_tv).text = "客服介入失败"

                }
            }

            // Replaces the list rather than appending to it, so a re-fetch does not duplicate the
            // goods.
            applyGoodsAdapter.setNewData(applyBean.obj.order_detail)


        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/order/refund")) {
            showRightTips("操作成功")
            val event = AllThingsEvent()
            event.applyOrder = true
            EventBus.getDefault().post(event)
            // Fetching again reloads the status; any status other than 0 leaves both buttons
            // hidden.
            requestData()
        }
    }
}
