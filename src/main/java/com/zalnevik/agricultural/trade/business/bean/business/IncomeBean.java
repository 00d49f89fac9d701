/*
 * Holds a response code, a message, and an obj that pairs a sum with an int num count.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

/**
 * 今日订单收入
 */
public class IncomeBean {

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
         * Kept as a String, so the amount's formatting stays exactly as received. Arithmetic needs
         * an explicit parse first, which throws NumberFormatException on non-numeric text.
         */
        private String sum;
        private int num;

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
