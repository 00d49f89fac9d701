/*
 * Holds the data for printing one order: order id, barcode URL, vendor, customer contact,
 * sub-order number, goods list, price and pay time. It reuses OrderGoodsBean from the order
 * package, so each goods line can be printed through its toString as name x num price. Many fields
 * repeat ones in OrderRequestItemBean, but some names differ: phone_num here where the order uses
 * tel, and barcode_url where it uses barcode.
 */
package com.zalnevik.agricultural.trade.business.bean.print;

import com.zalnevik.agricultural.trade.business.bean.order.OrderGoodsBean;
import java.util.List;

/**
 * 打印的订单
 */
public class OrderPrintBean {

    /**
     * Defaults to 0 when unset.
     */
    private int order_id;
    private String barcode_url;
    private String vendor_name;
    private String address;
    private String name;
    private String phone_num;
    private String sub_order_no;
    /**
     * Null until set, so printing an order with no goods list must check for null before
     * iterating.
     */
    private List<OrderGoodsBean> order_detail;
    private String pay_price;
    private String pay_time;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getBarcode_url() {
        return barcode_url;
    }

    public void setBarcode_url(String barcode_url) {
        this.barcode_url = barcode_url;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getSub_order_no() {
        return sub_order_no;
    }

    public void setSub_order_no(String sub_order_no) {
        this.sub_order_no = sub_order_no;
    }

    public List<OrderGoodsBean> getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(List<OrderGoodsBean> order_detail) {
        this.order_detail = order_detail;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }
}
