package com.norvavan.theantsgo.tool;

import android.content.Intent;

import com.norvavan.theantsgo.WeApplication;
import com.norvavan.theantsgo.callback.WxLoginListener;
import com.norvavan.theantsgo.callback.WxReqBackListener;
import com.norvavan.theantsgo.callback.WxShareListener;
import com.norvavan.theantsgo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat open SDK wrapper: login and text sharing. Results come back through WXEntryActivity.
 */
public class WxHelper {
    /**
     * The WeChat app id of this app. It is not in the project, so this is a placeholder to fill in.
     */
    private static final String WX_APP_ID = "";
    private static WxHelper instance;
    private final IWXAPI api;
    private WxReqBackListener wxReqBackListener;
    /** The listener of the login under way: WXEntryActivity holds it only weakly, so it is kept here until WeChat answers. */
    private WxLoginListener wxLoginListener;

    private WxHelper() {
        api = WXAPIFactory.createWXAPI(WeApplication.getContext(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    public static synchronized WxHelper getInstance() {
        if (instance == null) {
            instance = new WxHelper();
        }
        return instance;
    }

    public boolean handleResponse(Intent intent, IWXAPIEventHandler handler) {
        return api.handleIntent(intent, handler);
    }

    public WxReqBackListener getWxReqBackListener() {
        return wxReqBackListener;
    }

    /**
     * Asks WeChat for an authorisation code; the listener receives it.
     */
    public void login(WxLoginListener listener) {
        wxLoginListener = listener;
        WXEntryActivity.setWxLoginListener(listener);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }

    public void shareTextToFriends(String text, String description, WxShareListener listener) {
        shareText(text, description, listener, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareTextToTimeline(String text, String description, WxShareListener listener) {
        shareText(text, description, listener, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * A null description shows the text itself.
     */
    private void shareText(String text, String description, WxShareListener listener, int scene) {
        WXEntryActivity.setWxShareListener(listener);
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = description == null ? text : description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
