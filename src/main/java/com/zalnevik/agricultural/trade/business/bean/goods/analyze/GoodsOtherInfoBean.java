/*
 * Wraps one info string set through the constructor; GoodsItemBean keeps a list of these.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.analyze;

/**
 * 商品分析的附加信息行
 */
public class GoodsOtherInfoBean {

    private String info;

    public GoodsOtherInfoBean(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
