/*
 * Holds a code, a message and an obj describing the account's WeChat and Alipay bindings. It is a
 * plain getter and setter bean, and toString is meant for logging the whole response.
 */
package com.zalnevik.agricultural.trade.business.bean.business.account;

/**
 * Description: 绑定信息查询
 */
public class BindInfoBean {

    /**
     * Plain int, so it reads zero until set.
     */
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

    @Override
    public String toString() {
        // The msg value is wrapped in single quotes. The obj part is printed with ObjBean's own
        // toString, or as "null" when unset.
        return "BindInfoBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                '}';
    }

    public static class ObjBean {

        /**
         * Plain int, so it reads zero until set.
         */
        private int id;
        /**
         * is_wechat and is_alipay are stored as plain ints. The class itself gives no meaning to
         * their values.
         */
        private int is_wechat;
        private int is_alipay;
        //        微信名
        private String wechat_name;
        private String wechat_nickname;
        //        支付宝名字
        private String alipay_name;
        private String open_id;
        //        支付宝账号
        private String alipay_account;
        /**
         * Held as an int, not a string, so its setter and getter take and return numbers only.
         */
        private int payment_password;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }

        public void setWechat_nickname(String wechat_nickname) {
            this.wechat_nickname = wechat_nickname;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getOpen_id() {
            return open_id;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public int getPayment_password() {
            return payment_password;
        }

        public void setPayment_password(int payment_password) {
            this.payment_password = payment_password;
        }

        @Override
        public String toString() {
            // Lists every field except wechat_nickname. Its string values are printed without
            // quotes, so a null name shows as null and cannot be told apart from the text "null".
            return "ObjBean{" +
                    "id=" + id +
                    ", is_wechat=" + is_wechat +
                    ", is_alipay=" + is_alipay +
                    ", wechat_name=" + wechat_name +
                    ", alipay_name=" + alipay_name +
                    ", open_id=" + open_id +
                    ", alipay_account=" + alipay_account +
                    ", payment_password=" + payment_password +
                    '}';
        }
    }
}
