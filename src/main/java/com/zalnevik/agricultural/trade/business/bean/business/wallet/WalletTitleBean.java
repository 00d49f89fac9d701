package com.zalnevik.agricultural.trade.business.bean.business.wallet;

/**
 * 钱包标题类型
 */
public class WalletTitleBean {
}
