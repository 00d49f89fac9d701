// Stand-in for OkGo 3.x (com.lzy.okgo): callback that receives the answer body as a string, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /** The server answered; body() is the answer text. */
    public abstract void onSuccess(Response<String> response);

    /** No usable answer; getException() tells why. */
    public void onError(Response<String> response) {
    }

    public void uploadProgress(Progress progress) {
    }

    public void downloadProgress(Progress progress) {
    }
}
