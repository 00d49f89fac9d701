/*
 * Screen for choosing when goods are sold: either at all times, or on picked weekdays with either
 * all day or a list of time ranges. The weekday grid and the day options sit in a header view of
 * the time-range adapter, so they show and hide together with select_time_quantum_rv. timeStyle
 * picks all-time versus limited selling, and timeInDayStyle picks all day versus ranges.
 * timeStyle() and setTimeInDayStyle() redraw the check marks and the list for each choice. While
 * all day is chosen the ranges are kept in timeInDayList, so switching back restores them.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.SellWeekdayBean
import com.zalnevik.agricultural.trade.business.bean.goods.TimeLimitInDayBean
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.SellTimeAdapter
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.TimeLimitInDayAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.DataUtils

class SellTimeSelectedAty : BaseAty(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    override fun getLayoutResId(): Int = R.layout.activity_sell_time_selected

    /**
     * Builds the header holding the weekday grid and the day options, and caches its views in the
     * lateinit fields. It must run before onCreate reaches those fields, or they throw
     * UninitializedPropertyAccessException.
     */
    override fun initialized() {
        val allTimeHeader = layoutInflater.inflate(R.layout.aty_sell_time_header_layout, null)
        allTimeDayTv = allTimeHeader.findViewById<TextView>(R.id.all_time_day_tv)
        timeLimitDatTv = allTimeHeader.findViewById<TextView>(R.id.time_limit_dat_tv)
        sellWeekdayRv = allTimeHeader.findViewById<RecyclerView>(R.id.sell_weekday_rv)
        allTimeDayIv = allTimeHeader.findViewById<ImageView>(R.id.all_time_day_iv)
        timeLimitDayIv = allTimeHeader.findViewById<ImageView>(R.id.time_limit_day_iv)
        selectTimeQuantumTv = allTimeHeader.findViewById<TextView>(R.id.select_time_quantum_tv)
        // Because the header belongs to the range adapter, it shows inside select_time_quantum_rv
        // even when that adapter has no rows, and it hides with it.
        timeLimitInDayAdapter.setHeaderView(allTimeHeader)
        // This same list is later given to sellTimeAdapter, so its items are the ones onItemClick
        // toggles.
        weekDayList.addAll(DataUtils.getSellWeekday())

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "售卖时间"
        findViewById<TextView>(R.id.title_right_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.title_right_tv).text = "保存"
        findViewById<TextView>(R.id.title_right_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.all_time_sell_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.time_limit_sell_tv).setOnClickListener(this)
        allTimeDayTv.setOnClickListener(this)
        timeLimitDatTv.setOnClickListener(this)
        // Starts in all-time mode (timeStyle 0), which hides the range list. setTimeInDayStyle()
        // is not called until limited selling is picked.
        timeStyle()

        // Weekdays are laid out four per row.
        RecyclerViewUtils.setGridLayoutManager(sellWeekdayRv, sellTimeAdapter, 4, false)
        RecyclerViewUtils.setLinearLayoutManager(
            findViewById<RecyclerView>(R.id.select_time_quantum_rv),
            timeLimitInDayAdapter,
            true
        )
        sellTimeAdapter.setNewData(weekDayList)
        sellTimeAdapter.setOnItemClickListener(this)
        timeLimitInDayAdapter.setOnItemChildClickListener(this)
    }

    override fun requestData() {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! throws if a null view is passed. title_right_tv has no branch here and is handled
        // only by super.onClick.
        when (v!!.id) {
            R.id.all_time_sell_tv -> {
                timeStyle = 0
                timeStyle()
                return
            }
            R.id.time_limit_sell_tv -> {
                timeStyle = 1
                timeStyle()
            }
            // These change only the per-day choice and leave timeStyle as it is. The header that
            // holds them is visible only in limited mode.
            R.id.all_time_day_tv -> {
                timeInDayStyle = 0
                setTimeInDayStyle()
            }
            R.id.time_limit_dat_tv -> {
                timeInDayStyle = 1
                setTimeInDayStyle()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter!!.getItem(position)?.let {
            // Only SellWeekdayBean items toggle, and other item types in the list are ignored.
            // Tapping the same day twice returns it to its first state.
            if (adapter is SellTimeAdapter && it is SellWeekdayBean) {
                it.isSelected = !it.isSelected
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter!!.getItem(position)?.let {
            if (adapter is TimeLimitInDayAdapter && it is TimeLimitInDayBean) {
                when (view!!.id) {
                    R.id.item_start_time_tv -> {
                        it.startTime = "08:00"
                    }
                    R.id.item_end_time_tv -> {
                        it.endTime = "12:00"
                    }
                    R.id.add_time_limit_tv -> {
                        // A new blank range is appended to the end of the adapter's current list.
                        adapter.addData(TimeLimitInDayBean("", ""))
                        adapter.notifyDataSetChanged()
                    }
                    R.id.remove_time_limit_tv -> {
                        adapter.remove(position)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 0 means selling at all times. Any other value means limited selling, shown with the range
     * list and its header.
     */
    private var timeStyle = 0
    /**
     * Hides every mode's views first and then shows only the chosen mode's, so repeated calls give
     * the same result. Limited mode also reapplies the day choice, which refills the range list.
     */
    private fun timeStyle() {
        findViewById<ImageView>(R.id.all_time_sell_iv).visibility = View.GONE
        findViewById<ImageView>(R.id.time_limit_sell_iv).visibility = View.GONE
        findViewById<RecyclerView>(R.id.select_time_quantum_rv).visibility = View.GONE
        when (timeStyle) {
            0 -> {
                findViewById<ImageView>(R.id.all_time_sell_iv).visibility = View.VISIBLE

            }
            else -> {
                findViewById<ImageView>(R.id.time_limit_sell_iv).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.select_time_quantum_rv).visibility = View.VISIBLE
                setTimeInDayStyle()
            }
        }
    }


    /**
     * 0 means all day. Any other value shows the time-range rows held in timeInDayList.
     */
    private var timeInDayStyle = 0
    private lateinit var allTimeDayTv: TextView
    private lateinit var timeLimitDatTv: TextView
    private lateinit var sellWeekdayRv: RecyclerView
    private lateinit var allTimeDayIv: ImageView
    private lateinit var timeLimitDayIv: ImageView
    private lateinit var selectTimeQuantumTv: TextView
    private val timeLimitInDayAdapter = TimeLimitInDayAdapter()
    private val sellTimeAdapter = SellTimeAdapter()
    /**
     * Holds the ranges while the adapter is emptied for all day. setTimeInDayStyle() swaps it with
     * the adapter's list.
     */
    private var timeInDayList = mutableListOf<TimeLimitInDayBean>()
    /**
     * Typed Any to match the adapter's data. onItemClick acts only on the SellWeekdayBean items in
     * it.
     */
    private val weekDayList = mutableListOf<Any>()
    /**
     * Like timeStyle(), it hides all day-option views first and then shows one choice.
     */
    private fun setTimeInDayStyle() {
        allTimeDayIv.visibility = View.GONE
        timeLimitDayIv.visibility = View.GONE
        selectTimeQuantumTv.visibility = View.GONE
        when (timeInDayStyle) {
            0 -> {
                // Keep the shown time ranges so they come back when limited hours are chosen again;
                // while all day is set the adapter's list is empty and the kept one stays
                if (timeLimitInDayAdapter.data.isNotEmpty()) timeInDayList = timeLimitInDayAdapter.data
                // Example: the first switch to limited selling runs this with timeInDayStyle 0 and
                // an empty list. One blank range ("", "") is stored here and appears once the user
                // picks limited hours.
                if (ListUtils.isEmpty(timeInDayList)) {
                    timeInDayList.add(TimeLimitInDayBean("", ""))
                }
                // This assigns a fresh empty list instead of calling clear() on the current one,
                // so the ranges now referenced by timeInDayList stay intact.
                timeLimitInDayAdapter.setNewData(mutableListOf<TimeLimitInDayBean>())
                allTimeDayIv.visibility = View.VISIBLE
            }
            else -> {
                timeLimitDayIv.visibility = View.VISIBLE
                selectTimeQuantumTv.visibility = View.VISIBLE
                // Hands the kept list back to the adapter, so the ranges shown before all day was
                // picked reappear.
                timeLimitInDayAdapter.setNewData(timeInDayList)
            }
        }
    }
}
