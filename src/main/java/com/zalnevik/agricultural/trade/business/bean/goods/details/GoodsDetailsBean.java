/*
 * Holds a response code, a message, and an obj typed as GoodsInfoBean. That type is not imported,
 * so it resolves from this same package.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.details;

/**
 * 商品详情
 */
public class GoodsDetailsBean {

    private int code;
    private String msg;
    private GoodsInfoBean obj;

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

    public GoodsInfoBean getObj() {
        return obj;
    }

    public void setObj(GoodsInfoBean obj) {
        this.obj = obj;
    }
}
