/*
 * Holds fixed integer ids: zero for _all and one for listener.
 */
package com.zalnevik.agricultural.trade.business;

/**
 * 自动生成 请勿修改
 */
public class BR {
    public static final int _all = 0;

    public static final int listener = 1;
}
