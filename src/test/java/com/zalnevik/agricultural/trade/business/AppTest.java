package com.zalnevik.agricultural.trade.business;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.zalnevik.agricultural.trade.business.utils.DataUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: the backend replacement runs, host names are checked as Android does,
 * and the app is driven through its own screens (the Application is the manifest's App).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seeded vendors (stubs/server/seed.json): approved, and new at status 1. */
    protected static final String APPROVED = "13800000001";
    protected static final String NEW_VENDOR = "13800000002";

    protected Application app;

    @Before
    public void startBackend() {
        BackendServer.start();
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        app = RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run until the condition holds, for 10 s at most. */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Runs a step with the network down, as on a phone that lost its connection: every request fails. */
    protected static void offline(Runnable step) {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
        try {
            step.run();
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    /** Stores a session as LoginByCodeAty does after a login (token, phone, login state). */
    protected void logIn(String phone) {
        PreferencesUtils.putString(app, "api_token", BackendServer.login(phone));
        PreferencesUtils.putString(app, "mobileAccount", phone);
        PreferencesUtils.putBoolean(app, "PREF_KEY_LOGIN_STATE", true);
        PreferencesUtils.putBoolean(app, "vendor_status", true);
        DataUtils.INSTANCE.addToken(app);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next activity the app starts, and brings it up as Android would. */
    protected <T extends Activity> T follow(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            fail("started " + next[0].getComponent().getClassName());
        }
        return launch(type, next[0]);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the last tip shown (ToastTip, as showErrorTip shows it), or null. */
    protected static String tip() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.norvavan.theantsgo.R.id.tips_msg)).getText().toString();
    }
}
