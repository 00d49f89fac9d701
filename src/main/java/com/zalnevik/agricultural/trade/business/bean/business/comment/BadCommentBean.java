/*
 * Holds a response code, a message, and an obj with a num count, an avg string, and an appraise
 * list of CommentBean. CommentBean is the same entry type that AllCommentBean lists.
 */
package com.zalnevik.agricultural.trade.business.bean.business.comment;

import java.util.List;

/**
 * 评价管理：星级、平均分和近七日差评
 */
public class BadCommentBean {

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

    public static class ObjBean {

        private int num;
        /**
         * Stored as a String, so a score like "4.5" must be parsed before comparing or averaging.
         * By contrast, num is an int and defaults to 0.
         */
        private String avg;
        /**
         * Null when unset; an empty list means the obj arrived with no entries.
         */
        private List<CommentBean> appraise;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getAvg() {
            return avg;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public List<CommentBean> getAppraise() {
            return appraise;
        }

        public void setAppraise(List<CommentBean> appraise) {
            this.appraise = appraise;
        }
    }
}
