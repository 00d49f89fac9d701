/*
 * Wraps market search results: a code, a msg and a list of MarketItemBean, each carrying an id,
 * name and address.
 */
package com.zalnevik.agricultural.trade.business.bean.login;

import java.util.List;

/**
 * 市场搜索结果
 */
public class MarketBean {

    private int code;
    private String msg;
    /**
     * Null when unset, so a missing list is told apart from an empty one only by checking for null
     * before checking size.
     */
    private List<MarketItemBean> obj;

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

    public List<MarketItemBean> getObj() {
        return obj;
    }

    public void setObj(List<MarketItemBean> obj) {
        this.obj = obj;
    }
}
