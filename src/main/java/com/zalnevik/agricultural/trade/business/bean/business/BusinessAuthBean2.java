/*
 * Carries a shop owner's identity check result under obj, which can be reached through getObj and
 * then the nested getters. It holds text fields for name, id number, vendor name, head picture and
 * logo, two string lists of pictures, and an int status. Like BusinessAuthBean1, it extends
 * RequestBaseBean and adds only obj. Setters keep the caller's list objects, so later changes to
 * those lists show up through the getters.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

import com.norvavan.theantsgo.base.bean.RequestBaseBean;
import java.util.List;

/**
 * 店主身份认证结果
 */
public class BusinessAuthBean2 extends RequestBaseBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        /**
         * Null until set. An empty list and a null list are different cases, so code that shows
         * these pictures must handle both.
         */
        private List<String> id_pics;
        private String head_pic;
        private String logo;
        private String name;
        private String id_no;
        private String vendor_name;
        private List<String> other_pics;
        /**
         * Defaults to 0 when unset.
         */
        private int status;

        public List<String> getId_pics() {
            return id_pics;
        }

        public void setId_pics(List<String> id_pics) {
            this.id_pics = id_pics;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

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

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public List<String> getOther_pics() {
            return other_pics;
        }

        public void setOther_pics(List<String> other_pics) {
            this.other_pics = other_pics;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
