// Stand-in for OkGo 3.x (com.lzy.okgo): a POST form (multipart when a file is added) sent through OkHttp, answered on the main looper.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * T is not used: the answer is always handed on as a string, so any T may be given to post().
 */
public class PostRequest<T> {
    private final String url;
    private final HttpParams params = new HttpParams();
    private final HttpHeaders headers = new HttpHeaders();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        params.put(key, value);
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    public PostRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Sends the request with OkGo's common params and headers first (the request's own win on the
     * same name). A transport failure is retried OkGo.getRetryCount() times before onError.
     */
    public void execute(StringCallback callback) {
        OkGo okGo = OkGo.getInstance();
        HttpParams allParams = new HttpParams();
        allParams.putAll(okGo.getCommonParams());
        allParams.putAll(params);
        HttpHeaders allHeaders = new HttpHeaders();
        allHeaders.putAll(okGo.getCommonHeaders());
        allHeaders.putAll(headers);

        Request.Builder builder = new Request.Builder().url(url).post(body(allParams));
        for (Map.Entry<String, String> header : allHeaders.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        send(okGo.getOkHttpClient().newCall(builder.build()), callback,
                new Handler(Looper.getMainLooper()), okGo.getRetryCount());
    }

    private static RequestBody body(HttpParams allParams) {
        if (allParams.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : allParams.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : allParams.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, File> param : allParams.fileParamsMap.entrySet()) {
            File file = param.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(
                    MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        return multipart.build();
    }

    private static void send(Call call, final StringCallback callback, final Handler main, final int retries) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retries > 0 && !call.isCanceled()) {
                    send(call.clone(), callback, main, retries - 1);
                } else {
                    deliverError(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliverError(call, e);
                    return;
                }
                // An answer in the backend's JSON envelope goes to onSuccess whatever its status,
                // so that its "code" decides (a 401 there sends the user back to login); any other
                // non-2xx answer is an error naming the status.
                if (response.isSuccessful() || text.trim().startsWith("{")) {
                    final Response<String> result = new Response<>(text, null, call);
                    main.post(() -> callback.onSuccess(result));
                } else {
                    deliverError(call, new IOException("HTTP " + response.code() + " " + response.message()));
                }
            }

            private void deliverError(Call call, Throwable e) {
                final Response<String> result = new Response<>(null, e, call);
                main.post(() -> callback.onError(result));
            }
        });
    }
}
