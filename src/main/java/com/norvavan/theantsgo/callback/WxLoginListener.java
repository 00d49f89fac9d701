package com.norvavan.theantsgo.callback;

/**
 * WeChat login outcome: success delivers JSON text, failure only an int code.
 */
public interface WxLoginListener {

    /**
     * 信息成功回调
     *
     * @param json true
     */
    void onSucceed(String json);

    /**
     * 信息失败回调-用户行为
     *
     * @param error code
     */
    void onFailed(int error);

}
