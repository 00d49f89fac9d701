/*
 * Wraps the shop home data: code and msg around a nested ObjBean holding logo, name, tel, status
 * and is_open. All shop details sit one level down, so callers go through getObj() first and must
 * handle a null obj.
 */
package com.zalnevik.agricultural.trade.business.bean.mine;

/**
 * 我的店铺首页
 */
public class MemberIndexBean {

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
     * Static nested holder; both int fields default to 0 when unset, so a missing is_open reads
     * the same as an explicit 0.
     */
    public static class ObjBean {

        /**
         * logo is stored as a plain string; no loading or checking happens in this class.
         */
        private String logo;
        private String name;
        private String tel;
        private int status;
        private int is_open;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }
    }
}
