/*
 * Shows a paged list of balance-flow records filtered by a date range, in one of two modes: the
 * default mode sends "0" for both bounds, and the custom mode waits until the user has picked a
 * start and an end date. Clicks on the mode tabs set dateType and call setDateType, which restyles
 * the tabs and, in the default mode only, asks the SmartRefreshHelper to refresh. Pull-to-refresh
 * and load-more send startTime, endTime and page through BusManagerPst.balanceFlow. The response
 * comes back in onComplete, which replaces the list for page 1 and appends to it otherwise. The
 * error callbacks roll page back so that a failed load-more asks for the same page again.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.norvavan.theantsgo.callback.SmartLayoutListener
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.DateTool
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.SmartRefreshHelper
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.wallet.WatercourseBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.adapter.business.WatercourseAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.TextStyle
import kotlinx.android.synthetic.main.activity_watercourse.*

import java.util.Calendar
import java.util.Date

class WatercourseAty : BaseAty(), View.OnClickListener, SmartLayoutListener {

    private var datePickerDialog: DatePickerDialog? = null
    //0:近一周，1：自定义
    private var dateType = 0;
    //0：表示开始时间，1：表示截止时间
    private var startAndEnd = 0;
    /**
     * The 1-based page index sent with each request: onRefresh resets it to 1, onLoading
     * increments it, and the error callbacks step it back but never below 1.
     */
    private var page = 1;
    /**
     * The start bound for each request: "0" in the near-seven-days mode, "" in the custom mode
     * until a date is picked, and yyyy-MM-dd after that. An empty value means the bound is not yet
     * chosen, and the date listener holds back the refresh while either bound is empty.
     */
    private var startTime = "0"
    private var endTime = "0"
    private var nearStart = "";
    private var nearEnd = "";

    override fun getLayoutResId(): Int {
        return R.layout.activity_watercourse
    }

    override fun initialized() {
        busManagerPst = BusManagerPst(this)
        L.e(Config.logTag("开始"), startTime)
        L.e(Config.logTag("结束"), endTime)
    }

    override fun requestData() {

    }

    private fun getNearSevenDays() {
        val calendar: Calendar = Calendar.getInstance()
        nearEnd = DateTool.dateFormat(Date());
        calendar.time = Date();
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        nearStart = DateTool.dateFormat(calendar.time);
        endTime = nearEnd
        startTime = nearStart
    }

    /**
     * Assigned in initialized(). Any request that reaches onRefresh or onLoading before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var busManagerPst: BusManagerPst

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "余额流水"
        nearly_seven_days_tv.setOnClickListener(this)
        make_date_self_tv.setOnClickListener(this)
        nearly_seven_days_view.setOnClickListener(this)
        make_date_self_view.setOnClickListener(this)
        start_date_tv.setOnClickListener(this)
        end_date_tv.setOnClickListener(this)

        TextStyle.setTextOtherColor(start_date_tv, "\n", R.color.theme_color)
        TextStyle.setTextOtherColor(end_date_tv, "\n", R.color.theme_color)
        smartUtils.setViews(smart_layout, smart_rv, watercourseAdapter, this)
        // dateType starts at 0, so this first call selects the near-seven-days mode and starts the
        // first refresh.
        setDateType()
    }

    /**
     * Both of these are initialized when the object is constructed, so they already exist when
     * onCreate passes them to setViews.
     */
    private val watercourseAdapter = WatercourseAdapter()

    private val smartUtils = SmartRefreshHelper<WatercourseBean.ObjBean.DataBean>()


    /**
     * 监听上下滑动的偏移量
     */
    override fun onOffset(value: Int) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.start_date_tv -> {
                startAndEnd = 0
                showDateDialog()
            }
            R.id.end_date_tv -> {
                startAndEnd = 1
                showDateDialog()
            }
            R.id.nearly_seven_days_tv, R.id.nearly_seven_days_view -> {
                // "0" is what this mode sends for both bounds. Resetting them here also discards
                // any dates picked in the custom mode.
                startTime = "0"
                endTime = "0"
                dateType = 0
                setDateType()
            }
            R.id.make_date_self_tv, R.id.make_date_self_view -> {
                // Emptying both bounds and clearing the list means that no request is made until
                // both dates have been picked in the listener.
                startTime = ""
                endTime = ""
                start_date_tv.text = "起始日期\n请选择"
                end_date_tv.text = "截止日期\n请选择"
                // Setting new text drops the earlier styling, so it is applied again here.
                TextStyle.setTextOtherColor(start_date_tv, "\n", R.color.theme_color)
                TextStyle.setTextOtherColor(end_date_tv, "\n", R.color.theme_color)
                watercourseAdapter.setNewData(emptyList())
                dateType = 1
                setDateType()
            }

        }
    }

    private fun setDateType() {
        // Both tabs are first set to the unselected look and the date fields are hidden, then only
        // the chosen mode is highlighted.
        nearly_seven_days_tv.setTextColor(Color.parseColor("#CACDD1"))
        make_date_self_tv.setTextColor(Color.parseColor("#CACDD1"))
        nearly_seven_days_view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        make_date_self_view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        start_date_tv.visibility = View.GONE
        center_tv.visibility = View.GONE
        end_date_tv.visibility = View.GONE
        if (dateType == 0) {
            nearly_seven_days_tv.setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
            nearly_seven_days_view.setBackgroundResource(R.drawable.shape_theme_button_style)
            // Only the default mode refreshes at once. The custom mode waits for the date
            // listener.
            smartUtils.refreshData()
        } else {
            make_date_self_tv.setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
            make_date_self_view.setBackgroundResource(R.drawable.shape_theme_button_style)
            start_date_tv.visibility = View.VISIBLE
            center_tv.visibility = View.VISIBLE
            end_date_tv.visibility = View.VISIBLE
        }
    }

    private fun showDateDialog() {
        val ca: Calendar = Calendar.getInstance()
        // The dialog is built once, starting on today's date, and then reused for both bounds.
        // startAndEnd is set before show(), and it decides which bound receives the picked date.
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog(
                this,
                listener,
                ca.get(Calendar.YEAR),
                ca.get(Calendar.MONTH),
                ca.get(Calendar.DAY_OF_MONTH)
            )
        }
        // Keeps a quick second tap from calling show() again while the dialog is already open.
        if (!datePickerDialog!!.isShowing) {
            datePickerDialog!!.show()
        }
    }

    /**
     * DatePicker months are 0-based. The result is yyyy-MM-dd.
     */
    private val listener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, month, day ->
            var strMonth = ""
            var strDay = ""
            // The month is 0-based, so month 8 becomes "09" and month 9 becomes "10". Day 7
            // becomes "07".
            if (month < 9) {
                strMonth = "0" + (month + 1)
            } else {
                strMonth = (month + 1).toString()
            }
            if (day < 10) {
                strDay = "0$day"
            } else {
                strDay = day.toString()
            }
            // The list refreshes only once the other bound is also set. For example, picking the
            // start first leaves endTime as "", so no request is made. Picking the end afterwards
            // sends both dates.
            if (startAndEnd == 0) {
                startTime = "$year-$strMonth-$strDay"
                start_date_tv.text = "起始日期\n$startTime"
                TextStyle.setTextOtherColor(start_date_tv, "\n", R.color.theme_color)
                if (!TextUtils.isEmpty(endTime)) smartUtils.refreshData()
            } else {
                endTime = "$year-$strMonth-$strDay"
                end_date_tv.text = "截止日期\n$endTime"
                TextStyle.setTextOtherColor(end_date_tv, "\n", R.color.theme_color)
                if (!TextUtils.isEmpty(startTime)) smartUtils.refreshData()
            }
        }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        busManagerPst.balanceFlow(startTime, endTime, page)
    }

    //上拉加载
    override fun onLoading(refreshLayout: RefreshLayout) {
        page++
        busManagerPst.balanceFlow(startTime, endTime, page)
    }

    //接口数据
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Only the balance-flow response is handled here. Any other URL gets only the base class
        // handling.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/balance/flow")) {//余额流水
            val bean = GsonUtil.gSonToBean(jsonStr, WatercourseBean::class.java)
            if (1 == page) {
                watercourseAdapter.setNewData(bean.obj.data)
            } else {
                watercourseAdapter.addData(bean.obj.data)
            }
            // Called for both a fresh load and a load-more, so whichever indicator is active
            // stops.
            smartUtils.stopRefreshAndLoadingMore()
        }
    }

    //请求失败
    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error)
        // Stopping here keeps the refresh and load-more indicators from spinning after a failed
        // request. A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) page--
        smartUtils.stopRefreshAndLoadingMore()
    }

    override fun onException(requestUrl: String?, response: Response<*>?) {
        super.onException(requestUrl, response)
        // Applies the same page rollback as OnError, for requests that end in an exception instead
        // of an error map.
        if (page > 1) page--
        smartUtils.stopRefreshAndLoadingMore()
    }

}
