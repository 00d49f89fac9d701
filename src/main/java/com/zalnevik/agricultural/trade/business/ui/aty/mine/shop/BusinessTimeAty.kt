/*
 * Lets the user set the shop's daily opening hours, either the all-day range 00:00 to 23:59
 * through a checkbox or a start and end picked in a time dialog. The starting values come from
 * intent extras. A tap on the submit button reads the two time fields, checks both are filled and
 * sends them through BusinessPst. When the matching response reaches onComplete, it posts an
 * AllThingsEvent with isEditShopInfo set and closes the screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_business_time.*

import org.greenrobot.eventbus.EventBus

class BusinessTimeAty : BaseAty(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private lateinit var businessPst: BusinessPst
    /**
     * Which field the shared time dialog fills: 0 for the start, 1 for the end. onClick sets it
     * just before the dialog opens.
     */
    private var selectType = 0
    private var timePickerDialog: TimePickerDialog? = null
    private var time: String = ""
    private var start: String = ""
    private var end: String = ""
    /**
     * Pads each part to two digits, so hour 9 and minute 5 give "09:05", then writes the result
     * into the field chosen by selectType.
     */
    private val onTimeSetListener =
        TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->

            var h = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
            var m = if (minute < 10) "0$minute" else "$minute"
            if (0 == selectType) {
                start_time_tv.setText("$h:$m")
            } else {
                end_time_tv.setText("$h:$m")
            }
        }


    override fun getLayoutResId(): Int {
        return R.layout.activity_business_time
    }

    override fun initialized() {
        businessPst = BusinessPst(this)
        // The extras are sent by DoBusinessInfoAty. A missing extra becomes an empty string, which
        // leaves the field blank and the checkbox unchecked.
        time = intent.getStringExtra("time") ?: ""
        start = intent.getStringExtra("start") ?: ""
        end = intent.getStringExtra("end") ?: ""


        add_time_tv.setOnClickListener(this)
        start_time_tv.setOnClickListener(this)
        end_time_tv.setOnClickListener(this)
        submit_time_bt.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "营业时间"

        // The listener is set before isChecked is assigned, so a state change here runs
        // onCheckedChanged and overwrites both fields; the lines at the end of this method then
        // put back the start and end that were passed in.
        seven_eleven_cb.setOnCheckedChangeListener(this)
        if ("00:00-23:59" == time) {
            seven_eleven_cb.isChecked = true
            self_set_time_tv.visibility = View.GONE
            add_time_layout.visibility = View.GONE
        } else {
            seven_eleven_cb.isChecked = false
            self_set_time_tv.visibility = View.VISIBLE
            add_time_layout.visibility = View.VISIBLE
        }
        start_time_tv.text = start
        end_time_tv.text = end
    }

    override fun requestData() {

    }

    /**
     * Checking fills the fixed all-day range and hides the custom controls. Unchecking clears both
     * fields, so submit fails until the user picks new times.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            self_set_time_tv.visibility = View.GONE
            add_time_layout.visibility = View.GONE
            start_time_tv.text = "00:00"
            end_time_tv.text = "23:59"
        } else {
            self_set_time_tv.visibility = View.VISIBLE
            add_time_layout.visibility = View.VISIBLE
            start_time_tv.text = ""
            end_time_tv.text = ""
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.start_time_tv -> {
                selectType = 0
                showTimePicker()
            }
            R.id.end_time_tv -> {
                selectType = 1
                showTimePicker()
            }
            R.id.submit_time_bt -> {
                // The checkbox only fills these fields; submit always sends whatever text the two
                // fields hold.
                val startTime = start_time_tv.text.toString()
                val endTime = end_time_tv.text.toString()
                if (TextUtils.isEmpty(startTime)) {
                    showErrorTips("请选择开始时间")
                    return
                }
                if (TextUtils.isEmpty(endTime)) {
                    showErrorTips("请选择结束时间")
                    return
                }
                businessPst.updataBusinessHoure(startTime, endTime)
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Only the business-hours update response counts as success here. The posted event makes
        // DoBusinessInfoAty request the hours again.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/update/business")) {
            showRightTips("修改成功")
            AllThingsEvent().apply {
                isEditShopInfo = true
            }.let {
                EventBus.getDefault().post(it)
            }
            finish()
        }
    }

    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        // The dialog is built once, seeded with the current hour and minute and set to 24-hour
        // mode, then reused. Later opens show the dialog's own last state, not the value in the
        // field.
        if (timePickerDialog == null) {
            timePickerDialog = TimePickerDialog(
                this, onTimeSetListener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true
            )
        }
        if (!timePickerDialog!!.isShowing) {
            timePickerDialog!!.show()
        }
    }
}
