/*
 * Pairs a code and msg with a list of CityItemBean entries, so one object carries a whole
 * province, city or district listing.
 */
package com.zalnevik.agricultural.trade.business.bean.login;

import java.util.List;

/**
 * 省市区列表
 */
public class CityBean {

    private int code;
    private String msg;
    /**
     * Stays null when never set, while code defaults to 0.
     */
    private List<CityItemBean> obj;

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

    public List<CityItemBean> getObj() {
        return obj;
    }

    public void setObj(List<CityItemBean> obj) {
        this.obj = obj;
    }
}
