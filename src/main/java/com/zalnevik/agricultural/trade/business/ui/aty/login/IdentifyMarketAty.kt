/*
 * Lets the user narrow an area through province, city and district popup lists, search markets by
 * keyword inside that area, and claim a market. Two fields tie the flow together: cityType names
 * the level being picked, and cId holds the id of the last picked area. A level tap sets cityType
 * and then either reopens a cached list or calls userPst.area. onComplete routes each response by
 * request URL and fills the list for the current cityType, so cityType must be set before each
 * area request. Picking an item updates cId and the labels and reruns the search; claiming a
 * market opens IdentityAuthenticationAty.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.login

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.login.CityBean
import com.zalnevik.agricultural.trade.business.bean.login.CityItemBean
import com.zalnevik.agricultural.trade.business.bean.login.MarketBean
import com.zalnevik.agricultural.trade.business.bean.login.MarketItemBean
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.adapter.market.SearchMarketAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.text.TextSelectAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.widget.MaxHeightRecyclerView

class IdentifyMarketAty : BaseAty(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var userPst: UserPst
    /**
     * Serves both as the parent id for the next area request and as the area filter for searches;
     * it is 0 until an item is picked.
     */
    private var cId = 0 // 城市对应Id 用于查询市场
    /**
     * Also decides which cached list an area response fills and which list showPop displays.
     */
    private var cityType = 0 // 地址类型 0 省 1 市 2 区县
    /**
     * Created lazily by the first showPop call and reused after that.
     */
    private var cityPopupWindow: PopupWindow? = null
    private lateinit var popTextSelectRv: MaxHeightRecyclerView

    /**
     * Holds the last keyword submitted with the search button, so a later area pick searches with
     * it; it stays empty if no keyword was ever submitted.
     */
    private var search = ""

    private val searchMarketAdapter = SearchMarketAdapter()

    private val textSelectAdapter = TextSelectAdapter()

    /**
     * Each list is replaced whole in onComplete; before a response arrives it is empty and the
     * popup shows nothing.
     */
    private var pList: List<CityItemBean> = mutableListOf() // 省列表
    private var cList: List<CityItemBean> = mutableListOf() // 城市列表
    private var dList: List<CityItemBean> = mutableListOf() // 地区列表

    override fun initialized() {
        userPst = UserPst(this)
    }

    override fun requestData() {
        // Parent 0 at level 1 loads provinces; cityType is still 0, so onComplete only caches them
        // in pList and does not open the popup.
        userPst.area(0, 1)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_identify_market
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        val centerTitle = findViewById<TextView>(R.id.title_center_tv)
        centerTitle.text = "认领菜场"

        val searchMarketTipsTv = findViewById<TextView>(R.id.search_market_tips_tv)
        searchMarketTipsTv.visibility = View.VISIBLE

        val searchMarketRv = findViewById<RecyclerView>(R.id.search_market_rv)
        RecyclerViewUtils.setLinearLayoutManager(searchMarketRv, searchMarketAdapter, false)
        searchMarketAdapter.setOnItemChildClickListener(this)

        val provinceTv = findViewById<TextView>(R.id.province_tv)
        provinceTv.setOnClickListener(this)
        val cityTv = findViewById<TextView>(R.id.city_tv)
        cityTv.setOnClickListener(this)
        val districtTv = findViewById<TextView>(R.id.district_tv)
        districtTv.setOnClickListener(this)

        val marketSearchBt = findViewById<Button>(R.id.market_search_bt)
        marketSearchBt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.province_tv -> {
                cityType = 0
                showPop()
            }
            R.id.city_tv -> {
                // The cached cList is reused if the last level touched was the city or the district.
                // Otherwise cities are refetched for the current cId (level 2 = cityType 1 + 1).
                if (!ListUtils.isEmpty(cList) && cityType >= 1) {
                    cityType = 1
                    showPop()
                } else {
                    cityType = 1
                    userPst.area(cId, 2)
                }
            }
            // cityType is 0 both at start and right after a province is picked, so districts are
            // refused until the city popup has been opened.
            R.id.district_tv -> {
                if (cityType == 0) {
                    showErrorTip("请先选择城市")
                    return
                }

                // The cached districts are reused only when the district level was the last one
                // opened; otherwise cId, usually the picked city, is the parent for a level 3
                // fetch.
                if (!ListUtils.isEmpty(dList) && cityType == 2) {
                    cityType = 2
                    showPop()
                } else {
                    cityType = 2
                    userPst.area(cId, 3)
                }
            }
            R.id.market_search_bt -> {
                val searchKeyEt = findViewById<EditText>(R.id.search_key_et)
                search = searchKeyEt.text.toString()
                if (TextUtils.isEmpty(search)) {
                    showErrorTips("请输入关键字")
                    return
                }
                // An empty area filter is possible here, since cId stays 0 until something is
                // picked.
                userPst.search(search, cId)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only popup rows are handled here; market rows use the child click handler.
        if (adapter is TextSelectAdapter) {
            val itemBean = adapter.getItem(position)
            if (itemBean != null) {
                if (itemBean is CityItemBean) {
                    // cId moves to the picked item first, so the next deeper fetch and the search
                    // below use it as the parent or filter.
                    cId = itemBean.id

                    // Picking a higher level resets the lower labels to the prompt. The lower
                    // lists stay cached, but the cityType checks in onClick keep stale ones from
                    // being reused.
                    when (cityType) {
                        0 -> {
                            val provinceTv = findViewById<TextView>(R.id.province_tv)
                            provinceTv.text = itemBean.name

                            val cityTv = findViewById<TextView>(R.id.city_tv)
                            cityTv.text = "请选择"

                            val districtTv = findViewById<TextView>(R.id.district_tv)
                            districtTv.text = "请选择"
                        }
                        1 -> {
                            val cityTv = findViewById<TextView>(R.id.city_tv)
                            cityTv.text = itemBean.name

                            val districtTv = findViewById<TextView>(R.id.district_tv)
                            districtTv.text = "请选择"
                        }
                        else -> {
                            val districtTv = findViewById<TextView>(R.id.district_tv)
                            districtTv.text = itemBean.name
                        }
                    }
                    // Results refresh at once for the new area and the last keyword.
                    userPst.search(search, cId)
                }
                // Dismissing fires the listener set in createPopup, which restores full window
                // opacity.
                cityPopupWindow!!.dismiss()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The row is read from searchMarketAdapter directly rather than from the adapter argument.
        val itemBean: MarketItemBean? = searchMarketAdapter.getItem(position)
        if (itemBean != null) {
            when (view!!.id) {
                R.id.item_market_selected_tv -> {
                    userPst.choose(itemBean.id)
                }
            }
        }
    }


    /**
     * Responses are told apart only by a substring match on the request URL.
     */
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        val url = requestUrl!!
        when {
            url.contains("https://www.vendor-market.example/vendor/market/area") -> {
                val cityBean = GsonUtil.gSonToBean(jsonStr, CityBean::class.java)

                // The response is filed under the cityType current when it arrives. Only city and
                // district responses open the popup, so the initial province load stays silent.
                when (cityType) {
                    0-> {
                        pList = cityBean.obj
                    }
                    1-> {
                        cList = cityBean.obj
                        showPop()
                    }
                    2-> {
                        dList = cityBean.obj
                        showPop()
                    }
                }
            }
            url.contains("https://www.vendor-market.example/vendor/market/search") -> {
                val marketBean = GsonUtil.gSonToBean(jsonStr, MarketBean::class.java)
                searchMarketAdapter.setNewData(marketBean.obj)
            }
            url.contains("https://www.vendor-market.example/vendor/market/choose") -> {
                // The screen moves on only after the claim request completes.
                startActivity(IdentityAuthenticationAty::class.java)
            }
        }
    }

    /**
     * Rebuilds the popup content from the cache for the current cityType each time, creating the
     * window on first use.
     */
    private fun showPop() {
        if (cityPopupWindow == null) {
            createPopup()
        }

        val list = mutableListOf<Any>()

        when (cityType) {
            0 -> {
                list.addAll(pList)
            }
            1-> {
                list.addAll(cList)
            }
            2-> {
                list.addAll(dList)
            }
        }

        textSelectAdapter.setNewData(list)
        // The list scrolls back to the top so a newly shown level starts at its first entry.
        popTextSelectRv.smoothScrollToPosition(0)

        // The popup is shown and the window dimmed only when the popup is not already open. A
        // level change while it is open just swaps the rows.
        if (!cityPopupWindow!!.isShowing) {
            cityPopupWindow!!.showAsDropDown(findViewById<LinearLayout>(R.id.city_select_layout))
            backgroundAlpha(SHOW_ALPHA)
        }
    }

    /**
     * Builds the popup once, binds its list to textSelectAdapter and routes row clicks to
     * onItemClick.
     */
    private fun createPopup() {
        val view = layoutInflater.inflate(R.layout.popup_window_text_select, null)
        if (cityPopupWindow == null) {
            cityPopupWindow = PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            popTextSelectRv = view.findViewById(R.id.pop_text_select_rv)
            RecyclerViewUtils.setLinearLayoutManager(
                popTextSelectRv, textSelectAdapter, true
            )
            textSelectAdapter.setOnItemClickListener(this)
        }
        // The dismiss listener restores opacity however the popup closes, keeping the window
        // dimmed only while the popup is open.
        cityPopupWindow!!.setBackgroundDrawable(ColorDrawable())
        cityPopupWindow!!.isFocusable = true
        cityPopupWindow!!.isOutsideTouchable = false
        cityPopupWindow!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                backgroundAlpha(DISMISS_ALPHA)
            }
        })
    }

    /**
     * Dims or restores the whole activity window by writing its attributes' alpha, for example 0.8
     * while the popup is open and 1 afterwards.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * Window alpha used while the area popup is showing and after it closes.
     */
    companion object {
        const val SHOW_ALPHA = 0.8f
        const val DISMISS_ALPHA = 1f
    }
}
