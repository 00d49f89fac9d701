/*
 * Turns OkGo string responses into BaseView calls. A successful HTTP body is parsed into a
 * key-value map, and its status key, CODE from Settings by default, is compared with the success
 * value to choose onComplete or OnError. Transport errors go to onException, and progress is
 * forwarded unchanged.
 */
package com.norvavan.theantsgo.base;

import com.norvavan.theantsgo.config.Settings;
import com.norvavan.theantsgo.tool.JSONUtils;
import com.norvavan.theantsgo.tool.L;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DataCallBack extends StringCallback {
    /**
     * Defaults are copied from Settings at construction, so later changes to Settings do not reach
     * existing callbacks; use setFlag and setSuccess instead.
     */
    private String flag=Settings.CODE;
    private String  success=Settings.SUCCESS;
    private BaseView baseView;

    public DataCallBack(BaseView baseView) {
        this.baseView = baseView;
    }

    public DataCallBack(BaseView baseView, String flag, String success) {
        this.baseView = baseView;
        this.flag = flag;
        this.success = success;
    }

    @Override
    public void onSuccess(Response<String> response) {
        Call call=response.getRawCall();
        //拦截并回调
        String json = response.body();
        Map<String, String> stringMap = JSONUtils.parseKeyAndValueToMap(json);
        if (stringMap != null) {
            String status = stringMap.get(flag);
            // With defaults, {"code":"0"} reaches onComplete and {"code":"5"} reaches OnError with
            // the parsed map; a map without the key is passed on as a normal result.
            if (status != null) {
                if (status.equals(success)) {
                    baseView.onComplete(call.request().url().toString(),json);
                } else {
                    //接口返回异常错误
                    baseView.OnError(call.request().url().toString(),stringMap);
                }
            } else {
                //非接口方式返回
                baseView.onComplete(call.request().url().toString(),json);
            }
        } else {
            // Uses flag, not Settings.CODE, as the status key, so a callback with a custom flag
            // sees "-1" under its own key.
            Map<String,String> message=new HashMap<>();
            message.put(Settings.MESSAGE,"失败");
            message.put(flag,"-1");
           //连接失败
            baseView.OnError(call.request().url().toString(),message);
        }

    }

    @Override
    public void onError(final Response<String> response) {
        // Logs the failing URL and hands the raw response to onException without reading a body.
        super.onError(response);
        Call call=response.getRawCall();
        String url=call.request().url().toString();
        L.e("=====异常链接=====",url);
        baseView.onException(url,response);
    }

    @Override
    public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
        baseView.uploadProgress(progress);
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        baseView.downloadProgress(progress);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
