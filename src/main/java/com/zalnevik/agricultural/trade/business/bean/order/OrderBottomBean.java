/*
 * Pairs an order status with the OrderRequestItemBean it belongs to.
 */
package com.zalnevik.agricultural.trade.business.bean.order;

/**
 * 订单 itemType 中的底部布局使用的实体类
 */
public class OrderBottomBean {

    private int status;
    private OrderRequestItemBean bean;

    /**
     * Only status is set here; bean stays null until setBean is called, so readers of getBean must
     * allow for null.
     */
    public OrderBottomBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OrderRequestItemBean getBean() {
        return bean;
    }

    public void setBean(OrderRequestItemBean bean) {
        this.bean = bean;
    }
}
