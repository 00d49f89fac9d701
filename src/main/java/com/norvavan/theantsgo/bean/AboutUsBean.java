package com.norvavan.theantsgo.bean;

/**
 * 关于我们
 */
public class AboutUsBean {

    /**
     * Same meaning as RequestBaseBean.code, where 0 is success. If Gson reads a reply without this
     * key, the field stays 0.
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

    /**
     * If the reply has no obj, or lacks one of its keys, Gson leaves the matching reference null.
     */
    public static class ObjBean {

        private String company_logo;
        private String tel;
        private String copy_right;
        private String company;

        public String getCompany_logo() {
            return company_logo;
        }

        public void setCompany_logo(String company_logo) {
            this.company_logo = company_logo;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCopy_right() {
            return copy_right;
        }

        public void setCopy_right(String copy_right) {
            this.copy_right = copy_right;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
