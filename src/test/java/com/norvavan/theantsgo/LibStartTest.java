/*
 * Clears the Settings fields, calls WeApplication.onCreate again and checks that it fills them and
 * starts X5. A second test starts a local BackendServer, applies okGoConfigure and posts a real
 * OkGo request over HTTPS to it.
 */
package com.norvavan.theantsgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.norvavan.theantsgo.config.Settings;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;

import backend.BackendServer;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** WeApplication sets the parsing keys and starts X5; okGoConfigure trusts assets/ssl.crt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeApplication.class)
public class LibStartTest {

    @Test
    public void onCreateSetsSettingsAndStartsX5() throws Exception {
        // Cleared first so the asserts prove this onCreate call sets the values, not the one
        // Robolectric made at start-up.
        Settings.SUCCESS = Settings.CODE = Settings.MESSAGE = Settings.cacheCompressPath = null;
        Settings.displayWidth = Settings.displayHeight = 0;
        WeApplication app = (WeApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        // The same success code and field names that the bodies in LibResponseTest use.
        assertEquals("0", Settings.SUCCESS);
        assertEquals("code", Settings.CODE);
        assertEquals("msg", Settings.MESSAGE);
        assertEquals(new File(app.getCacheDir(), "compress").getAbsolutePath(), Settings.cacheCompressPath);
        assertTrue(Settings.displayWidth > 0 && Settings.displayHeight > 0);
        assertTrue(QbSdk.getIsInitX5Environment());
    }

    @Test
    public void okGoPostsOverHttpsToTheBackend() throws Exception {
        // The server has to be up before the request is sent.
        BackendServer.start();
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        ((WeApplication) RuntimeEnvironment.getApplication()).okGoConfigure();
        // A one-element array lets the anonymous callback hand its result back to the test.
        Response<?>[] got = new Response<?>[1];
        OkGo.<String>post("https://www.vendor-market.example/api/sendsms").params("phone", "13900000001").params("type", "1")
                .execute(new StringCallback() {
                    @Override public void onSuccess(Response<String> r) { got[0] = r; }
                    @Override public void onError(Response<String> r) { got[0] = r; }
                });
        // At 50 ms a round, 400 rounds give the 20 s limit; idling delivers callbacks posted to
        // the main looper.
        for (int i = 0; i < 400 && got[0] == null; i++) { // the answer comes on the main looper, within 20 s
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // onError also stores the response, so a null exception is what shows success.
        assertNull(got[0].getException());
        assertTrue(got[0].body().toString().contains("\"code\":0"));
    }
}
