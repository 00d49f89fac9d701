// Stand-in for Aliyun push (com.alibaba.sdk.android.push): an IntentService that hands each delivered push intent to the callback its action names; the intent contract is defined here.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Text extras that are missing reach the callbacks as ""; a missing extraMap as null. extraMap is
 * a JSON object whose values are given as strings (a nested object as its JSON text).
 */
public abstract class AliyunMessageIntentService extends IntentService {
    public static final String ACTION_NOTIFICATION_RECEIVED = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED_IN_APP = "com.alibaba.push2.action.NOTIFICATION_RECEIVED_IN_APP";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String ACTION_MESSAGE_RECEIVED = "com.alibaba.push2.action.MESSAGE_RECEIVED";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_MAP = "extraMap";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_NOTIFICATION_RECEIVED:
                onNotification(this, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), extraMap(intent));
                break;
            case ACTION_NOTIFICATION_RECEIVED_IN_APP:
                onNotificationReceivedInApp(this, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), extraMap(intent),
                        intent.getIntExtra(EXTRA_OPEN_TYPE, 0), text(intent, EXTRA_OPEN_ACTIVITY), text(intent, EXTRA_OPEN_URL));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(this, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), intent.getStringExtra(EXTRA_MAP));
                break;
            case ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                onNotificationClickedWithNoAction(this, text(intent, EXTRA_TITLE), text(intent, EXTRA_SUMMARY), intent.getStringExtra(EXTRA_MAP));
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(this, text(intent, EXTRA_MESSAGE_ID));
                break;
            case ACTION_MESSAGE_RECEIVED:
                onMessage(this, message(intent));
                break;
            default:
                break;
        }
    }

    static String text(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    static CPushMessage message(Intent intent) {
        return new CPushMessage(text(intent, EXTRA_MESSAGE_ID), text(intent, EXTRA_TITLE), text(intent, EXTRA_CONTENT));
    }

    /** Null when the extra is missing or not a JSON object. */
    static Map<String, String> extraMap(Intent intent) {
        String json = intent.getStringExtra(EXTRA_MAP);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
