/*
 * Drives two web-facing screens under Robolectric, with WeApplication as the app class. The first
 * test opens WebActivity with a URL extra. It then reaches the platform WebView inside the
 * X5WebView to check what was loaded and which JavaScript bridge was added, and feeds a page title
 * through the chrome client. The second test shows the privacy agreement dialog from an asset page
 * and checks three things: back is ignored, confirm records consent and closes the dialog, and
 * cancel finishes the host activity.
 */
package com.norvavan.theantsgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norvavan.theantsgo.callback.JsMethodInterface;
import com.norvavan.theantsgo.tool.AssetsUtil;
import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.norvavan.theantsgo.ui.PrivacyAgreementDialogFragment;
import com.norvavan.theantsgo.ui.WebActivity;
import com.norvavan.theantsgo.widge.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Web page, privacy agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeApplication.class)
public class LibWebTest {

    @Test
    public void webActivityLoadsTheUrlWithThePageTitleAndJsBridge() {
        String url = "https://www.farm-trade.example/agreement.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("agreement_url", url);
        WebActivity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The shadow is taken from the platform WebView that getView returns, so the URL and
        // bridge checks read what the activity set on it.
        View inner = ((X5WebView) a.findViewById(R.id.web_view)).getView();
        ShadowWebView web = shadowOf((android.webkit.WebView) inner);
        assertEquals(url, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("android") instanceof JsMethodInterface);
        // Calls the chrome client as a loading page would; the received title is expected to
        // appear in the centre title text.
        web.getWebChromeClient().onReceivedTitle((android.webkit.WebView) inner, "用户协议");
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.web_center_tv)).getText().toString());
    }

    static DialogFragment showAgreement(FragmentActivity a) {
        PrivacyAgreementDialogFragment.Companion.show(AssetsUtil.readStringFromAssets("agreement.html"), a.getSupportFragmentManager(), "agreement");
        // Runs the pending fragment transaction so that the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("agreement");
    }

    @Test
    public void agreementSwallowsBackAndConfirmOrCancel() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment f = showAgreement(a);
        assertTrue(((TextView) f.requireView().findViewById(R.id.tv_content)).getText().toString().contains("用户协议与隐私政策"));
        // Back is sent as a full press, down then up; the dialog still showing afterwards means
        // the key was consumed.
        f.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        f.requireDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.requireDialog().isShowing());
        f.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm must store the consent flag in preferences and remove the fragment.
        assertTrue(PreferencesUtils.getBoolean(a, PrivacyAgreementDialogFragment.IF_AGREE));
        assertFalse(f.isAdded());
        // A fresh dialog is needed because the first one was dismissed; cancel is expected to
        // finish the activity itself.
        showAgreement(a).requireView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
    }
}
