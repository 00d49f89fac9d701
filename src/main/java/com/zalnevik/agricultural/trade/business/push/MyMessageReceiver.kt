/*
 * Subclasses the Alibaba push SDK's MessageReceiver with every callback left empty, so
 * notifications, messages, clicks, opens, removals and in-app receipts reaching this receiver
 * cause no app-side action.
 */
package com.zalnevik.agricultural.trade.business.push

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage

class MyMessageReceiver : MessageReceiver() {

    override fun onNotification(context: Context, title: String, summary: String, extraMap: Map<String, String>?) {
    }

    /**
     * Data messages arrive as a CPushMessage rather than as a notification, and are ignored here.
     */
    override fun onMessage(context: Context, cPushMessage: CPushMessage) {

    }

    override fun onNotificationClickedWithNoAction(context: Context, title: String, summary: String, extraMap: String?) {
    }

    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String?) {
    }

    override fun onNotificationRemoved(context: Context, messageId: String) {
    }

    override fun onNotificationReceivedInApp(context: Context, title: String, summary: String, extraMap: MutableMap<String, String>?, openType: Int, openActivity: String, openUrl: String) {
    }
}
