/*
 * Holds one place-of-origin name as a plain mutable value with a single getter and setter.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.place;

/**
 * 产地
 */
public class GoodsPlaceBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
