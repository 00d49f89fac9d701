/*
 * Flat record of one detail row. It holds an id, a sub-order number, a price, a vendor order check
 * id and a type name, with getters, setters and toString.
 */
package com.zalnevik.agricultural.trade.business.bean.business.account.details;

public class ValueBean {

    private int id;
    private String sub_order_no;
    /**
     * The price is kept as a String, so no numeric parsing or rounding happens in this class.
     */
    private String pay_price;
    /**
     * Plain int, so it reads zero until set.
     */
    private int vendor_order_check_id;
    private String type_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSub_order_no() {
        return sub_order_no;
    }

    public void setSub_order_no(String sub_order_no) {
        this.sub_order_no = sub_order_no;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getVendor_order_check_id() {
        return vendor_order_check_id;
    }

    public void setVendor_order_check_id(int vendor_order_check_id) {
        this.vendor_order_check_id = vendor_order_check_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public String toString() {
        // The string fields are wrapped in single quotes, so an unset one prints as 'null', while
        // the int fields print bare.
        return "ValueBean{" +
                "id=" + id +
                ", sub_order_no='" + sub_order_no + '\'' +
                ", pay_price='" + pay_price + '\'' +
                ", vendor_order_check_id=" + vendor_order_check_id +
                ", type_name='" + type_name + '\'' +
                '}';
    }
}
