package com.norvavan.theantsgo.callback;

/**
 * Payment outcome: success carries out_trade_no, failure a code and message.
 */
public interface WxPayListener {

    /**
     * 信息成功回调
     *
     * @param out_trade_no 参数
     */
    void onSucceed(String out_trade_no);

    /**
     * 信息失败回调-用户行为
     *
     * @param error id
     * @param s     提示
     */
    void onFailed(int error, String s);

}
