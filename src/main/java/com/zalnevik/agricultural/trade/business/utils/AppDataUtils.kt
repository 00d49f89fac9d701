/*
 * Keeps one process-wide set of goods-editing state: the current goods bean, the specification
 * list, the image list and the selected tags. Every caller of instance shares the same lists, so
 * one screen's changes are seen by any other reader.
 */
package com.zalnevik.agricultural.trade.business.utils

import com.zalnevik.agricultural.trade.business.bean.goods.GoodsSpecificationBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.AllMyGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsItemBean

class AppDataUtils private constructor() {

    companion object {
        /**
         * Created on first access under a lock, so concurrent first calls still get one object.
         */
        val instance: AppDataUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppDataUtils() }
    }


    var bean: AllMyGoodsBean? = null

    //编辑商品的参数集合
    var goodSpecificationList: MutableList<GoodsSpecificationBean> = arrayListOf()

    //图片添加的集合
    var imageList: MutableList<Any> = arrayListOf()

    //商品编辑的地方 选择的标签
    var goodsSoft: MutableList<GoodsItemBean> = arrayListOf()


    /**
     * Appends to the shared list; imageList takes Any, so entries need not be strings.
     */
    fun addItem(any: Any) {
        imageList.add(any)
    }

    //清空图片的集合
    fun setNewData(any: List<String>) {
        // Clears and refills the existing list rather than assigning a new one, so references held
        // elsewhere see the new contents.
        imageList.clear()
        imageList.addAll(any)
    }


}
