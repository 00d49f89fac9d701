/*
 * Holds one region's int id and name; id defaults to 0 and name to null until set.
 */
package com.zalnevik.agricultural.trade.business.bean.login;

/**
 * 省、市或区
 */
public class CityItemBean {

    private int id;
    private String name;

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
}
