/*
 * Wraps one page of messages: code and msg around an ObjBean that holds the MsgDataBean list plus
 * current_page and max_page. The page numbers sit beside the list, so paging state and page
 * contents arrive together in one object.
 */
package com.zalnevik.agricultural.trade.business.bean.mine.msg;

import java.util.List;

/**
 * 消息列表
 */
public class MsgBean {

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

        private List<MsgDataBean> data;
        /**
         * Both page counters default to 0 when unset, so a missing value cannot be told apart from
         * an explicit 0.
         */
        private int current_page;
        private int max_page;

        public List<MsgDataBean> getData() {
            return data;
        }

        public void setData(List<MsgDataBean> data) {
            this.data = data;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getMax_page() {
            return max_page;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }
    }
}
