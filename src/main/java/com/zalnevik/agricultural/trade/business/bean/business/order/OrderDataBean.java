/*
 * Holds an order detail result: a top-level integer code and message, plus one nested ObjBean with
 * the order's id, sub-order number, two prices and three time values. Every member is a plain
 * field behind a getter and setter, with no checks or conversion. obj stays null and the numbers
 * stay 0 until something sets them.
 */
package com.zalnevik.agricultural.trade.business.bean.business.order;

/**
 * 订单详情
 */
public class OrderDataBean {

    private int code;
    private String msg;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Nested record for the single order. It has no link back to the outer bean, so it can be
     * built and filled on its own.
     */
    public static class ObjBean {

        private int id;
        private String sub_order_no;
        /**
         * Both prices are kept as strings, so any arithmetic or comparison needs parsing by the
         * caller.
         */
        private String product_price;
        private String pay_price;
        private String created_at;
        /**
         * pay_time is an int, while created_at and settlement_time are strings, so the time values
         * need different handling when shown or compared.
         */
        private int pay_time;
        private String settlement_time;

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

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getPay_time() {
            return pay_time;
        }

        public void setPay_time(int pay_time) {
            this.pay_time = pay_time;
        }

        public String getSettlement_time() {
            return settlement_time;
        }

        public void setSettlement_time(String settlement_time) {
            this.settlement_time = settlement_time;
        }
    }
}
