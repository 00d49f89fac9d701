/*
 * Callback that passes a WeChat SDK request object back to the app.
 */
package com.norvavan.theantsgo.callback;

import com.tencent.mm.opensdk.modelbase.BaseReq;

@SuppressWarnings("EmptyMethod")
public interface WxReqBackListener {
    /**
     * 返回给第三方信息
     *
     * @param req 参数
     */
    void onReqBack(BaseReq req);
}
