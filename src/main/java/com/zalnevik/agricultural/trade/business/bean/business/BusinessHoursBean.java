/*
 * Holds a response code, a message and an obj with opening hours and an invoice flag. The nested
 * getters put defaults and display text over the raw values.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

public class BusinessHoursBean {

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

        private String start;
        private String end;
        private int is_invoice;

        public String getStart() {
            // A missing value and the literal text "null" both count as unset and give "00:00".
            if (start == null || start.equals("null")) {
                return "00:00";
            }
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            // An unset end falls back to "23:59". With neither time set, showHours gives
            // "00:00-23:59".
            if (end == null || end.equals("null")) {
                return "23:59";
            }
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        /**
         * Joins the defaulted times. For example, start "08:00" with end unset gives
         * "08:00-23:59".
         */
        public String showHours() {
            return getStart() + "-" + getEnd();
        }

        public int getIs_invoice() {
            return is_invoice;
        }

        public void setIs_invoice(int is_invoice) {
            this.is_invoice = is_invoice;
        }

        public String makeInvoice() {
            // Only zero gives "不提供". Any other value, negative included, gives "可提供".
            if (getIs_invoice() == 0) {
                return "不提供";
            }
            return "可提供";
        }
    }
}
