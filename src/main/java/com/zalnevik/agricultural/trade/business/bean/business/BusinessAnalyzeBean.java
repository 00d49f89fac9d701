/*
 * Holds a reply of code, msg and an obj with a total and a count. It repeats RequestBaseBean's
 * fields instead of extending it, and when read by Gson any missing key leaves its field null or
 * 0.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

/**
 * 营业数据分析
 */
public class BusinessAnalyzeBean {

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
         * Kept as text, so an amount keeps whatever decimals the reply carried. Parse it before
         * doing any arithmetic.
         */
        private String total;
        private int count;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
