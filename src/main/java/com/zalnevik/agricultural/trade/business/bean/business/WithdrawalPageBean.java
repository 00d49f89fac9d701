/*
 * Holds a response code, a message, and an obj with a surplus amount, a double rate, and two int
 * channel flags, one for WeChat and one for Alipay.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

/**
 * 提现页：可提现余额、费率、可用渠道
 */
public class WithdrawalPageBean {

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

    public static class ObjBean {

        /**
         * Surplus is a String while rate is a double, so combining them means parsing surplus
         * first. For example, Double.parseDouble("100.00") * 0.006 gives 0.6 if rate is used as a
         * plain multiplier.
         */
        private String surplus;
        private double rate;
        /**
         * An unset flag reads as 0, the same as a flag that was sent as 0.
         */
        private int is_wechat;
        private int is_alipay;

        public String getSurplus() {
            return surplus;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getIs_wechat() {
            return is_wechat;
        }

        public void setIs_wechat(int is_wechat) {
            this.is_wechat = is_wechat;
        }

        public int getIs_alipay() {
            return is_alipay;
        }

        public void setIs_alipay(int is_alipay) {
            this.is_alipay = is_alipay;
        }
    }
}
