/*
 * Wraps after-sales details: code and msg around an ObjBean holding id, status, three money
 * strings, the sub-order number, a description, a picture and a list of OrderDetailBean goods. The
 * nested object carries everything about the request, so callers read it through getObj() and must
 * handle a null obj.
 */
package com.zalnevik.agricultural.trade.business.bean.order.apply;

import java.util.List;

/**
 * 售后详情
 */
public class ApplyBean {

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
     * Static nested holder; id and status default to 0 when unset.
     */
    public static class ObjBean {

        private int id;
        private int status;
        /**
         * amount, real_amount and coupon_price are separate strings with no relation enforced
         * between them, so any difference must be computed by the caller after parsing.
         */
        private String amount;
        private String real_amount;
        private String coupon_price;
        private String sub_order_no;
        private String desc;
        /**
         * pic is a single string even though the request can list several goods, each with its own
         * pic.
         */
        private String pic;
        /**
         * Uses the apply package's OrderDetailBean, which adds pic and weight, not the order
         * package's OrderGoodsBean.
         */
        private List<OrderDetailBean> order_detail;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getSub_order_no() {
            return sub_order_no;
        }

        public void setSub_order_no(String sub_order_no) {
            this.sub_order_no = sub_order_no;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        public void setOrder_detail(List<OrderDetailBean> order_detail) {
            this.order_detail = order_detail;
        }
    }
}
