package com.norvavan.theantsgo.callback;

/**
 * WeChat login outcome: success delivers the authorisation code, failure only an int code.
 */
public interface WxLoginListener {

    /**
     * 信息成功回调
     *
     * @param code 授权码
     */
    void onSucceed(String code);

    /**
     * 信息失败回调-用户行为
     *
     * @param error code
     */
    void onFailed(int error);

}
