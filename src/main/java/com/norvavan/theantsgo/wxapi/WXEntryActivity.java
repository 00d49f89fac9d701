/*
 * Receives the WeChat open SDK's login and share callbacks on behalf of the app. onCreate and
 * onNewIntent pass the incoming intent, with this activity as the IWXAPIEventHandler, to
 * WxHelper.handleResponse. Callers register their login and share listeners through the static
 * setters before starting a request. onResp turns the SDK error code into onSucceed or onFailed
 * calls on whichever listeners are still reachable, then closes the activity. onDestroy clears
 * both static references.
 */
package com.norvavan.theantsgo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norvavan.theantsgo.callback.WxLoginListener;
import com.norvavan.theantsgo.callback.WxShareListener;
import com.norvavan.theantsgo.tool.WxHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.lang.ref.WeakReference;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static, so a listener set before this activity starts is still seen by the instance that
     * receives the result. The weak reference keeps this class from holding the listener alive.
     */
    private static WeakReference<WxLoginListener> wxLoginListener;
    private static WeakReference<WxShareListener> wxShareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false return finishes the activity at once. On true it stays open until onResp or
        // onReq calls finish.
        if (!WxHelper.getInstance().handleResponse(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance handles the new intent here without finishing on a false return.
        WxHelper.getInstance().handleResponse(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            // Both flags can be true at once, and then both listeners receive the same outcome.
            boolean isLogin = wxLoginListener != null && wxLoginListener.get() != null;
            boolean isShare = wxShareListener != null && wxShareListener.get() != null;
            String code;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Only a SendAuth.Resp carries an auth code, so the login listener hears of
                    // success only for that type. The share branch below fires for any ERR_OK
                    // response, so with both listeners set, a login success also calls the share
                    // onSucceed.
                    if (resp instanceof SendAuth.Resp) {
                        code = ((SendAuth.Resp) resp).code;
                        if (isLogin) {/*登录*/
                            wxLoginListener.get().onSucceed(code);
                        }
                    }
                    if (isShare) {/*分享*/
                        wxShareListener.get().onSucceed();
                    }
                    break;
                // Each failure case passes the SDK's error code unchanged to every live listener.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (isLogin) {
                        wxLoginListener.get().onFailed(BaseResp.ErrCode.ERR_USER_CANCEL);
                    }
                    if (isShare) {
                        wxShareListener.get().onFailed(BaseResp.ErrCode.ERR_USER_CANCEL);
                    }
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    if (isLogin) {
                        wxLoginListener.get().onFailed(BaseResp.ErrCode.ERR_AUTH_DENIED);
                    }
                    if (isShare) {
                        wxShareListener.get().onFailed(BaseResp.ErrCode.ERR_AUTH_DENIED);
                    }
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    if (isLogin) {
                        wxLoginListener.get().onFailed(BaseResp.ErrCode.ERR_COMM);
                    }
                    if (isShare) {
                        wxShareListener.get().onFailed(BaseResp.ErrCode.ERR_COMM);
                    }
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    if (isLogin) {
                        wxLoginListener.get().onFailed(BaseResp.ErrCode.ERR_SENT_FAILED);
                    }
                    if (isShare) {
                        wxShareListener.get().onFailed(BaseResp.ErrCode.ERR_SENT_FAILED);
                    }
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    if (isLogin) {
                        wxLoginListener.get().onFailed(BaseResp.ErrCode.ERR_UNSUPPORT);
                    }
                    if (isShare) {
                        wxShareListener.get().onFailed(BaseResp.ErrCode.ERR_UNSUPPORT);
                    }
                    break;
                case BaseResp.ErrCode.ERR_BAN:
                    if (isLogin) {
                        wxLoginListener.get().onFailed(BaseResp.ErrCode.ERR_BAN);
                    }
                    if (isShare) {
                        wxShareListener.get().onFailed(BaseResp.ErrCode.ERR_BAN);
                    }
                    break;
                // Any other error code reaches no listener, but the activity still finishes.
                default:
                    break;
            }
            // Runs only for a non-null response. A null response leaves the activity open.
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Forwards SDK requests to WxHelper's listener and closes. With no listener set, the
        // activity stays open.
        if (WxHelper.getInstance().getWxReqBackListener() != null) {
            WxHelper.getInstance().getWxReqBackListener().onReqBack(baseReq);
            finish();
        }
    }

    /**
     * A listener with no other strong reference may be collected before the result arrives. Then
     * onResp sees it as absent and skips its callback.
     */
    public static void setWxLoginListener(WxLoginListener listener) {
        wxLoginListener = new WeakReference<>(listener);
    }

    public static void setWxShareListener(WxShareListener listener) {
        wxShareListener = new WeakReference<>(listener);
    }

    @Override
    protected void onDestroy() {
        // Because onResp finishes the activity, both listeners are cleared after each response, so
        // every new login or share must register its listener again.
        wxLoginListener = null;
        wxShareListener = null;
        super.onDestroy();
    }
}
