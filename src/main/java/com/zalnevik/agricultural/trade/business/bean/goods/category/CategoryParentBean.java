/*
 * Holds a parent category name and its list of CateGoryChildBean entries. The list reads null when
 * unset, so iterating over it needs a null check.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.category;

import java.util.List;

/**
 * 商品一级分类及其二级分类
 */
public class CategoryParentBean {

    private String name;
    private List<CateGoryChildBean> category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CateGoryChildBean> getCategory() {
        return category;
    }

    public void setCategory(List<CateGoryChildBean> category) {
        this.category = category;
    }
}
