/*
 * Holds one settled entry as a time string and a money string; it is the element type of
 * AccountIndexBean's settled list. Neither value is parsed here.
 */
package com.zalnevik.agricultural.trade.business.bean.business.wallet;

/**
 * 钱包结算项
 */
public class WalletItemBean {

    private String time;
    private String money;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
