/*
 * Holds a response code, a message, and an obj that is a plain list of CommentBean entries, with
 * no page numbers alongside it.
 */
package com.zalnevik.agricultural.trade.business.bean.business.comment;

import java.util.List;

/**
 * 所有评价
 */
public class AllCommentBean {

    private int code;
    private String msg;
    /**
     * Null when unset, which is a different case from an empty list of comments.
     */
    private List<CommentBean> obj;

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

    public List<CommentBean> getObj() {
        return obj;
    }

    public void setObj(List<CommentBean> obj) {
        this.obj = obj;
    }
}
