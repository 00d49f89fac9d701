/*
 * Holds a response code, a message, and an obj that is a list of CategoryParentBean, forming a
 * two-level tree. Each parent carries its own children, reached with
 * getObj().get(i).getCategory().
 */
package com.zalnevik.agricultural.trade.business.bean.goods.category;

import java.util.List;

/**
 * 商品分类列表
 */
public class GoodsCategoryBean {

    private int code;
    private String msg;
    private List<CategoryParentBean> obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CategoryParentBean> getObj() {
        return obj;
    }

    public void setObj(List<CategoryParentBean> obj) {
        this.obj = obj;
    }
}
