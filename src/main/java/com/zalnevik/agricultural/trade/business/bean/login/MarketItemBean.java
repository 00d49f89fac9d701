/*
 * Holds one market's id, name and address as independent mutable fields; none is derived from
 * another, and id defaults to 0 when never set.
 */
package com.zalnevik.agricultural.trade.business.bean.login;

/**
 * 市场
 */
public class MarketItemBean {

    private int id;
    private String name;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
