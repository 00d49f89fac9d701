/*
 * Wraps one analysis list row for a BaseRecyclerViewAdapterHelper multi-type adapter, which reads
 * goodsItemType through getItemType to pick the row kind. Either goodsItemBean or
 * goodsOtherInfoBean carries the content. The caller must fill the one that matches the type,
 * since nothing here enforces it.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.analyze;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsItemBean;

/**
 * A list entry that is either a goods item or other info.
 */
public class GoodsAnalyzeBean implements MultiItemEntity {
    public static final int GOODS_ITEM = 1;
    public static final int OTHER_INFO = 2;

    /**
     * Defaults to 0, which matches neither GOODS_ITEM (1) nor OTHER_INFO (2), so it must be set
     * before the adapter reads it.
     */
    private int goodsItemType;
    private GoodsItemBean goodsItemBean;
    private GoodsOtherInfoBean goodsOtherInfoBean;

    public int getGoodsItemType() {
        return goodsItemType;
    }

    public void setGoodsItemType(int goodsItemType) {
        this.goodsItemType = goodsItemType;
    }

    public GoodsItemBean getGoodsItemBean() {
        return goodsItemBean;
    }

    public void setGoodsItemBean(GoodsItemBean goodsItemBean) {
        this.goodsItemBean = goodsItemBean;
    }

    public GoodsOtherInfoBean getGoodsOtherInfoBean() {
        return goodsOtherInfoBean;
    }

    public void setGoodsOtherInfoBean(GoodsOtherInfoBean goodsOtherInfoBean) {
        this.goodsOtherInfoBean = goodsOtherInfoBean;
    }

    @Override
    public int getItemType() {
        return getGoodsItemType();
    }

    @Override
    public String toString() {
        return "GoodsAnalyzeBean{" +
                "goodsItemType=" + goodsItemType +
                ", goodsItemBean=" + goodsItemBean +
                ", goodsOtherInfoBean=" + goodsOtherInfoBean +
                '}';
    }
}
