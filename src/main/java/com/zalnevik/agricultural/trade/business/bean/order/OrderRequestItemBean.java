/*
 * Holds one order as flat fields: ids and flags as ints, customer, vendor, sorter and delivery
 * contacts plus money and times as strings, and the goods as a list of OrderGoodsBean. Nothing is
 * derived or checked; every value is stored and returned as given. OrderBottomBean references a
 * whole item of this type, and OrderPrintBean repeats several of these fields under partly
 * different names.
 */
package com.zalnevik.agricultural.trade.business.bean.order;

import java.util.List;

/**
 * 一个订单
 */
public class OrderRequestItemBean {

    private int id;
    /**
     * status, is_pre_order and is_after_sales are plain ints that default to 0 when unset, so an
     * absent flag reads as 0.
     */
    private int status;
    private int is_pre_order;
    private int is_after_sales;
    private String name;
    private String tel;
    private String address;
    private String vendor_name;
    /**
     * pay_price is a string, so any arithmetic needs parsing first, and the value keeps whatever
     * formatting it arrived with.
     */
    private String pay_price;
    /**
     * Sorter and delivery contacts are separate pairs from the customer's name and tel, and each
     * may be null independently.
     */
    private String sorter_username;
    private String sorter_tel;
    private String delivery_username;
    private String delivery_tel;
    /**
     * Both times are unparsed strings; nothing in this class compares or formats them.
     */
    private String pay_time;
    private String pre_delivery_time;
    /**
     * sub_order_no and barcode are independent strings; the barcode is not derived from the order
     * number in this class.
     */
    private String sub_order_no;
    private String barcode;
    /**
     * Null until set; each OrderGoodsBean renders itself as name x num price through its toString.
     */
    private List<OrderGoodsBean> order_detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_pre_order() {
        return is_pre_order;
    }

    public void setIs_pre_order(int is_pre_order) {
        this.is_pre_order = is_pre_order;
    }

    public int getIs_after_sales() {
        return is_after_sales;
    }

    public void setIs_after_sales(int is_after_sales) {
        this.is_after_sales = is_after_sales;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getSorter_username() {
        return sorter_username;
    }

    public void setSorter_username(String sorter_username) {
        this.sorter_username = sorter_username;
    }

    public String getSorter_tel() {
        return sorter_tel;
    }

    public void setSorter_tel(String sorter_tel) {
        this.sorter_tel = sorter_tel;
    }

    public String getDelivery_username() {
        return delivery_username;
    }

    public void setDelivery_username(String delivery_username) {
        this.delivery_username = delivery_username;
    }

    public String getDelivery_tel() {
        return delivery_tel;
    }

    public void setDelivery_tel(String delivery_tel) {
        this.delivery_tel = delivery_tel;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPre_delivery_time() {
        return pre_delivery_time;
    }

    public void setPre_delivery_time(String pre_delivery_time) {
        this.pre_delivery_time = pre_delivery_time;
    }

    public String getSub_order_no() {
        return sub_order_no;
    }

    public void setSub_order_no(String sub_order_no) {
        this.sub_order_no = sub_order_no;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public List<OrderGoodsBean> getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(List<OrderGoodsBean> order_detail) {
        this.order_detail = order_detail;
    }
}
