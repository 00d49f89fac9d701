/*
 * Binds each goods line of an after-sale application: a 64 by 64 picture via GlideUtils, the name
 * followed directly by the weight, and a price line built from DataUtils.goodsPrice and the
 * quantity.
 */
package com.zalnevik.agricultural.trade.business.ui.adapter.order

import android.widget.ImageView
import android.widget.TextView

import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.order.apply.OrderDetailBean
import com.zalnevik.agricultural.trade.business.utils.DataUtils
import com.zalnevik.agricultural.trade.business.utils.TextStyle

class ApplyGoodsAdapter : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_apply_sale_goods_layout) {
    override fun convert(helper: BaseViewHolder, item: OrderDetailBean?) {
        helper.let {
            val goodsIv = it.getView<ImageView>(R.id.apply_goods_iv)
            val goodsNameTv = it.getView<TextView>(R.id.goods_name_tv)
            val goodsInfoTv = it.getView<TextView>(R.id.goods_info_tv)
           item!!.apply {
                GlideUtils.urlCenterCrop(this.pic, 64, 64, goodsIv)
                goodsNameTv.text = this.name + this.weight
                // item and price must be non-null or this throws. For num 3 the text ends in "
                // x3", and the space before "x" is the separator passed to setTextOtherColor with
                // app_text_color.
                goodsInfoTv.text = DataUtils.goodsPrice(this.price!!) + " x" + this.num.toString()
                TextStyle.setTextOtherColor(goodsInfoTv, " ", R.color.app_text_color)
            }
        }
    }
}
