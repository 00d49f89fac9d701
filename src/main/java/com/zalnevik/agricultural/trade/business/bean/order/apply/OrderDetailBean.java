/*
 * Holds one after-sales item's picture, name, weight, price and count.
 */
package com.zalnevik.agricultural.trade.business.bean.order.apply;

/**
 * 售后商品
 */
public class OrderDetailBean {

    private String pic;
    private String name;
    /**
     * weight and price are strings while num is an int defaulting to 0, so a line total needs
     * price parsed first.
     */
    private String weight;
    private String price;
    private int num;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
