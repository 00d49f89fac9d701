/*
 * Pairs a goods id with an int sort value, both given through the constructor, to describe one
 * item's place in an ordering.
 */
package com.zalnevik.agricultural.trade.business.bean.goods;

/**
 * 商品排序：商品 id 和排序值
 */
public class GoodsSoftBean {

    private int id;
    private int sort;

    public GoodsSoftBean(int id, int sort) {
        this.id = id;
        this.sort = sort;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
