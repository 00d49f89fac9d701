package com.zalnevik.agricultural.trade.business.bean.business.wallet;

/**
 * 钱包无数据 类型
 */

public class WalletNoDataBean {
}
