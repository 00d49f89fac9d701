/*
 * Holds a response code, a message, and an obj that is a list of ClassificationOfGoodsBean. This
 * list is the top of a three-level tree: classification, then PrimaryBean, then GoodsItemBean.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.goods_item;

import java.util.List;

/**
 * 我的商品：按分类
 */
public class AllMyGoodsBean {

    private int code;
    private String msg;
    private List<ClassificationOfGoodsBean> obj;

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

    public List<ClassificationOfGoodsBean> getObj() {
        return obj;
    }

    public void setObj(List<ClassificationOfGoodsBean> obj) {
        this.obj = obj;
    }
}
