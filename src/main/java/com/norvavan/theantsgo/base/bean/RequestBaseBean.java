package com.norvavan.theantsgo.base.bean;

/**
 * The common part of every reply: code ("0" is success) and msg.
 */
public class RequestBaseBean {

    private int code;
    private String msg;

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
}
