package com.zalnevik.agricultural.trade.business;

/**
  * 自动生成 请勿修改
 */
public class DataBindingInfo {
}
