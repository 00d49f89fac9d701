// Stand-in for Aliyun push (com.alibaba.sdk.android.push): a receiver that hands each delivered push intent to the callback its action names (contract in AliyunMessageIntentService).
package com.alibaba.sdk.android.push;

import static com.alibaba.sdk.android.push.AliyunMessageIntentService.*;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_NOTIFICATION_RECEIVED:
                onNotification(context, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), extraMap(intent));
                break;
            case ACTION_NOTIFICATION_RECEIVED_IN_APP:
                onNotificationReceivedInApp(context, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), extraMap(intent),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 0), text(intent, EXTRA_OPEN_ACTIVITY), text(intent, EXTRA_OPEN_URL));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(context, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), intent.getStringExtra(EXTRA_MAP));
                break;
            case ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                onNotificationClickedWithNoAction(context, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), intent.getStringExtra(EXTRA_MAP));
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(context, text(intent, EXTRA_MESSAGE_ID));
                break;
            case ACTION_MESSAGE_RECEIVED:
                onMessage(context, message(intent));
                break;
            default:
                break;
        }
    }
}
