package com.norvavan.theantsgo.bean;

/**
 * 微信错误码
 */

public interface ErrCode {
    /**
     * WeChat result codes: zero means success, and every failure is negative.
     */
    int
        SUCCESS = 0,//成功
        COMMON = -1,//普通错误类型
        CANCEL = -2,//用户点击取消并返回
        SENT_FAILED = -3,//发送失败
        AUTH_DENIED = -4,//授权失败
        UNSUPPORTED = -5,//微信不支持
        BAN = -6;//失败,参数错误
}
