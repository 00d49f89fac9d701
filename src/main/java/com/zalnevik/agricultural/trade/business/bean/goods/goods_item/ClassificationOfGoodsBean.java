/*
 * Holds a classification name and its product_primary list of PrimaryBean groups; it is the middle
 * step between AllMyGoodsBean and GoodsItemBean. The list reads null until set.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.goods_item;

import java.util.List;

/**
 * 商品大类
 */
public class ClassificationOfGoodsBean {

    private String name;
    private List<PrimaryBean> product_primary;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PrimaryBean> getProduct_primary() {
        return product_primary;
    }

    public void setProduct_primary(List<PrimaryBean> product_primary) {
        this.product_primary = product_primary;
    }
}
