/*
 * Wraps a list of GoodsPlaceBean entries together with an int code and a msg string, each exposed
 * through plain getters and setters.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.place;

import java.util.List;

/**
 * 产地列表
 */
public class GoodsPlaceOfOriginBean {

    private int code;
    private String msg;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<GoodsPlaceBean> obj;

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

    public List<GoodsPlaceBean> getObj() {
        return obj;
    }

    public void setObj(List<GoodsPlaceBean> obj) {
        this.obj = obj;
    }
}
