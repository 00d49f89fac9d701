// Stand-in for Aliyun push (com.alibaba.sdk.android.push.noonesdk): no push channel is opened; registration gives a device id made once and kept on the device.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final String PREFS = "cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";

    private static CloudPushService service;

    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        service = new CloudPushService() {
            @Override
            public void register(Context context, CommonCallback callback) {
                // Unlike Aliyun's SDK, which registers with its servers, this stub succeeds at
                // once on the calling thread and never calls onFailed.
                String deviceId = getDeviceId();
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
                }
                callback.onSuccess(deviceId);
            }

            @Override
            public String getDeviceId() {
                return prefs.getString(KEY_DEVICE_ID, null);
            }
        };
    }

    /** Null before init(). */
    public static CloudPushService getCloudPushService() {
        return service;
    }
}
