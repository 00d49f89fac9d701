/*
 * Carries an upload result as code, msg and a single obj string; unlike the list beans, obj here
 * is one value rather than a collection.
 */
package com.zalnevik.agricultural.trade.business.bean.login;

/**
 * 文件上传：obj 为上传后的路径
 */
public class FileUpBean {

    private int code;
    private String msg;
    private String obj;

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

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }
}
