/*
 * Holds the nested result of a business credential check: an outer object wraps a status number
 * and a list of document entries, and each entry has a picture, number, title, legal person and
 * end value. Only the obj field is added on top of whatever RequestBaseBean defines. Setters store
 * the given references without copying or checking them.
 */
package com.zalnevik.agricultural.trade.business.bean.business;

import com.norvavan.theantsgo.base.bean.RequestBaseBean;
import java.util.List;

/**
 * 营业执照、许可证认证结果（data[0] 执照，data[1] 许可证）
 */
public class BusinessAuthBean1 extends RequestBaseBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        /**
         * Defaults to 0 until set, so a reader cannot tell an unset status from a status of 0 that
         * was actually received.
         */
        private int status;
        /**
         * Reads null when unset. Reading the second entry from a one-entry list throws
         * IndexOutOfBoundsException, so check the size before indexing.
         */
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String pic;
            private String number;
            private String title;
            private String legal_person;
            private String end;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLegal_person() {
                return legal_person;
            }

            public void setLegal_person(String legal_person) {
                this.legal_person = legal_person;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }
        }
    }
}
