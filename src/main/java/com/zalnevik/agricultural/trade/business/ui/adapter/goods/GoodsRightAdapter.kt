/*
 * Binds a goods list that mixes category header rows, full goods rows and compact goods rows, with
 * the layout chosen from GoodsTypeBean.itemType. The host-set itemStyle decides which controls a
 * full goods row shows and which child clicks it registers. The host-set size is passed as both
 * width and height to the image loader. Both values are read only when a row binds, so rows
 * already on screen keep their old look until they are rebound. Taps come back through the base
 * adapter's child-click listener, and the host tells them apart by view id.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsTypeBean

class GoodsRightAdapter constructor() : BaseMultiItemQuickAdapter<GoodsTypeBean, BaseViewHolder>(emptyList()) {

    /**
     * Only values 0, 1, 2 and 4 have their own branches; any other value takes the same final path
     * as 4, except that the picture stays visible.
     */
    var itemStyle = 0
    /**
     * Square target for urlCenterCrop, used for both dimensions; it stays 0 until the host assigns
     * it.
     */
    var size: Int = 0

    init {
        addItemType(GoodsTypeBean.SECOND_CLASSIFY_TYPE, R.layout.item_second_classify_layout)
        addItemType(GoodsTypeBean.GOODS_ITEM_TYPE, R.layout.item_goods_right_layout)
        addItemType(GoodsTypeBean.GOODS_ITEM_TYPE2, R.layout.item_goods_right_layout2)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsTypeBean?) {
        // Type 1 is a header row; with itemStyle 4 it also shows goods_soft_tv.
        if (GoodsTypeBean.SECOND_CLASSIFY_TYPE == item!!.itemType) {
            val classifyNameTv = helper.getView<TextView>(R.id.classify_name_tv)
            val goodsSoftTv = helper.getView<TextView>(R.id.goods_soft_tv)
            val primaryBean = item.primaryBean
            classifyNameTv.text = primaryBean.name
            goodsSoftTv.visibility = View.GONE
            // Header rows reveal goods_soft_tv only under itemStyle 4, whatever the row's data.
            if (4 == itemStyle) {
                goodsSoftTv.visibility = View.VISIBLE
            }
            // The return keeps header rows away from the goods-row bindings below, whose view ids
            // belong to other layouts.
            return
        } else if (GoodsTypeBean.GOODS_ITEM_TYPE2 == item.itemType) {
            val goodsPicIv = helper.getView<ImageView>(R.id.goods_pic_iv)
            val goodsNameTv = helper.getView<TextView>(R.id.goods_name_tv)
            val goodsEditTv = helper.getView<TextView>(R.id.goods_edit_tv)
            // Compact rows ignore itemStyle: they always show the picture and name, plus an edit
            // label that is registered for clicks.
            goodsEditTv.text = "编辑"
            goodsPicIv.visibility = View.VISIBLE

            val goodsItemBean = item.goodsItemBean
            goodsNameTv.text = goodsItemBean.name
            GlideUtils.urlCenterCrop(goodsItemBean.pic, size, size, goodsPicIv)
            helper.addOnClickListener(R.id.goods_edit_tv)
            return
        }

        val goodsSelectIv = helper.getView<ImageView>(R.id.goods_select_iv)
        val goodsPicIv = helper.getView<ImageView>(R.id.goods_pic_iv)
        val goodsNameTv = helper.getView<TextView>(R.id.goods_name_tv)
        val goodsInfoTv = helper.getView<TextView>(R.id.goods_info_tv)
        val goodsPriceTv = helper.getView<TextView>(R.id.goods_price_tv)
        val goodsStatusTv = helper.getView<TextView>(R.id.goods_status_tv)
        val noClassifyTv = helper.getView<TextView>(R.id.no_classify_tv)
        val goodsEditTv = helper.getView<TextView>(R.id.goods_edit_tv)
        val goodsOperationTv = helper.getView<TextView>(R.id.goods_operation_tv)

        // Every view toggled by the style branches is reset here first, so a recycled holder
        // carries nothing over from its previous row.
        goodsEditTv.visibility = View.GONE
        goodsEditTv.text = "编辑"
        goodsOperationTv.visibility = View.GONE

        goodsPicIv.visibility = View.VISIBLE
        noClassifyTv.visibility = View.INVISIBLE
        goodsSelectIv.visibility = View.GONE
        goodsStatusTv.visibility = View.GONE

        val goodsItemBean = item.goodsItemBean
        goodsNameTv.text = goodsItemBean.name
        // For example, sales_num 12 and store 30 give "月销12   库存30".
        goodsInfoTv.text = "月销${goodsItemBean.sales_num}   库存${goodsItemBean.store}"
        goodsPriceTv.text = "¥${goodsItemBean.min_price}"

        // In style 0, status 1 shows the "已售空" badge and hides the operation button; status 2
        // labels the button "上架", and any other status labels it "下架".
        if (itemStyle == 0) {
            GlideUtils.urlCenterCrop(goodsItemBean.pic, size, size, goodsPicIv)
            goodsEditTv.visibility = View.VISIBLE
            goodsOperationTv.visibility = View.VISIBLE
            when (goodsItemBean.status) {
                1 -> {
                    goodsStatusTv.visibility = View.VISIBLE
                    goodsStatusTv.text = "已售空"
                    goodsOperationTv.visibility = View.GONE
                }

                2 -> goodsOperationTv.text = "上架"

                else -> goodsOperationTv.text = "下架"
            }

            helper.addOnClickListener(R.id.goods_edit_tv)
            helper.addOnClickListener(R.id.goods_operation_tv)
            return
        }

        // In style 1 the picture is swapped for no_classify_tv reading "置顶", and no image is
        // loaded.
        if (1 == itemStyle) { //置顶
            goodsPicIv.visibility = View.GONE
            noClassifyTv.visibility = View.VISIBLE
            noClassifyTv.text = "置顶"
            helper.addOnClickListener(R.id.no_classify_tv)
            return
        } else if (4 == itemStyle) {
            goodsPicIv.visibility = View.GONE
        }
        if (2 == itemStyle) {
            GlideUtils.urlCenterCrop(goodsItemBean.pic, size, size, goodsPicIv)
            // The checkbox drawable mirrors isSelect on every bind, so a rebind after the host
            // flips isSelect updates the tick.
            if (!goodsItemBean.isSelect) {
                goodsSelectIv.setImageResource(R.drawable.ic_uncheck)
            } else {
                goodsSelectIv.setImageResource(R.drawable.ic_checked)
            }
            goodsSelectIv.visibility = View.VISIBLE
            helper.addOnClickListener(R.id.goods_select_iv)
            return
        }
        // Reached for style 4 and for any unhandled style; the label keeps the text it already
        // has.
        noClassifyTv.visibility = View.VISIBLE
        helper.addOnClickListener(R.id.no_classify_tv)
    }
}
