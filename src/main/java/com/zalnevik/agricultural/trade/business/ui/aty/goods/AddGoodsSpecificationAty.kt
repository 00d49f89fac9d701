/*
 * Lets the user edit a list of goods specification rows (name, price, stock) in a RecyclerView and
 * save them back to AppDataUtils.instance.goodSpecificationList. A row's fields change in two
 * ways: inline typing reported by the adapter through onTextChanged, or a tap that records the row
 * in operationPos and the field in dialogType before GoodsSpecificationDialog opens. Confirming
 * the dialog writes the entered text into that field. Saving drops every row with an empty field,
 * writes the list back, posts an AllThingsEvent with addGoodSpecification set and closes the
 * screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.GoodsSpecificationBean
import com.zalnevik.agricultural.trade.business.listener.OnTextChangeListener
import com.zalnevik.agricultural.trade.business.ui.adapter.goods.GoodsSpecificationAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.dialog.GoodsSpecificationDialog
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils
import com.zalnevik.agricultural.trade.business.utils.KeyBoardUtils

import kotlinx.android.synthetic.main.activity_add_goods_specification.*

import org.greenrobot.eventbus.EventBus

/**
 * 功能描述: 添加商品规格
 */
class AddGoodsSpecificationAty : BaseAty(), BaseQuickAdapter.OnItemChildClickListener,
    View.OnClickListener, OnTextChangeListener {

    private var dialog: GoodsSpecificationDialog? = null
    private var dialogType = 0
    private val goodsSpecificationAdapter = GoodsSpecificationAdapter()
    /**
     * Read from AppDataUtils once, when the activity is built; every add, edit and delete on this
     * screen works on this list.
     */
    private val goodsSpecificationList: MutableList<GoodsSpecificationBean> =
        AppDataUtils.instance.goodSpecificationList
    override fun getLayoutResId(): Int {
        return R.layout.activity_add_goods_specification
    }

    override fun initialized() {

        // The adapter reports inline field edits back through onTextChanged.
        goodsSpecificationAdapter.onTextChangeListener = this
    }

    override fun requestData() {

    }

    /**
     * Row being edited through the dialog. It stays -1 until a row is tapped, and
     * dialog_left_sure_tv indexes the list with it.
     */
    private var operationPos: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "多规格管理"
        title_right_tv.text = "保存"
        title_right_tv.visibility = View.VISIBLE
        title_right_tv.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
        RecyclerViewUtils.setLinearLayoutManager(
            goods_specification_rv,
            goodsSpecificationAdapter,
            false
        )
        if (ListUtils.isEmpty(goodsSpecificationList)) {
            // Seeds one blank row so the screen never opens with an empty list; it counts as
            // incomplete until its name and price are filled.
            goodsSpecificationList.add(GoodsSpecificationBean("", "", "0", "10000"))
        }
        goodsSpecificationAdapter.setNewData(goodsSpecificationList)
        goodsSpecificationAdapter.setOnItemChildClickListener(this)
        title_right_tv.setOnClickListener(this)
        add_specification_tv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {

            /** 添加规格*/
            R.id.add_specification_tv -> {
                val bean = GoodsSpecificationBean("", "", "0", "10000")
                goodsSpecificationList.add(bean)
                goodsSpecificationAdapter.setNewData(goodsSpecificationList)
            }
            /** 取消*/
            R.id.no_need_change_tv -> {
                // no_need_change_tv and dialog_left_sure_tv are not wired in onCreate; the
                // activity is passed to the dialog's constructor, so these cases depend on the
                // dialog forwarding its clicks here.
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                    KeyBoardUtils.hideKeyboard(v)
                }
            }
            /** 完成*/
            R.id.dialog_left_sure_tv -> {
                val text = dialog!!.getText()
                if (TextUtils.isEmpty(text)) {
                    showErrorTips("请输入内容")
                    return
                }
                /** 修改对应的属性*/
                when (dialogType) {
                    0 -> goodsSpecificationList[operationPos].name = text
                    1 -> goodsSpecificationList[operationPos].price = text
                    else -> goodsSpecificationList[operationPos].store = text
                }
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                    KeyBoardUtils.hideKeyboard(v)
                }
                // The list is handed to the adapter again so the edited value shows on screen.
                goodsSpecificationAdapter.setNewData(goodsSpecificationList)
            }
            R.id.title_right_tv -> {
                L.e(Config.logTag("全部"), goodsSpecificationList.toString())
                // The iterator's remove is used because removing from the list inside a for-each
                // loop would throw ConcurrentModificationException.
                val iterator = goodsSpecificationList.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    // A row is kept only if name, price and store are all non-empty. For example,
                    // rows ("Apple","3","5") and the untouched default ("","","0") leave only the
                    // first row.
                    if (bean.name == "" || bean.price == "" || bean.store == "") {
                        iterator.remove()
                    }
                }
                L.e(Config.logTag("剔除"), goodsSpecificationList.toString())
                AppDataUtils.instance.goodSpecificationList = goodsSpecificationList
                EventBus.getDefault().post(AllThingsEvent().apply { addGoodSpecification = true })
                finish()
            }
        }
    }

    /**
     * Writes straight into the bean the adapter passed in and does not refresh the adapter, so the
     * text the user typed stays as it is.
     */
    override fun onTextChanged(content: String, view: View, item: GoodsSpecificationBean) {
        when (view.id) {
            R.id.specification_name_tv -> item.name = content
            R.id.specification_price_tv -> item.price = content
            R.id.inventory_tv -> item.store = content
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Saved before the dialog opens so dialog_left_sure_tv edits this row.
        operationPos = position
        // getItem gives null for a position outside the data, and then nothing happens, not even a
        // refresh.
        goodsSpecificationAdapter.getItem(position)?.let {
            when (view!!.id) {
                R.id.specification_name_tv -> {
                    dialogType = 0
                    showGoodsDialog()
                }
                R.id.specification_price_tv -> {
                    dialogType = 1
                    showGoodsDialog()
                }
                R.id.inventory_tv -> {
                    dialogType = 2
                    showGoodsDialog()
                }
                /**打开全放*/
                R.id.item_tv3, R.id.put_all_open_iv -> {
                    it.is_auto_full = if (it.isOpen) 0 else 1
                }
                R.id.put_all_tv -> {
                    // Fills the stock with max_store, the largest amount the row allows.
                    it.store = it.max_store
                }
                /**清空*/
                R.id.put_null_tv -> {
                    it.store = "0"
                }
                /**删除*/
                R.id.delete_this_item_tv -> {
                    // The position comes from the adapter, so this relies on the adapter showing
                    // goodsSpecificationList in the same order.
                    goodsSpecificationList.removeAt(position)
                }
            }
            // One full refresh covers every branch, including the shifted positions after a
            // delete.
            goodsSpecificationAdapter.notifyDataSetChanged()
        }
    }

    private fun showGoodsDialog() {
        // The dialog is created once and reused for every field.
        if (dialog == null) {
            dialog = GoodsSpecificationDialog(this, this)
        }
        // Set on every call so that a reused dialog shows the field chosen by this tap.
        dialog!!.showText = dialogType
        if (!dialog!!.isShowing) {
            dialog!!.show()
            dialog!!.dialogStyle()
            // Previous input is cleared only when the dialog is newly shown, not while it is
            // already open.
            dialog!!.resetText()
        }
    }
}
