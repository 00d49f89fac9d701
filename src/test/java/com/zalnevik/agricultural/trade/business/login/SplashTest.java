/*
 * Checks the splash screen OpenAty and the first launch of LoginAty. The splash counts down on the
 * main thread, labelling its skip view 跳过2, 跳过1 and 跳过0 before it opens LoginAty and finishes; a
 * tap on the skip view opens LoginAty at once; and ticks that pile up behind a busy main thread
 * still open LoginAty once. LoginAty shows the privacy agreement until it is confirmed, which
 * stores ifAgree so later launches skip it, while cancelling finishes the screen.
 */
package com.zalnevik.agricultural.trade.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;

import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty;
import com.zalnevik.agricultural.trade.business.ui.aty.open.OpenAty;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Splash countdown and skip; the privacy agreement on the first login screen. */
public class SplashTest extends AppTest {

    @Test
    public void splashCountsDownIntoLogin() {
        OpenAty splash = launch(OpenAty.class);
        List<String> seen = new ArrayList<>();
        // Keeps every distinct label seen while polling, so the test proves the countdown passed
        // through each value instead of jumping to the end.
        waitFor(() -> {
            String label = text(splash, R.id.skip_view);
            if (!seen.contains(label)) {
                seen.add(label);
            }
            return label.equals("跳过0");
        });
        assertTrue(seen.toString(), seen.containsAll(java.util.Arrays.asList("跳过2", "跳过1", "跳过0")));
        follow(LoginAty.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void ticksQueuedBehindABusyStartOpenLoginOnce() throws InterruptedException {
        launch(OpenAty.class);
        // Sleeps the test thread for 3.5 seconds in real time before running the main looper, so
        // ticks posted meanwhile are all queued and run in one idle.
        Thread.sleep(3500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginAty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second started activity here would mean LoginAty was opened twice.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void skipOpensLoginAtOnce() {
        OpenAty splash = launch(OpenAty.class);
        click(splash, R.id.skip_view);
        assertEquals(LoginAty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreementShowsUntilConfirmed() {
        LoginAty login = launch(LoginAty.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Back, sent as a down and up pair, must not dismiss the agreement.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.norvavan.theantsgo.R.id.tv_confirm).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(PreferencesUtils.getBoolean(app, "ifAgree"));
        assertFalse(login.isFinishing());
        // Clears the shadow's record of dialogs, so any dialog seen after the relaunch is a new
        // one; none appears now that ifAgree is stored.
        ShadowDialog.reset();
        launch(LoginAty.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancellingTheAgreementLeaves() {
        LoginAty login = launch(LoginAty.class);
        // Cancelling the agreement leaves: the login screen finishes.
        ShadowDialog.getLatestDialog().findViewById(com.norvavan.theantsgo.R.id.tv_cancel).performClick();
        assertTrue(login.isFinishing());
    }
}
