/*
 * Feeds DataCallBack hand-built OkGo responses and records, through a dynamic proxy standing in
 * for BaseView, each view method it calls with its arguments. Code 0 and a body with no code both
 * reach onComplete with the URL and raw body, a nonzero code reaches OnError with the parsed
 * fields, a transport exception reaches onException with the response, and a body that does not
 * parse ends in a tip on a real screen.
 */
package com.norvavan.theantsgo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.norvavan.theantsgo.base.BaseView;
import com.norvavan.theantsgo.base.DataCallBack;

import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** DataCallBack routes each answer of a request to the BaseView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeApplication.class)
public class LibResponseTest {
    static final String URL = "https://www.vendor-market.example/vendor/login";

    /**
     * The call is never executed; it only carries the request URL that DataCallBack reports as the
     * first argument.
     */
    static Call call(String url) {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build());
    }

    @Test
    public void dataCallBackRoutesByCode() {
        List<String> seen = new ArrayList<>();
        BaseView view = (BaseView) Proxy.newProxyInstance(BaseView.class.getClassLoader(), new Class<?>[]{BaseView.class},
                (p, m, a) -> {
                    // Each view call is stored as its name plus arguments, so the final equality
                    // checks order and that nothing else reached the view.
                    seen.add(m.getName() + Arrays.asList(a));
                    return null;
                });
        DataCallBack back = new DataCallBack(view);
        back.onSuccess(new Response<>("{\"code\":0,\"msg\":\"ok\"}", null, call(URL)));
        back.onSuccess(new Response<>("{\"obj\":[]}", null, call(URL)));
        back.onSuccess(new Response<>("{\"code\":1,\"msg\":\"验证码错误\"}", null, call(URL)));
        Response<String> failure = new Response<>(null, new SocketTimeoutException(), call(URL));
        back.onError(failure);
        assertEquals(Arrays.asList(
                "onComplete[" + URL + ", {\"code\":0,\"msg\":\"ok\"}]",
                "onComplete[" + URL + ", {\"obj\":[]}]",
                "OnError[" + URL + ", {msg=验证码错误, code=1}]",
                "onException[" + URL + ", " + failure + "]"), seen);
        // a body that does not parse shows 失败 on the screen
        new DataCallBack(LibScreenTest.screen()).onSuccess(new Response<>("<html>502</html>", null, call(URL)));
        assertEquals("失败", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tips_msg)).getText().toString());
    }
}
