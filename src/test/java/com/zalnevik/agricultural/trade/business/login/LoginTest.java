/*
 * Drives the phone-code login end to end against the in-process BackendServer. Each test types a
 * phone on LoginAty, asks for a code, reads the code the server issued through
 * BackendServer.lastCode, types it into LoginByCodeAty and checks which screen starts next and
 * what login state Config and the preferences hold. The route after a right code depends on the
 * vendor the server holds for that phone: an approved vendor reaches MainActivity, an unseen phone
 * goes to IdentifyMarketAty, and a vendor part-way through authentication goes to
 * IdentityAuthenticationAty at its stage. A wrong code, an empty phone and a resend after the
 * countdown are covered too.
 */
package com.zalnevik.agricultural.trade.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norvavan.theantsgo.config.Config;
import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.login.IdentifyMarketAty;
import com.zalnevik.agricultural.trade.business.ui.aty.login.IdentityAuthenticationAty;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginByCodeAty;

import java.time.Duration;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;

/** Asking for a login code and logging in with it, routed by the vendor's status. */
public class LoginTest extends AppTest {

    /**
     * Sets the agreement flag before every test; without it LoginAty opens its privacy agreement
     * dialog on launch, as SplashTest shows.
     */
    @Before
    public void agreed() {
        PreferencesUtils.putBoolean(app, "ifAgree", true);
    }

    /** Types the phone on LoginAty and asks for a code: the code screen for that phone. */
    private LoginByCodeAty askCode(String phone) {
        LoginAty login = launch(LoginAty.class);
        ((EditText) login.findViewById(R.id.logon_phone_et)).setText(phone);
        // The code screen is the next activity started, and its intent carries the typed phone, as
        // approvedVendorLogsInToMain checks.
        click(login, R.id.login_bt);
        return follow(LoginByCodeAty.class);
    }

    /**
     * Only sets the text and presses nothing, so the code screen acts on the text change itself;
     * callers go straight on to the next started screen.
     */
    private void typeCode(LoginByCodeAty screen, String code) {
        ((EditText) screen.findViewById(R.id.verification_et)).setText(code);
    }

    @Test
    public void emptyPhoneSendsNothing() {
        LoginAty login = launch(LoginAty.class);
        ((EditText) login.findViewById(R.id.logon_phone_et)).setText("");
        // An empty phone is refused on the screen itself.
        click(login, R.id.login_bt);
        assertEquals("请输入手机号", tip());
        // No code screen or other activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void approvedVendorLogsInToMain() {
        LoginByCodeAty screen = askCode(APPROVED);
        assertEquals(APPROVED, screen.getIntent().getStringExtra("loginPhone"));
        // The latest code the server holds for this phone is the one askCode just had sent.
        typeCode(screen, BackendServer.lastCode(APPROVED));
        follow(MainActivity.class);
        assertTrue(Config.isLogin());
        assertEquals(APPROVED, Config.getMobile());
        // The token is kept in two places that must agree: Config's token and the api_token
        // preference.
        assertEquals(Config.getToken(app), PreferencesUtils.getString(app, "api_token"));
        // The code screen finishes so it is not left behind the main screen.
        assertTrue(screen.isFinishing());
        // logged in: the login screen passes straight on to the main screen
        launch(LoginAty.class);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resendAfterTheCountdownSendsANewCode() {
        LoginByCodeAty screen = askCode(APPROVED);
        String first = BackendServer.lastCode(APPROVED);
        // Advancing the main looper 60 seconds runs the countdown out, after which the label reads
        // 获取验证码 again and a tap sends a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(screen, R.id.count_down_tv));
        click(screen, R.id.count_down_tv);
        // each send stores a new code string, even one with the same four digits
        waitFor(() -> first != BackendServer.lastCode(APPROVED));
        typeCode(screen, BackendServer.lastCode(APPROVED));
        follow(MainActivity.class);
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginByCodeAty screen = askCode(APPROVED);
        String code = BackendServer.lastCode(APPROVED);
        // Picks a four-digit code that cannot be the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        typeCode(screen, code.equals("0000") ? "1111" : "0000");
        // The tip shown is the server's error message.
        waitFor(() -> "验证码错误".equals(tip()));
        // A refused code starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void newVendorClaimsAMarketFirst() {
        // a phone the server has not seen becomes a new vendor
        LoginByCodeAty screen = askCode("13800009999");
        typeCode(screen, BackendServer.lastCode("13800009999"));
        follow(IdentifyMarketAty.class);
        // Passing the code does not log a new vendor in: Config still reports logged out while it
        // claims a market.
        assertTrue(!Config.isLogin());
    }

    @Test
    public void vendorInAuthenticationGoesToItsStage() {
        LoginByCodeAty screen = askCode(IN_AUTHENTICATION);
        typeCode(screen, BackendServer.lastCode(IN_AUTHENTICATION));
        Intent next = follow(IdentityAuthenticationAty.class).getIntent();
        // The stage arrives as the identityType extra; the -1 default makes a missing extra fail
        // the check rather than match.
        assertEquals(1, next.getIntExtra("identityType", -1));
    }

    /** Seeded at status 3: the licence stage of the shop authentication. */
    private static final String IN_AUTHENTICATION = "13800000008";
}
