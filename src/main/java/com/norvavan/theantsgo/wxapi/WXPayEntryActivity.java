/*
 * Receives WeChat payment results. Like the login entry, it hands each intent to
 * WxHelper.handleResponse with itself as handler. onResp reports the result to a weakly held
 * static listener, passing back the response's extData, then finishes. onDestroy clears the
 * listener.
 */
package com.norvavan.theantsgo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norvavan.theantsgo.callback.WxPayListener;
import com.norvavan.theantsgo.tool.WxHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.ref.WeakReference;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static WeakReference<WxPayListener> wxPayListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored here, so the activity never finishes in onCreate.
        WxHelper.getInstance().handleResponse(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WxHelper.getInstance().handleResponse(intent, this);
    }

    /**
     * Requests are ignored, and the activity is not finished on this path.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            // Casts on the assumption that every response routed here is a PayResp.
            PayResp response = (PayResp) resp;
            boolean isPay = wxPayListener != null && wxPayListener.get() != null;
            // Only these three codes reach the listener. Any other code finishes without a
            // callback.
            switch (response.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (isPay) {
                        wxPayListener.get().onSucceed(response.extData);
                    }
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    if (isPay) {
                        wxPayListener.get().onFailed(BaseResp.ErrCode.ERR_COMM, response.extData);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (isPay) {
                        wxPayListener.get().onFailed(BaseResp.ErrCode.ERR_USER_CANCEL, response.extData);
                    }
                    break;
            }
        }
        // Finishes even for a null response, unlike the login entry.
        finish();
    }

    public static void setWxPayListener(WxPayListener listener) {
        wxPayListener = new WeakReference<>(listener);
    }

    @Override
    protected void onDestroy() {
        // The listener must be set again before the next payment result.
        wxPayListener = null;
        super.onDestroy();
    }
}
