/*
 * Holds one goods specification as four strings for name, price, stock and maximum stock, plus an
 * integer flag that isOpen turns into a boolean.
 */
package com.zalnevik.agricultural.trade.business.bean.goods;

/**
 * 商品规格 	商家端
 */

public class GoodsSpecificationBean {

    private String name;
    private String price;
    private String store;
    private String max_store;
    /**
     * Not set by the constructor, so it stays 0 and isOpen returns false until setIs_auto_full is
     * called.
     */
    private int is_auto_full;

    /**
     * Values are stored as given. Nothing parses them or checks that store is within max_store.
     */
    public GoodsSpecificationBean(String name, String price, String store, String max_store) {
        this.name = name;
        this.price = price;
        this.store = store;
        this.max_store = max_store;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getMax_store() {
        return max_store;
    }

    public void setMax_store(String max_store) {
        this.max_store = max_store;
    }

    public int getIs_auto_full() {
        return is_auto_full;
    }

    public void setIs_auto_full(int is_auto_full) {
        this.is_auto_full = is_auto_full;
    }


    /**
     * True only when is_auto_full is exactly 1; 0, 2 or a negative value all give false.
     */
    public boolean isOpen() {
        return 1 == getIs_auto_full();
    }

    @Override
    public String toString() {
        return "GoodsSpecificationBean{" +
                "name='" + name + '\'' +
                ", price='" + price + '\'' +
                ", store='" + store + '\'' +
                ", max_store='" + max_store + '\'' +
                ", is_auto_full=" + is_auto_full +
                '}';
    }
}
