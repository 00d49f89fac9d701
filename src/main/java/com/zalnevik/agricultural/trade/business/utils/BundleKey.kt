/*
 * Shared string keys, so writers and readers use identical spellings.
 */
package com.zalnevik.agricultural.trade.business.utils

object BundleKey {
    const val GOODS_ID = "goodsId"
    const val ADD_GOODS = "serviceAddGoods"
    const val EDIT_GOODS = "editGoods"
}
