/*
 * Models the login result as a code and msg plus a nested ObjBean that groups api_token, status
 * and type. The outer object only references the ObjBean, so reading the token takes
 * getObj().getApi_token(), which throws a NullPointerException if obj was never set.
 */
package com.zalnevik.agricultural.trade.business.bean.login;

/**
 * 登录
 */
public class LoginBean {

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
     * Static nested class, so it can be created without an outer LoginBean.
     */
    public static class ObjBean {

        private String api_token;
        /**
         * status and type default to 0 when unset.
         */
        private int status;
        private int type;

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
