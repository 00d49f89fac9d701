/*
 * Drives a goods-analysis screen with four period tabs, two sort toggles and a list of goods rows
 * that expand into detail rows. onCreate highlights the current tab through setAnalyzeStyle,
 * registers click listeners and fills the RecyclerView from DataUtils.getAnalyzeList(). Tapping a
 * goods row's hint icon inserts its detail rows after it. Those rows are built once and kept in
 * listMap by identification, so collapsing can remove exactly the inserted objects. The fourth tab
 * creates a SelectTimeDialog on first use and shows it, and the dialog's button ids are handled in
 * onClick here.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.analyze.GoodsAnalyzeBean
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsAnalyzeAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.dialog.SelectTimeDialog
import com.zalnevik.agricultural.trade.business.utils.DataUtils

class GoodsAnalyzeAty : BaseAty(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Flipped between 1 and 0 by each tap on saleroom_tv, and it only picks which arrow that view
     * shows.
     */
    private var saleroom: Int = 0  // 1 顺序，0 无或逆序
    private var salesVolume: Int = 0  // 1 顺序，0 无或逆序

    /**
     * Only setAnalyzeStyle reads this, and any value outside 0-3 leaves all four tabs in the
     * unselected style.
     */
    private var analyzeType: Int = 0 // 0-3 对应 analyze_tv1 ~ analyze_tv4，3 弹出时间选择

    /**
     * Built on the first tap of the fourth tab, then reused for later taps.
     */
    private var selectTimeDialog: SelectTimeDialog? = null

    /**
     * These are assigned in initialized(), and the sort toggles in onClick read them, so
     * initialized() must run before either toggle is tapped.
     */
    private lateinit var upDrawable: Drawable
    private lateinit var downDrawable: Drawable

    /**
     * Starts empty and gets its rows in bindRecyclerView.
     */
    private val goodsAnalyzeAdapter = GoodsAnalyzeAdapter(emptyList())

    // 按商品标识缓存已展开的子项
    private val listMap = mutableMapOf<String, MutableList<GoodsAnalyzeBean>>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_goods_analyze
    }

    override fun initialized() {
        // The `!!` throws if the drawable resource cannot be loaded.
        upDrawable = ContextCompat.getDrawable(this, R.drawable.ic_filtrate_up)!!
        downDrawable = ContextCompat.getDrawable(this, R.drawable.ic_filtrate_down)!!

        // setCompoundDrawables draws a drawable only within its bounds, so bounds are set here.
        // The down arrow is also given the up arrow's size.
        upDrawable.setBounds(0, 0, upDrawable.minimumWidth, upDrawable.minimumHeight)
        downDrawable.setBounds(0, 0, upDrawable.minimumWidth, upDrawable.minimumHeight)

    }


    override fun requestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(R.id.app_title_layout)

        findViewById<TextView>(R.id.title_center_tv).text = "商品分析"

        // Paints tab 0 as selected before any click, because analyzeType starts at 0.
        setAnalyzeStyle()

        findViewById<TextView>(R.id.analyze_tv1).setOnClickListener(this)
        findViewById<TextView>(R.id.analyze_tv2).setOnClickListener(this)
        findViewById<TextView>(R.id.analyze_tv3).setOnClickListener(this)
        findViewById<TextView>(R.id.analyze_tv4).setOnClickListener(this)
        findViewById<TextView>(R.id.saleroom_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.sales_volume_tv).setOnClickListener(this)

        bindRecyclerView(findViewById(R.id.analyze_goods_rv))

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        // A null item, for example from a stale position, ends the handler without changes.
        val goodsAnalyzeBean = goodsAnalyzeAdapter.getItem(position) ?: return

        // Throws if the adapter passes a null view.
        when (view!!.id) {
            R.id.show_hint_info_iv -> {
                // 1 为商品项，2 为商品的附加信息项
                if (GoodsAnalyzeBean.GOODS_ITEM == goodsAnalyzeBean.goodsItemType) {

                    L.e(Config.logTag("分析标识"), goodsAnalyzeBean.goodsItemBean.identification)

                    // Collapsing uses removeAll, which matches rows by equality against the cached
                    // children. Because expansion inserted those same instances, exactly those
                    // rows disappear.
                    if (goodsAnalyzeBean.goodsItemBean.isShow) {  // 已经显示，隐藏
                        goodsAnalyzeBean.goodsItemBean.isShow = false

                        if (!ListUtils.isEmpty(listMap[goodsAnalyzeBean.goodsItemBean.identification])) {
                            L.e(Config.logTag("跟多消息"), listMap[goodsAnalyzeBean.goodsItemBean.identification].toString())
                            goodsAnalyzeAdapter.data.removeAll(listMap[goodsAnalyzeBean.goodsItemBean.identification]!!)
                        }

                    } else {
                        goodsAnalyzeBean.goodsItemBean.isShow = true

                        var childList = mutableListOf<GoodsAnalyzeBean>()

                        // A non-empty cache is reused, so repeated expansions insert the same
                        // objects that a collapse later removes. For example, a goods item whose
                        // list has 3 entries builds 3 OTHER_INFO rows once and caches them. An
                        // empty list caches an empty result, so it is rebuilt, still empty, on
                        // each expansion.
                        if (!ListUtils.isEmpty(listMap[goodsAnalyzeBean.goodsItemBean.identification])) {
                            childList = listMap[goodsAnalyzeBean.goodsItemBean.identification]!!
                        } else {
                            for (info in goodsAnalyzeBean.goodsItemBean.list) {
                                val childBean = GoodsAnalyzeBean()
                                childBean.goodsItemType = GoodsAnalyzeBean.OTHER_INFO
                                childBean.goodsOtherInfoBean = info
                                childList.add(childBean)
                            }
                            listMap[goodsAnalyzeBean.goodsItemBean.identification] = childList

                            L.e(Config.logTag("临时存储"), listMap.toString())

                        }
                        // Children go directly after the tapped row. A tap at position 2 with 3
                        // children puts them at 3, 4 and 5, and every later row moves down by 3.
                        goodsAnalyzeAdapter.addData(position + 1, childList)
                    }

                }
                // Runs on every hint-icon tap, detail rows included, and redraws the whole list so
                // rows reflect the changed isShow flag.
                goodsAnalyzeAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)

        // Throws if called with a null view.
        when (v!!.id) {
            R.id.analyze_tv1 -> {
                analyzeType = 0
                setAnalyzeStyle()
            }
            R.id.analyze_tv2 -> {
                analyzeType = 1
                setAnalyzeStyle()
            }
            R.id.analyze_tv3 -> {
                analyzeType = 2
                setAnalyzeStyle()
            }
            R.id.analyze_tv4 -> {
                analyzeType = 3
                setAnalyzeStyle()

                // Created lazily so the dialog exists only once the fourth tab is used.
                if (null == selectTimeDialog) {
                    selectTimeDialog = SelectTimeDialog(this, this)
                }

                // Keeps a repeated tap from calling show() on a dialog that is already visible.
                if (!selectTimeDialog!!.isShowing) {
                    selectTimeDialog!!.show()
                }

            }
            // The dialog's two buttons (SelectTimeDialog registers them) both only close it.
            R.id.dialog_life_cancel_tv -> {
                // The safe call skips this when the dialog was never created.
                selectTimeDialog?.apply {
                    if (isShowing) {
                        dismiss()
                    }
                }

            }

            R.id.dialog_right_submit_tv -> {

                // Dismisses the dialog only when it exists and is visible.
                selectTimeDialog?.apply {
                    if (isShowing) {
                        dismiss()
                    }
                }

            }
            R.id.saleroom_tv -> {

                // From 0, a tap shows the up arrow and stores 1. The next tap shows the down arrow
                // and stores 0.
                if (1 == saleroom) {
                    findViewById<TextView>(R.id.saleroom_tv).setCompoundDrawables(null, null, downDrawable, null)
                    saleroom = 0
                } else {
                    findViewById<TextView>(R.id.saleroom_tv).setCompoundDrawables(null, null, upDrawable, null)
                    saleroom = 1
                }

            }
            R.id.sales_volume_tv -> {
                // Same two-state toggle as saleroom, applied to sales_volume_tv and salesVolume.
                if (1 == salesVolume) {
                    findViewById<TextView>(R.id.sales_volume_tv).setCompoundDrawables(null, null, downDrawable, null)
                    salesVolume = 0
                } else {
                    findViewById<TextView>(R.id.sales_volume_tv).setCompoundDrawables(null, null, upDrawable, null)
                    salesVolume = 1
                }
            }
        }

    }

    private fun bindRecyclerView(recyclerView: RecyclerView) {

        RecyclerViewUtils.setLinearLayoutManager(recyclerView, goodsAnalyzeAdapter, false)

        // Replaces the adapter's rows with the generated goods rows. Expansion later inserts
        // detail rows among them.
        goodsAnalyzeAdapter.setNewData(DataUtils.getAnalyzeList())

        // Routes child-view clicks, such as the hint icon, to onItemChildClick above.
        goodsAnalyzeAdapter.onItemChildClickListener = this

    }

    private fun setAnalyzeStyle() {

        // Resets all four tabs to unselected text colour and a white underline. The when block
        // then restyles only the tab matching analyzeType, so exactly one tab ends up highlighted
        // for any value 0-3.
        findViewById<TextView>(R.id.analyze_tv1).setTextColor(Color.parseColor("#CACDD1"))
        findViewById<TextView>(R.id.analyze_tv2).setTextColor(Color.parseColor("#CACDD1"))
        findViewById<TextView>(R.id.analyze_tv3).setTextColor(Color.parseColor("#CACDD1"))
        findViewById<TextView>(R.id.analyze_tv4).setTextColor(Color.parseColor("#CACDD1"))

        findViewById<View>(R.id.analyze_view1).setBackgroundColor(Color.WHITE)
        findViewById<View>(R.id.analyze_view2).setBackgroundColor(Color.WHITE)
        findViewById<View>(R.id.analyze_view3).setBackgroundColor(Color.WHITE)
        findViewById<View>(R.id.analyze_view4).setBackgroundColor(Color.WHITE)

        when (analyzeType) {
            0 -> {
                findViewById<TextView>(R.id.analyze_tv1).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                findViewById<View>(R.id.analyze_view1).setBackgroundResource(R.drawable.shape_theme_button_style)
            }
            1 -> {
                findViewById<TextView>(R.id.analyze_tv2).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                findViewById<View>(R.id.analyze_view2).setBackgroundResource(R.drawable.shape_theme_button_style)
            }
            2 -> {
                findViewById<TextView>(R.id.analyze_tv3).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                findViewById<View>(R.id.analyze_view3).setBackgroundResource(R.drawable.shape_theme_button_style)
            }
            3 -> {
                findViewById<TextView>(R.id.analyze_tv4).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                findViewById<View>(R.id.analyze_view4).setBackgroundResource(R.drawable.shape_theme_button_style)
            }
        }
    }


}
