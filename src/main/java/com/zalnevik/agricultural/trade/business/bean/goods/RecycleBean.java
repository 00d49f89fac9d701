/*
 * Holds a response code, a message, and an obj that is a flat list of GoodsItemBean. This is the
 * same item type that PrimaryBean groups under a category name.
 */
package com.zalnevik.agricultural.trade.business.bean.goods;

import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsItemBean;
import java.util.List;

/**
 * 商品回收站
 */
public class RecycleBean {

    private int code;
    private String msg;
    /**
     * Null when unset, which is a separate case from an empty list.
     */
    private List<GoodsItemBean> obj;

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

    public List<GoodsItemBean> getObj() {
        return obj;
    }

    public void setObj(List<GoodsItemBean> obj) {
        this.obj = obj;
    }
}
