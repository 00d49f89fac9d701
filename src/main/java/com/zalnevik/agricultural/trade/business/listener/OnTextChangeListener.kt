/*
 * Receives an edit's final text along with its view and specification item.
 */
package com.zalnevik.agricultural.trade.business.listener

import android.view.View
import com.zalnevik.agricultural.trade.business.bean.goods.GoodsSpecificationBean

interface OnTextChangeListener {
    fun onTextChanged(content: String, view: View, item: GoodsSpecificationBean)
}
