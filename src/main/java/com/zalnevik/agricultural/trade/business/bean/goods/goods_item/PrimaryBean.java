/*
 * Holds a category name and its data list of GoodsItemBean. ClassificationOfGoodsBean keeps a list
 * of these, and data reads null until set.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.goods_item;

import java.util.List;

/**
 * 商品一级分类及其商品
 */
public class PrimaryBean {

    private String name;
    private List<GoodsItemBean> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsItemBean> getData() {
        return data;
    }

    public void setData(List<GoodsItemBean> data) {
        this.data = data;
    }
}
