/*
 * Models one row of the order list, whose layout is chosen by orderItemType through getItemType: a
 * header, a goods entry or a footer, per the three constants. Each row holds its order id and may
 * carry the matching OrderTopBean, OrderGoodsBean or OrderBottomBean payload, each set separately
 * after construction.
 */
package com.zalnevik.agricultural.trade.business.bean.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的订单列表中  多 itemType 展示实体类
 */
public class OrderListBean implements MultiItemEntity {

    /**
     * 订单内容的上布局
     */
    public static final int ORDER_TOP = 1;
    /**
     * 订单内容的商品布局
     */
    public static final int ORDER_GOODS = 2;
    /**
     * 订单的底部布局
     */
    public static final int ORDER_BOTTOM = 3;

    /**
     * 订单id
     */
    private int orderId;
    /**
     * 当前 item 布局类型
     */
    private int orderItemType;
    /**
     * item 头部
     */
    private OrderTopBean orderTopBean;
    /**
     * 商品内容
     */
    private OrderGoodsBean orderGoodsBean;
    /**
     * 底部布局
     */
    private OrderBottomBean orderBottomBean;
    /**
     * 当前订单状态
     */
    private int orderStatus = -1;

    /**
     * Only the order id is set here; orderItemType stays 0, which matches none of the three layout
     * constants, until setOrderItemType is called.
     */
    public OrderListBean(int orderId) {
        this.orderId = orderId;
    }

    public OrderTopBean getOrderTopBean() {
        return orderTopBean;
    }

    public void setOrderTopBean(OrderTopBean orderTopBean) {
        this.orderTopBean = orderTopBean;
    }

    public OrderGoodsBean getOrderGoodsBean() {
        return orderGoodsBean;
    }

    public void setOrderGoodsBean(OrderGoodsBean orderGoodsBean) {
        this.orderGoodsBean = orderGoodsBean;
    }

    public OrderBottomBean getOrderBottomBean() {
        return orderBottomBean;
    }

    public void setOrderBottomBean(OrderBottomBean orderBottomBean) {
        this.orderBottomBean = orderBottomBean;
    }

    public int getOrderItemType() {
        return orderItemType;
    }

    public void setOrderItemType(int orderItemType) {
        this.orderItemType = orderItemType;
    }

    /**
     * Returns -1 until setOrderStatus is called, since the field starts at -1 rather than 0.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Delegates to the getter, so the adapter sees whatever setOrderItemType last stored.
     */
    @Override
    public int getItemType() {
        return getOrderItemType();
    }

    /**
     * Includes all six fields and prints each payload through its own toString, so an unset
     * payload appears as null.
     */
    @Override
    public String toString() {
        return "OrderListBean{" +
                "orderId=" + orderId +
                ", orderItemType=" + orderItemType +
                ", orderTopBean=" + orderTopBean +
                ", orderGoodsBean=" + orderGoodsBean +
                ", orderBottomBean=" + orderBottomBean +
                ", orderStatus=" + orderStatus +
                '}';
    }
}
