package com.norvavan.theantsgo.base;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * Screen callbacks. DataCallBack routes each request outcome here together with the request URL.
 */
public interface BaseView {
    void showDialog();
    void showDialog(String msg);
    void removeDialog();
    void showErrorTip(String msg);
    void showContent();
    void removeContent();
    /**
     * Receives either the parsed body fields or a fallback map with Settings.MESSAGE and the
     * status key set to "-1".
     */
    void OnError(String url,Map<String,String> errorMessage);
    void onComplete(String url,String json);
    void onException(String url,Response<?> response);
    void uploadProgress(Progress progress);
    void downloadProgress(Progress progress);

}
