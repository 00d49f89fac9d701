/*
 * Shows a goods manager screen with four tabbed pages of goods lists in a ViewPager, plus toolbar
 * actions for sorting, adding, searching and a "more" popup. All clicks from the fragment's own
 * views, from the popup items and from the add-goods dialog go through the single onClick handler.
 * Most actions are blocked unless the vendor status read in initialized allows them. The popup and
 * the dialog are each built on first use and then reused, and opening the popup dims the activity
 * window until it is dismissed.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.ToolKit
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.PageFgtBean
import com.zalnevik.agricultural.trade.business.ui.adapter.VpAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.goods.AddOrEditGoodsAty
import com.zalnevik.agricultural.trade.business.ui.aty.goods.BatchManagerAty
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsRecycleBinAty
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsSearchAty
import com.zalnevik.agricultural.trade.business.ui.aty.goods.ServiceGoodsAty
import com.zalnevik.agricultural.trade.business.ui.aty.goods.soft.GoodsSoftAty
import com.zalnevik.agricultural.trade.business.ui.dialog.AddGoodsDialog
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import com.zalnevik.agricultural.trade.business.ui.fgt.goods.AllGoodsFgt
import kotlinx.android.synthetic.main.fragment_goods_manager.*
import java.util.ArrayList

class GoodsManagerFgt : BaseFgt(), View.OnClickListener {

    /**
     * Page fragments with their tab titles; the order of adds in initialized sets the tab
     * positions.
     */
    private val list = ArrayList<PageFgtBean>()
    private lateinit var vpAdapter: VpAdapter

    private var addGoodsDialog: AddGoodsDialog? = null

    private var morePopup: PopupWindow? = null

    // Vendor review status; most goods operations are blocked until approved
    private var canOperation: Boolean = true

    /**
     * Index of the currently selected page, written by the page change listener in
     * onActivityCreated.
     */
    private var fgtSelectPos: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBar(R.id.goods_manager_title)
    }

    override fun initialized() {
        // The status is read only once here, so a later change in Config is not seen unless
        // initialized runs again.
        canOperation = Config.getVendorStatus()

        // Each AllGoodsFgt gets the index 0 to 3 that matches its own tab position.
        list.add(PageFgtBean(AllGoodsFgt.newInstance(0), "全部"))
        list.add(PageFgtBean(AllGoodsFgt.newInstance(1), "已售空"))
        list.add(PageFgtBean(AllGoodsFgt.newInstance(2), "已下架"))
        list.add(PageFgtBean(AllGoodsFgt.newInstance(3), "售卖中"))

        // childFragmentManager is used because the pages are fragments nested inside this
        // fragment.
        vpAdapter = VpAdapter(list, childFragmentManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        goods_vp.adapter = vpAdapter
        // A limit of 4 is more than the 3 other pages, so every page fragment stays alive once it
        // has been created.
        goods_vp.offscreenPageLimit = 4
        // The tab titles come from the adapter built from the list.
        goods_tab_layout.setupWithViewPager(goods_vp)
        goods_soft_tv.setOnClickListener(this)
        add_goods_tv.setOnClickListener(this)
        search_operation_iv.setOnClickListener(this)
        more_operation_iv.setOnClickListener(this)
        goods_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                fgtSelectPos = position
            }

        })

    }

    override fun requestData() {
    }

    /**
     * This fragment is also the listener for the popup items bound in showPopup and for
     * AddGoodsDialog, which is given this as its listener. That is why the ids from all three
     * sources are handled here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.goods_soft_tv -> {
                if (!canOperation) {
                    showErrorTip("审核未通过")
                    return
                }
                startActivity(GoodsSoftAty::class.java)
            }
            R.id.add_goods_tv -> {
                if (!canOperation) {
                    showErrorTip("审核未通过")
                    return
                }
                // The dialog is created once and then reused; the later dialog branches rely on it
                // already existing.
                if (addGoodsDialog == null) addGoodsDialog =
                    AddGoodsDialog(context, this)
                if (!addGoodsDialog!!.isShowing) addGoodsDialog!!.show()
            }
            R.id.batch_manager_tv -> {
                if (!canOperation) {
                    showErrorTip("审核未通过")
                    return
                }
                // The action runs only while the popup is visible, and the popup is closed after
                // the activity starts.
                morePopup?.let {
                    if (it.isShowing) {
                        startActivity(BatchManagerAty::class.java)
                        it.dismiss()
                    }
                }

            }
            R.id.recycle_bin_tv -> {
                if (!canOperation) {
                    showErrorTip("审核未通过")
                    return
                }
                morePopup?.let {
                    if (it.isShowing) {
                        startActivity(GoodsRecycleBinAty::class.java)
                        it.dismiss()
                    }
                }

            }
            R.id.more_operation_iv -> showPopup()
            R.id.pop_no_classify_tv -> showErrorTip("暂未开放")
            R.id.analyze_goods_tv -> showErrorTip("暂未开放")
            // This id and the two after it are clicks from inside the dialog, so addGoodsDialog is
            // non-null by then.
            R.id.add_goods_by_self_tv -> {
                // The shared bundle is reset first so extras left from an earlier start are not
                // passed along.
                resetBundle()
                bundle.putBoolean("editGoods", false)
                startActivity(AddOrEditGoodsAty::class.java, bundle)
                if (addGoodsDialog!!.isShowing) addGoodsDialog!!.dismiss()
            }
            R.id.add_goods_by_service_tv -> {
                startActivity(ServiceGoodsAty::class.java)
                if (addGoodsDialog!!.isShowing) addGoodsDialog!!.dismiss()
            }
            R.id.cancel_tv -> {
                if (addGoodsDialog!!.isShowing) addGoodsDialog!!.dismiss()
            }
            R.id.search_operation_iv -> startActivity(GoodsSearchAty::class.java)
            else -> {

            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_goods_manager
    }

    /**
     * The popup view is inflated and its four item listeners are bound only on the first call;
     * later calls reuse the same PopupWindow.
     */
    private fun showPopup() {
        if (morePopup == null) {
            val view = activity.layoutInflater
                .inflate(R.layout.pop_window_goods_more_layout, null)
            morePopup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            morePopup?.isFocusable = true
            morePopup?.isOutsideTouchable = false
            // ColorDrawable() has the default color 0, so the popup background is transparent.
            morePopup?.setBackgroundDrawable(ColorDrawable())
            view.findViewById<TextView>(R.id.batch_manager_tv).setOnClickListener(this)
            view.findViewById<TextView>(R.id.pop_no_classify_tv).setOnClickListener(this)
            view.findViewById<TextView>(R.id.recycle_bin_tv).setOnClickListener(this)
            view.findViewById<TextView>(R.id.analyze_goods_tv).setOnClickListener(this)
        }
        // The window is dimmed and the popup shown only if it is not already open, offset 8dp to
        // the right of the more icon.
        if (!morePopup!!.isShowing) {
            backgroundAlpha(0.7f)
            morePopup!!.showAsDropDown(
                more_operation_iv,
                ToolKit.dip2px(context, 8f),
                0
            )
        }
        // The listener is set again on every call; whatever closes the popup, the window alpha
        // goes back to 1.0.
        morePopup!!.setOnDismissListener {
            backgroundAlpha(1.0f)
        }
    }

    /**
     * This changes the alpha of the whole activity window: 0.7 dims it while the popup is open,
     * and 1.0 restores it.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = bgAlpha
        activity.window.attributes = lp
    }

    companion object {
        fun newInstance() = GoodsManagerFgt()
    }

}
