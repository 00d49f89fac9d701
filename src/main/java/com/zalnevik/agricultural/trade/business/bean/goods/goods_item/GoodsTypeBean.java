/*
 * Models one row of a list that mixes layouts: the int passed to the constructor is what
 * getItemType reports, and the row's data sits in a GoodsItemBean or PrimaryBean attached through
 * setters. Nothing here checks that the attached payload matches the type, so callers have to pair
 * them.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.goods_item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 后台商品列表 不同item展示的实体类
 */
public class GoodsTypeBean implements MultiItemEntity {

    /**
     * 二级分类item类型
     */
    public static final int SECOND_CLASSIFY_TYPE = 1;
    /**
     * 商品列表item类型
     */
    public static final int GOODS_ITEM_TYPE = 2;
    /**
     * 商品列表第二种item类型
     */
    public static final int GOODS_ITEM_TYPE2 = 3;
    /**
     * 在 adapter 中通过此标识区分 item 布局类型
     */
    private int itemType;
    /**
     * Payload for goods rows; stays null unless setGoodsItemBean is called.
     */
    private GoodsItemBean goodsItemBean;
    private PrimaryBean primaryBean;

    public GoodsTypeBean(int itemType) {
        this.itemType = itemType;
    }

    public GoodsItemBean getGoodsItemBean() {
        return goodsItemBean;
    }

    public void setGoodsItemBean(GoodsItemBean goodsItemBean) {
        this.goodsItemBean = goodsItemBean;
    }

    public PrimaryBean getPrimaryBean() {
        return primaryBean;
    }

    public void setPrimaryBean(PrimaryBean primaryBean) {
        this.primaryBean = primaryBean;
    }

    /**
     * Changing the type after the row is listed changes which layout is chosen the next time
     * getItemType is asked.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        return "GoodsTypeBean{" +
                "itemType=" + itemType +
                ", goodsItemBean=" + goodsItemBean +
                ", primaryBean=" + primaryBean +
                '}';
    }
}
