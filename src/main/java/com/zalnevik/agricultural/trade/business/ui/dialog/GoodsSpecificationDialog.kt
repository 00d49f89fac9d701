/*
 * Single-field editor whose mode, showText, picks which of three EditTexts is shown and which one
 * getText reads. Callers set showText, call dialogStyle to relabel the prompt and swap field
 * visibility, then read getText from the shared listener when a button is clicked.
 */
package com.zalnevik.agricultural.trade.business.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.norvavan.theantsgo.tool.MoneyUtils
import com.zalnevik.agricultural.trade.business.R

/*
 *  商品规格编辑弹窗：showText 为 0 时输入名称，1 时输入价格，其他输入库存
 */
class GoodsSpecificationDialog(context: Context, private val listener: View.OnClickListener) : BaseDialog(context) {
    /**
     * Any value other than 0 or 1, such as 2 or 7, selects the stock field change_num3_et.
     */
    var showText = 0
    override fun viewAddListener() {
        findViewById<TextView>(R.id.dialog_left_sure_tv).setOnClickListener(listener)
        findViewById<TextView>(R.id.no_need_change_tv).setOnClickListener(listener)
    }

    /**
     * Reads only the field for the current mode, so showText must not change between dialogStyle
     * and reading the value.
     */
    fun getText(): String {
        return when (showText) {
            0 -> {
                findViewById<EditText>(R.id.change_num_et).text.toString()
            }
            1 -> {
                findViewById<EditText>(R.id.change_num2_et).text.toString()
            }
            else -> {
                findViewById<EditText>(R.id.change_num3_et).text.toString()
            }
        }
    }

    /**
     * Clears all three fields whatever the mode, so switching modes never exposes stale input.
     */
    fun resetText() {
        findViewById<EditText>(R.id.change_num_et).setText("")
        findViewById<EditText>(R.id.change_num2_et).setText("")
        findViewById<EditText>(R.id.change_num3_et).setText("")
    }

    /**
     * Needs the content view, so call it after the dialog has been created; fields are hidden with
     * GONE so they take no space.
     */
    fun dialogStyle() {
        when (showText) {
            0 -> {
                findViewById<TextView>(R.id.dialog_ask_tv).text = "请输入名称"
                findViewById<EditText>(R.id.change_num_et).visibility = View.VISIBLE
                findViewById<EditText>(R.id.change_num2_et).visibility = View.GONE
                findViewById<EditText>(R.id.change_num3_et).visibility = View.GONE
            }
            1 -> {
                findViewById<TextView>(R.id.dialog_ask_tv).text = "请输入价格"
                findViewById<EditText>(R.id.change_num_et).visibility = View.GONE
                findViewById<EditText>(R.id.change_num2_et).visibility = View.VISIBLE
                findViewById<EditText>(R.id.change_num3_et).visibility = View.GONE
                MoneyUtils.setPricePoint(findViewById<EditText>(R.id.change_num2_et))
            }
            else -> {
                findViewById<TextView>(R.id.dialog_ask_tv).text = "请输入库存"
                findViewById<EditText>(R.id.change_num_et).visibility = View.GONE
                findViewById<EditText>(R.id.change_num2_et).visibility = View.GONE
                findViewById<EditText>(R.id.change_num3_et).visibility = View.VISIBLE
            }
        }
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_goods_specification_layout
    }
}
