package com.norvavan.theantsgo.callback;

/**
 * Share outcome: success has no payload, failure only an int code.
 */
public interface WxShareListener {

    /**
     * 信息成功回调
     */
    void onSucceed();

    /**
     * 信息失败回调-用户行为
     *
     * @param error code
     */
    void onFailed(int error);

}
