/*
 * Holds one child category as an int id and a name; CategoryParentBean keeps these in its category
 * list.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.category;

/**
 * 商品二级分类
 */
public class CateGoryChildBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
