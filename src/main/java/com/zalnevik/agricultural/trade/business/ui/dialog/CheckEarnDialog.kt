/*
 * Centered, full-width dialog listing order earnings: setData feeds strings to an adapter that
 * exists from construction, onCreate attaches it to a MaxHeightRecyclerView, and the i_know_tv
 * button reports to the caller's listener.
 */
package com.zalnevik.agricultural.trade.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.adapter.order.OrderEarnAdapter
import com.zalnevik.agricultural.trade.business.widget.MaxHeightRecyclerView

/*
 *  查看收益弹窗
 */
class CheckEarnDialog(context: Context, private val listener: View.OnClickListener) : Dialog(context, R.style.self_dialog_style) {
    /**
     * Created with the dialog rather than in onCreate, so setData may be called before the first
     * show.
     */
    private val orderEarnAdapter = OrderEarnAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_check_earn_layout)
        findViewById<TextView>(R.id.i_know_tv).setOnClickListener(listener)
        var rv = findViewById<MaxHeightRecyclerView>(R.id.order_details_rv)
        RecyclerViewUtils.setLinearLayoutManager(rv, orderEarnAdapter, false)
    }

    fun setData(list: MutableList<String>) {
        orderEarnAdapter.setNewData(list)
    }

    /**
     * Repeats BaseDialog.show with gravity fixed to CENTER, since this class extends Dialog
     * directly and has none of BaseDialog's gravity or cancel flags.
     */
    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            val params = window.attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
        }
    }
}
