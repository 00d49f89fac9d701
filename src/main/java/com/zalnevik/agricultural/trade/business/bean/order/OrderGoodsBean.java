/*
 * Holds one ordered item's name, quantity and price string, and renders them as a single line.
 */
package com.zalnevik.agricultural.trade.business.bean.order;

/**
 * 订单中的一件商品
 */
public class OrderGoodsBean {

    private String name;
    private int num;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * For name Apples, num 3 and price 12.00 this gives Apples x3 12.00; a null name or price
     * prints as the text null.
     */
    @Override
    public String toString() {
        return name + " x" + num + " " + price;
    }
}
