/*
 * Shows the bill items for one day. The day comes from the intent, is sent through BusManagerPst,
 * and the response comes back in onComplete, which is matched by request URL and fills both the
 * header (total and count) and the item list. Tapping the date header opens a date picker; the
 * picked date replaces selectedDay, relabels the header and sends the request again. Tapping a row
 * opens OrderDataAty with that row's id and type name, and another header view opens
 * WatercourseAty. initialized() must have bound the header views before onCreate's body uses them.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.GsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.account.details.BillDetailsBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.adapter.business.BillDetailsAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.utils.TextStyle

import java.util.Calendar

/**
 * Clicks on the header views arrive through onClick, and taps on list rows arrive through
 * onItemClick.
 */
class BillingDetailsAty : BaseAty(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    private lateinit var billDateTv: TextView
    private lateinit var moneyTv: TextView
    private lateinit var tv3: TextView
    private lateinit var tv4: TextView
    private lateinit var tv5: TextView
    private lateinit var tv6: TextView
    private lateinit var tv7: TextView

    /**
     * Created with the activity so that initialized() can attach the header before onCreate binds
     * the RecyclerView.
     */
    private val billDetailsAdapter: BillDetailsAdapter = BillDetailsAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.activity_billing_details
    }

    private lateinit var time: String

    override fun initialized() {
        // A missing "time" extra becomes an empty string. The same value seeds selectedDay for the
        // header label and the day sent in requestData.
        time = intent.getStringExtra("time") ?: ""
        selectedDay = time
        busManagerPst = BusManagerPst(this)
        //=============================header================================
        val headerLayout = layoutInflater.inflate(R.layout.app_billing_details_header_layout, null)
        billDateTv = headerLayout.findViewById(R.id.bill_date_tv)
        moneyTv = headerLayout.findViewById(R.id.money_tv)
        tv3 = headerLayout.findViewById(R.id.tv_3)
        tv4 = headerLayout.findViewById(R.id.tv_4)
        billDateTv.setOnClickListener(this)
        headerLayout.findViewById<TextView>(R.id.into_balance_tv).setOnClickListener(this)
        tv5 = headerLayout.findViewById(R.id.tv_5)
        tv6 = headerLayout.findViewById(R.id.tv_6)
        tv7 = headerLayout.findViewById(R.id.tv_7)
        billDetailsAdapter.setHeaderView(headerLayout)

    }

    override fun requestData() {
        // The day from the intent until a date is picked in the dialog.
        busManagerPst.billDetails(selectedDay)
    }

    /**
     * Holds the intent's string as given until the picker sets it to year-MM-dd.
     */
    private var selectedDay = ""
    /**
     * Built on the first tap with today's date and reused after that, so later taps never rebuild
     * it.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private lateinit var busManagerPst: BusManagerPst

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "账单详情"
        RecyclerViewUtils.setLinearLayoutManager(findViewById(R.id.bill_details_rv), billDetailsAdapter, true)
        // tv5, tv6 and tv7 are lateinit fields set in initialized(), so they must be bound before
        // this point or the access throws.
        TextStyle.setTextOtherColor(tv5, "\n", R.color.app_text_color)
        TextStyle.setTextOtherColor(tv6, "\n", R.color.app_text_color)
        TextStyle.setTextOtherColor(tv7, "\n", R.color.app_text_color)
        billDateTv.text =  "$selectedDay  账单"
        billDetailsAdapter.setOnItemClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view makes the !! throw.
        when (v!!.id) {
            R.id.bill_date_tv->{
                val instance = Calendar.getInstance()
                if (datePickerDialog == null)
                    datePickerDialog = DatePickerDialog( this@BillingDetailsAty,  dateListener,  instance.get(Calendar.YEAR),  instance.get(Calendar.MONTH),  instance.get(Calendar.DAY_OF_MONTH))
                val dialog = datePickerDialog!!
                // Skips show() if the dialog is already up, for example after a quick second tap.
                if (!dialog.isShowing)
                    dialog.show()
            }
            R.id.into_balance_tv->{
                startActivity(WatercourseAty::class.java)
            }
        }
    }

    private val dateListener = object : DatePickerDialog.OnDateSetListener {
         override fun onDateSet( view: DatePicker?,  year: Int,  month: Int,  day: Int) {
            // DatePicker months are zero-based, so month + 1 is shown and both parts are padded to
            // two digits.
            var mon = ((month + 1).toString())
            // Example: month 2 and day 5 give mon "03" and d "05"; month 9 becomes "10" with no
            // padding.
            if (month < 9) {
                mon = "0$mon"
            }
            var d = day.toString()
            if (day < 10) {
                d = "0$d"
            }
            // Both the header label and the next request use this new value.
            selectedDay = "$year-$mon-$d"
            billDateTv.text =  "$selectedDay  账单"
            // Sends the request again for the new day; the list and the totals are replaced when
            // onComplete handles the reply.
            requestData()
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        when {
            // The match is a substring test, so only the bill-details reply fills these views. A
            // null URL makes the !! throw.
            requestUrl!!.contains("https://www.vendor-market.example/vendor/account/bill/details") -> {
                val billDetails = GsonUtil.gSonToBean(jsonStr, BillDetailsBean::class.java)
                val data = billDetails.obj
                // The same money value appears twice, as the large total and as the "+" line. The
                // count comes from the size of the item list, so an empty list shows a count of 0.
                moneyTv.text =  data.money.toString()
                tv3.text = "共${data.value.size}单"
                tv4.text = "+  ${data.money}"
                billDetailsAdapter.setNewData(data.value)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // getItem can return null, for example for an index that is not a data row, so the null
        // case does nothing.
        val item = billDetailsAdapter.getItem(position)
        if (item != null) {
            resetBundle()
            bundle.putInt("id", item.id)
            bundle.putString("name", item.type_name)
            startActivity(OrderDataAty::class.java, bundle)
        }
    }
}
