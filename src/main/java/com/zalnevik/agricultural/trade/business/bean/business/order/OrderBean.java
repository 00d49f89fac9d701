/*
 * Holds one row as two strings, a left label and a right value, both set by the only constructor.
 * Nothing checks them, so either one can be null.
 */
package com.zalnevik.agricultural.trade.business.bean.business.order;

/**
 * 订单数据的一行：左标题，右内容
 */
public class OrderBean {

    private String left;
    private String right;

    public OrderBean(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
