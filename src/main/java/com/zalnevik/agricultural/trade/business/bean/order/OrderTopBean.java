/*
 * Holds the data for an order row's header: an int fixed at construction, a flag for whether goods
 * are shown, and an attached OrderRequestItemBean.
 */
package com.zalnevik.agricultural.trade.business.bean.order;

/**
 * 订单 itemType 中的头布局使用的实体类
 */
public class OrderTopBean  {

    private int identification;
    /**
     * Defaults to false until setShowGoods is called.
     */
    private boolean showGoods;
    /**
     * Holds an OrderRequestItemBean, null until setOrderGoodsBean is called.
     */
    private OrderRequestItemBean orderGoodsBean;

    /**
     * Only identification is set; the other two fields keep their defaults.
     */
    public OrderTopBean(int identification) {
        this.identification = identification;
    }

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    public boolean isShowGoods() {
        return showGoods;
    }

    public void setShowGoods(boolean showGoods) {
        this.showGoods = showGoods;
    }

    public OrderRequestItemBean getOrderGoodsBean() {
        return orderGoodsBean;
    }

    public void setOrderGoodsBean(OrderRequestItemBean orderGoodsBean) {
        this.orderGoodsBean = orderGoodsBean;
    }

    @Override
    public String toString() {
        return "OrderTopBean{" +
                "identification=" + identification +
                ", showGoods=" + showGoods +
                ", orderGoodsBean=" + orderGoodsBean +
                '}';
    }
}
