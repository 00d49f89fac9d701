/*
 * Response bean built on RequestBaseBean. Its obj carries three picture strings and an integer
 * status, each read and written through plain getters and setters.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

import com.norvavan.theantsgo.base.bean.RequestBaseBean;

/**
 * Description: 卫生许可证认证结果
 */
public class BusinessAuthBean3 extends RequestBaseBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Each field stays null or zero until its setter runs. health_pic and healthy_pic are separate
     * fields, and each pair of accessors touches only its own one.
     */
    public static class ObjBean {

        private String health_pic;
        private String healthy_pic;
        private String manage_pic;
        private int status;

        public String getHealth_pic() {
            return health_pic;
        }

        public void setHealth_pic(String health_pic) {
            this.health_pic = health_pic;
        }

        public String getManage_pic() {
            return manage_pic;
        }

        public void setManage_pic(String manage_pic) {
            this.manage_pic = manage_pic;
        }

        public String getHealthy_pic() {
            return healthy_pic;
        }

        public void setHealthy_pic(String healthy_pic) {
            this.healthy_pic = healthy_pic;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
