// Stand-in for Aliyun push (com.alibaba.sdk.android.push): the push service; registering gives this device its id.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    /** Null until the device has registered. */
    String getDeviceId();
}
