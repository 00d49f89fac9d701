/*
 * Binds one editable specification row per GoodsSpecificationBean. name, price, store and
 * max_store are copied into text views, and isOpen decides whether put_all_open_iv is shown. No
 * editing happens in convert. Each tappable view is registered for child clicks, so the host's
 * child-click listener receives the view id and row position and acts on the bean itself.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.GoodsSpecificationBean
import com.zalnevik.agricultural.trade.business.listener.OnTextChangeListener

/**
 * Description: 商品规格适配器
 */
class GoodsSpecificationAdapter constructor() : BaseQuickAdapter<GoodsSpecificationBean, BaseViewHolder>(R.layout.item_goods_specification_layout) {

    var onTextChangeListener: OnTextChangeListener? = null

    override fun convert(helper: BaseViewHolder, item: GoodsSpecificationBean?) {
        val specificationNameTv = helper.getView<TextView>(R.id.specification_name_tv)
        val specificationPriceTv = helper.getView<TextView>(R.id.specification_price_tv)
        val inventoryTv = helper.getView<TextView>(R.id.inventory_tv)
        val allInventoryTv = helper.getView<TextView>(R.id.all_inventory_tv)
        val putAllOpenIv = helper.getView<ImageView>(R.id.put_all_open_iv)
        // price, store and max_store are assigned straight to text, so the bean already holds them
        // in display form; nothing here formats them.
        specificationNameTv.text = item!!.name
        specificationPriceTv.text = item.price
        inventoryTv.text = item.store
        allInventoryTv.text = item.max_store
        // Both branches set visibility, because a recycled holder may still show the icon from an
        // earlier open row.
        if (item.isOpen) {
            putAllOpenIv.visibility = View.VISIBLE
        } else {
            putAllOpenIv.visibility = View.GONE
        }
        // These registrations repeat on every bind, so each visible row reports taps on all eight
        // ids.
        helper.addOnClickListener(R.id.specification_name_tv)
        helper.addOnClickListener(R.id.specification_price_tv)
        helper.addOnClickListener(R.id.inventory_tv)

        helper.addOnClickListener(R.id.put_null_tv)
        helper.addOnClickListener(R.id.put_all_tv)
        helper.addOnClickListener(R.id.put_all_open_iv)

        helper.addOnClickListener(R.id.item_tv3)
        helper.addOnClickListener(R.id.delete_this_item_tv)
    }

}
