/*
 * Wraps one wallet list row for a BaseRecyclerViewAdapterHelper multi-type adapter. The
 * constructor fixes a row type, getItemType hands it to the adapter, and one of three payload
 * beans carries the row's content. The class does not link the type to the payload, so the caller
 * must set the bean that matches the type.
 */
package com.zalnevik.agricultural.trade.business.bean.business.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 钱包
 */

public class WalletBean implements MultiItemEntity {
    // item 标题类型
    public static int TITLE_NO_CLOSE_AN_ACCOUNT = 1;
    /**
     * Title types are 1 and 4, data rows are 2 and 5, and the empty row is 3. Each value must stay
     * distinct, or the adapter would mix up row kinds.
     */
    public static int TITLE_CLOSE_AN_ACCOUNT = 4;
    // item 数据
    public static int NO_CLOSE_AN_ACCOUNT_ITEM = 2;
    public static int CLOSE_AN_ACCOUNT_ITEM = 5;
    // item 无数据
    public static int NO_DATA_ITEM = 3;
    private int dataType;
    private WalletTitleBean walletTitleBean;
    private WalletItemBean walletItemBean;
    private WalletNoDataBean walletNoDataBean;

    public WalletBean(int type) {
        this.dataType = type;
    }

    /**
     * Private, so outside code reads the type only through getItemType.
     */
    private int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getItemType() {
        return getDataType();
    }

    public WalletTitleBean getWalletTitleBean() {
        return walletTitleBean;
    }

    public void setWalletTitleBean(WalletTitleBean walletTitleBean) {
        this.walletTitleBean = walletTitleBean;
    }

    public WalletItemBean getWalletItemBean() {
        return walletItemBean;
    }

    public void setWalletItemBean(WalletItemBean walletItemBean) {
        this.walletItemBean = walletItemBean;
    }

    public WalletNoDataBean getWalletNoDataBean() {
        return walletNoDataBean;
    }

    public void setWalletNoDataBean(WalletNoDataBean walletNoDataBean) {
        this.walletNoDataBean = walletNoDataBean;
    }
}
