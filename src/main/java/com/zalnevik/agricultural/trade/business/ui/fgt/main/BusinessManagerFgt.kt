/*
 * Shows today's income and number of valid orders at the top of the business dashboard, and opens
 * the other business screens. `requestData` asks `BusManagerPst` for today's figures. `onComplete`
 * picks that response out by URL, parses it into `IncomeBean` and writes both numbers into the two
 * header `TextView`s. Four shortcut views start their screens, except `shop_tv1`, which posts an
 * `AllThingsEvent` with `goodsManager` set for a subscriber elsewhere to act on.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.main

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.norvavan.theantsgo.tool.GsonUtil
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.IncomeBean
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.aty.business.AllCommentsAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.BusinessDataAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.ShopWalletAty
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.ShopInfoAty
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import com.zalnevik.agricultural.trade.business.utils.TextStyle

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class BusinessManagerFgt : BaseFgt(), View.OnClickListener {

    companion object {
        fun newInstance(): BusinessManagerFgt {
            return BusinessManagerFgt()
        }
    }

    private lateinit var busManagerPst: BusManagerPst

    override fun getLayoutResId(): Int {
        return R.layout.fragment_business_manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBar(R.id.top_title_layout)
    }

    override fun initialized() {
        busManagerPst = BusManagerPst(this)
    }

    override fun requestData() {
        busManagerPst.today()
    }

    /**
     * Listeners are attached here, through `requireView`, after the layout from `getLayoutResId`
     * has been created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.top_right_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.shop_tv1).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.shop_tv2).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.shop_tv3).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.shop_tv4).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            // `top_right_tv` both shows the valid order count and opens the detailed business data
            // screen.
            R.id.top_right_tv -> startActivity(BusinessDataAty::class.java)
            R.id.shop_tv1 -> {
                val event = AllThingsEvent()
                // No screen is started for this item. The request travels only as the event flag.
                event.goodsManager = true
                EventBus.getDefault().post(event)
            }
            R.id.shop_tv2 -> startActivity(AllCommentsAty::class.java)
            R.id.shop_tv3 -> startActivity(ShopWalletAty::class.java)
            R.id.shop_tv4 -> startActivity(ShopInfoAty::class.java)
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // A null URL is treated as an empty string, so the check fails instead of throwing.
        val contain = (requestUrl ?: "").contains("https://www.vendor-market.example/vendor/order/today")
        if (contain) {
            val bean = GsonUtil.gSonToBean(jsonStr ?: "", IncomeBean::class.java)
            // Both the parsed bean and its `obj` must be present. Otherwise the header keeps its
            // previous text.
            if (bean != null && bean.obj != null) {
                // The sum is shown with exactly two decimals, rounded half up. For example, 7
                // becomes "7.00" and 12.3 becomes "12.30", followed by a line break and the label.
                requireView().findViewById<TextView>(R.id.top_lift_tv).text =
                    BigDecimal(bean.obj.sum).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toString() + "\n今日订单收入/元"
                requireView().findViewById<TextView>(R.id.top_right_tv).text =
                    bean.obj.num.toString() + "\n有效订单"

                // The size styling runs after every update, because each `setText` call above
                // replaces any earlier styled text.
                TextStyle.setTextRelativeSize(requireView().findViewById<TextView>(R.id.top_lift_tv), 0.4F)
                TextStyle.setTextRelativeSize(requireView().findViewById<TextView>(R.id.top_right_tv), 0.4F)
            }
        }
    }
}
