/*
 * Holds a response code, a message, and a paged obj in which max_page and current_page sit beside
 * one data object. That data object bundles a balance string with the settled list of
 * WalletItemBean entries, reached through getObj().getData().getSettled(). Comparing the two page
 * numbers shows what remains; for example, current_page 2 against max_page 3 leaves one more page.
 */
package com.zalnevik.agricultural.trade.business.bean.business.account;

import com.zalnevik.agricultural.trade.business.bean.business.wallet.WalletItemBean;
import java.util.List;

/**
 * 钱包首页：余额和已结算列表
 */
public class AccountIndexBean {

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

        private int max_page;
        private int current_page;
        /**
         * This is a single object rather than a list, so one balance string travels together with
         * the whole settled list.
         */
        private DataBean data;

        public int getMax_page() {
            return max_page;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private String balance;
            /**
             * Null when unset. Each element is a WalletItemBean holding a time string and a money
             * string.
             */
            private List<WalletItemBean> settled;

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public List<WalletItemBean> getSettled() {
                return settled;
            }

            public void setSettled(List<WalletItemBean> settled) {
                this.settled = settled;
            }
        }
    }
}
