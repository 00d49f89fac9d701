/*
 * Holds a response code, a message, and an obj with three int approval flags for aptitude, person
 * and health. Unlike the auth beans, it does not extend RequestBaseBean and declares code and msg
 * itself.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

/**
 * 店铺认证状态
 */
public class BusinessInfoBean {

    private int code;
    private String msg;
    /**
     * Null until set, so getObj().getIs_approve_person() throws NullPointerException if obj was
     * never filled. Check obj before reading any of the flags.
     */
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
         * These are ints rather than booleans, so values other than 0 and 1 are kept exactly as
         * given. An unset flag reads as 0.
         */
        private int is_approve_aptitude;
        private int is_approve_person;
        private int is_approve_health;

        public int getIs_approve_aptitude() {
            return is_approve_aptitude;
        }

        public void setIs_approve_aptitude(int is_approve_aptitude) {
            this.is_approve_aptitude = is_approve_aptitude;
        }

        public int getIs_approve_person() {
            return is_approve_person;
        }

        public void setIs_approve_person(int is_approve_person) {
            this.is_approve_person = is_approve_person;
        }

        public int getIs_approve_health() {
            return is_approve_health;
        }

        public void setIs_approve_health(int is_approve_health) {
            this.is_approve_health = is_approve_health;
        }
    }
}
