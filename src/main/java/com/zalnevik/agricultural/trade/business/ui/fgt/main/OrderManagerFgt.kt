/*
 * Shows the shop's orders as five AllOrderListFgt pages, created with types 1 to 5, in a ViewPager
 * linked to a TabLayout. initialized() builds the adapter and onActivityCreated() attaches it, so
 * vpAdapter, which is lateinit, must be set by then. A search label opens OrderListAty, and an
 * AllThingsEvent with mainOperation switches the visible page.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.PageFgtBean
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.ui.adapter.VpAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.order.OrderListAty
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import com.zalnevik.agricultural.trade.business.ui.fgt.order.AllOrderListFgt

/**
 * Description: 我的店铺订单
 */
class OrderManagerFgt : BaseFgt(), View.OnClickListener {


    private lateinit var vpAdapter: VpAdapter


    override fun initialized() {
        // The order pages are added in sets the tab order, so page index 0 holds type 1 and index
        // 4 holds type 5.
        val listFgt = ArrayList<PageFgtBean>()
        var pagerFgt = AllOrderListFgt.newInstance(1)
        listFgt.add(PageFgtBean(pagerFgt, "待接单"))
        pagerFgt = AllOrderListFgt.newInstance(2)
        listFgt.add(PageFgtBean(pagerFgt, "进行中"))
        pagerFgt = AllOrderListFgt.newInstance(3)
        listFgt.add(PageFgtBean(pagerFgt, "退款中"))
        pagerFgt = AllOrderListFgt.newInstance(4)
        listFgt.add(PageFgtBean(pagerFgt, "完成单"))
        pagerFgt = AllOrderListFgt.newInstance(5)
        listFgt.add(PageFgtBean(pagerFgt, "已取消"))
        // childFragmentManager is used because the pages are nested inside this fragment.
        vpAdapter = VpAdapter(listFgt, childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBar(R.id.order_fgt_title_layout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ViewPager>(R.id.order_vp).adapter = vpAdapter
        // With five pages, a limit of 4 keeps every page alive from any position; from index 0,
        // pages 1 to 4 are all retained.
        requireView().findViewById<ViewPager>(R.id.order_vp).offscreenPageLimit = 4
        requireView().findViewById<TabLayout>(R.id.order_tab_layout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.order_vp))
        requireView().findViewById<TextView>(R.id.order_search_tv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! throws if a null view is passed.
        when (v!!.id) {
            R.id.order_search_tv -> startActivity(OrderListAty::class.java)
        }
    }

    override fun requestData() {
    }

    companion object {
        fun newInstance(): OrderManagerFgt {
            return OrderManagerFgt()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_manager
    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        if (allThingsEvent.mainOperation) {
            // orderType 5 selects index 0, the type-1 page. Any other orderType selects index 2,
            // the type-3 page. requireView() throws if the event arrives while the fragment has no
            // view.
            if (5 == allThingsEvent.orderType) {
                requireView().findViewById<ViewPager>(R.id.order_vp).currentItem = 0
            } else {
                requireView().findViewById<ViewPager>(R.id.order_vp).currentItem = 2
            }
        }
    }
}
