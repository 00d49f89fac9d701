package com.norvavan.theantsgo.push;

import android.content.Context;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.norvavan.theantsgo.config.Config;
import com.norvavan.theantsgo.tool.L;

/**
 * Push callbacks that the app does not act on are only logged here; the app's subclass handles
 * the notification callbacks.
 */
public abstract class AppMessageIntentService extends AliyunMessageIntentService {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        L.i(Config.logTag("推送消息"), String.valueOf(cPushMessage));
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        L.i(Config.logTag("推送通知点击"), title + " " + summary + " " + extraMap);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        L.i(Config.logTag("推送通知删除"), messageId);
    }
}
