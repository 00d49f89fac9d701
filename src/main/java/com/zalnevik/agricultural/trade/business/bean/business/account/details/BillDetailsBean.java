/*
 * Holds a response code, a message, and an obj with a money string and a list of ValueBean
 * entries.
 */
package com.zalnevik.agricultural.trade.business.bean.business.account.details;

import java.util.List;

/**
 * 账单详情
 */
public class BillDetailsBean {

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

        private String money;
        /**
         * ValueBean is neither declared in this class nor imported, so it must resolve from this
         * same package. Moving this class to another package stops it compiling unless ValueBean
         * moves with it or is imported.
         */
        private List<ValueBean> value;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }
    }
}
