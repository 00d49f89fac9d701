/*
 * Checks that the WeChat callback activities pass each SDK response to the listener registered on
 * them and then finish. The test class is itself every listener and records each callback in
 * heard, so one ordered list shows what arrived. sent builds the response intent the way the SDK's
 * sending side does and captures it from the shadow application; answer creates the screen with
 * that intent. The pay test also delivers a second result to the already open screen through
 * newIntent.
 */
package com.norvavan.theantsgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.norvavan.theantsgo.callback.WxLoginListener;
import com.norvavan.theantsgo.callback.WxPayListener;
import com.norvavan.theantsgo.callback.WxShareListener;
import com.norvavan.theantsgo.wxapi.WXEntryActivity;
import com.norvavan.theantsgo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The WeChat callback screens hand each response to its listener and finish. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeApplication.class)
public class LibWxTest implements WxLoginListener, WxShareListener, WxPayListener {
    /**
     * JUnit makes a new instance for each test, so the list starts empty in each one.
     */
    final List<String> heard = new ArrayList<>();

    /**
     * Records login codes and pay results as text, such as "ok wx-code-1", so assertions can
     * compare the exact sequence.
     */
    @Override public void onSucceed(String s) { heard.add("ok " + s); }
    @Override public void onFailed(int error) { heard.add("failed " + error); }
    /**
     * The no-argument success is written as "shared", which keeps a share result apart from a
     * login or pay result.
     */
    @Override public void onSucceed() { heard.add("shared"); }
    @Override public void onFailed(int error, String s) { heard.add("failed " + error + " " + s); }

    /** Sends the response to the screen the way WeChat's side of the SDK does: the intent that brings it. */
    static Intent sent(Class<? extends Activity> screen, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, so the screen reads them as it would
        // read a real reply.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        // send must report that it started the target activity; the started intent is then taken
        // from the shadow application instead of being run.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the screen with the response. */
    static Activity answer(Class<? extends Activity> screen, BaseResp resp) {
        // Only create runs, which is enough for the screen to handle the intent and finish.
        return Robolectric.buildActivity(screen, sent(screen, resp)).create().get();
    }

    @Test
    public void wxEntryPassesLoginCodeAndShareResult() {
        // The login listener is registered before its response arrives; the share listener is set
        // only before the share response.
        WXEntryActivity.setWxLoginListener(this);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code-1";
        assertTrue(answer(WXEntryActivity.class, auth).isFinishing());
        WXEntryActivity.setWxShareListener(this);
        assertTrue(answer(WXEntryActivity.class, new SendMessageToWX.Resp()).isFinishing());
        assertEquals(Arrays.asList("ok wx-code-1", "shared"), heard);
    }

    @Test
    public void wxPayEntryPassesPayResult() {
        WXPayEntryActivity.setWxPayListener(this);
        PayResp pay = new PayResp();
        pay.extData = "order-1";
        // a copy, as the next send hands back the same intent object, refilled
        ActivityController<WXPayEntryActivity> screen = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent(sent(WXPayEntryActivity.class, pay))).create();
        assertTrue(screen.get().isFinishing());
        // the next payment's result comes to the open screen (singleTop) as a new intent
        pay.extData = "order-2";
        // newIntent delivers the second result to the same instance, so heard gets both orders in
        // sequence.
        screen.newIntent(sent(WXPayEntryActivity.class, pay));
        assertEquals(Arrays.asList("ok order-1", "ok order-2"), heard);
    }
}
