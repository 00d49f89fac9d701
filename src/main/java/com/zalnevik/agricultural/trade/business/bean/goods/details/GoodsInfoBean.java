/*
 * Holds one goods detail record: primary and secondary category ids and names, text attributes,
 * price, stock, a main picture, a detail picture and a list of extra pictures. Most getters return
 * fields as stored. getDetail_pic substitutes an empty string for a null or empty value.
 * getOther_pics substitutes a new list whenever ListUtils.isEmpty reports the stored list empty.
 * toString reports the raw fields rather than those substituted values.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.details;

import android.text.TextUtils;

import com.norvavan.theantsgo.tool.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail record.
 */
public class GoodsInfoBean {

    private int id;
    private String name;
    private String pic;
    private String detail_pic;
    private String description;
    private int secondary_type;
    private String place;
    private int min_order;
    private String weight;
    private String keep_condition;
    private String keep_time;
    private int is_fresh;
    private int primary_type;
    private String site_name;
    /**
     * Price is a string, so it must be parsed before any arithmetic.
     */
    private String price;
    /**
     * store is an int here, so stock is held as a number rather than as the string
     * GoodsSpecificationBean uses.
     */
    private int store;
    private String secondary_name;
    private String primary_name;
    private List<String> other_pics;

    /**
     * size has accessors but is left out of toString, so it does not appear in that text.
     */
    private String size;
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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDetail_pic() {
        // TextUtils.isEmpty is true for both null and "", so callers always get a non-null string
        // they can use without a null check. The field itself still keeps null.
        return TextUtils.isEmpty(detail_pic) ? "" : detail_pic;
    }

    public void setDetail_pic(String detail_pic) {
        this.detail_pic = detail_pic;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSecondary_type() {
        return secondary_type;
    }

    public void setSecondary_type(int secondary_type) {
        this.secondary_type = secondary_type;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getMin_order() {
        return min_order;
    }

    public void setMin_order(int min_order) {
        this.min_order = min_order;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getKeep_condition() {
        return keep_condition;
    }

    public void setKeep_condition(String keep_condition) {
        this.keep_condition = keep_condition;
    }

    public String getKeep_time() {
        return keep_time;
    }

    public void setKeep_time(String keep_time) {
        this.keep_time = keep_time;
    }

    public int getIs_fresh() {
        return is_fresh;
    }

    public void setIs_fresh(int is_fresh) {
        this.is_fresh = is_fresh;
    }

    public int getPrimary_type() {
        return primary_type;
    }

    public void setPrimary_type(int primary_type) {
        this.primary_type = primary_type;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public String getSecondary_name() {
        return secondary_name;
    }

    public void setSecondary_name(String secondary_name) {
        this.secondary_name = secondary_name;
    }

    public String getPrimary_name() {
        return primary_name;
    }

    public void setPrimary_name(String primary_name) {
        this.primary_name = primary_name;
    }

    public List<String> getOther_pics() {
        // When the list counts as empty, a new ArrayList is returned on each call, so items added
        // to it are lost. Otherwise the stored list itself is returned, and changes to it change
        // this bean.
        return ListUtils.isEmpty(other_pics) ? new ArrayList<String>() : other_pics;
    }

    public void setOther_pics(List<String> other_pics) {
        this.other_pics = other_pics;
    }

    @Override
    public String toString() {
        // Prints detail_pic and other_pics as stored, so a null shows as null here even though
        // their getters would return an empty value.
        return "GoodsInfoBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", detail_pic='" + detail_pic + '\'' +
                ", description='" + description + '\'' +
                ", secondary_type=" + secondary_type +
                ", place='" + place + '\'' +
                ", min_order=" + min_order +
                ", weight='" + weight + '\'' +
                ", keep_condition='" + keep_condition + '\'' +
                ", keep_time='" + keep_time + '\'' +
                ", is_fresh=" + is_fresh +
                ", primary_type=" + primary_type +
                ", site_name='" + site_name + '\'' +
                ", price='" + price + '\'' +
                ", store=" + store +
                ", secondary_name='" + secondary_name + '\'' +
                ", primary_name='" + primary_name + '\'' +
                ", other_pics=" + other_pics +
                '}';
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
