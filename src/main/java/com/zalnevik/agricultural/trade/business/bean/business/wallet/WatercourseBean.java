/*
 * Holds a response code, a message, and an obj wrapping a list of balance movement entries. Each
 * entry has a title, an int type, a change amount, the balance after the change, and a creation
 * time; every field except type is text. Unlike AccountIndexBean, it carries no page numbers.
 */
package com.zalnevik.agricultural.trade.business.bean.business.wallet;

import java.util.List;

/**
 * 余额流水
 */
public class WatercourseBean {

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

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String title;
            /**
             * An int code that reads 0 when unset.
             */
            private int type;
            /**
             * change and balance_new are Strings, so any arithmetic on them needs a parse first.
             * For example, new BigDecimal("10.00").add(new BigDecimal("-2.50")) gives 7.50.
             */
            private String change;
            private String balance_new;
            private String created_at;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public String getBalance_new() {
                return balance_new;
            }

            public void setBalance_new(String balance_new) {
                this.balance_new = balance_new;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
