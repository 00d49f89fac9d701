/*
 * Holds a response code, a message, and an obj typed as ShopInfoBean. Because that type is
 * Parcelable, obj can be placed into a Bundle as it is, with no conversion step.
 */
package com.zalnevik.agricultural.trade.business.bean.business.info;

/**
 * 店铺基本信息
 */
public class ShopBaseInfoBean {

    private int code;
    private String msg;
    private ShopInfoBean obj;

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

    public ShopInfoBean getObj() {
        return obj;
    }

    public void setObj(ShopInfoBean obj) {
        this.obj = obj;
    }
}
