/*
 * Checks MainActivity's tab shell: which fragment each bottom tab shows, how the selected and
 * status intent extras pick the tab at launch and on a new intent, and that a token the server
 * does not accept clears the login and reopens LoginAty. Fragments are looked up by their tags in
 * the support fragment manager, and one counts as shown only when it is added and not hidden.
 */
package com.zalnevik.agricultural.trade.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvavan.theantsgo.config.Config;
import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main shell's tabs; a 401 answer sends the vendor back to login. */
public class MainShellTest extends AppTest {

    private static boolean shown(MainActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isAdded() && !f.isHidden();
    }

    @Test
    public void tabsSwitchFragments() {
        logIn(APPROVED);
        MainActivity main = launch(MainActivity.class);
        assertTrue(shown(main, "GoodsManagerFgt"));
        click(main, R.id.business_manager_rb);
        assertTrue(shown(main, "BusinessManagerFgt"));
        assertFalse(shown(main, "GoodsManagerFgt"));
        click(main, R.id.my_business_rb);
        assertTrue(shown(main, "MyBusinessFgt"));
    }

    @Test
    public void extrasPickTheTab() {
        logIn(APPROVED);
        // setup takes the activity through create, start and resume with the extra already in
        // place; selected 3 shows the mine tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected", 3)).setup();
        MainActivity main = controller.get();
        assertTrue(shown(main, "MyBusinessFgt"));
        // a push tapped while the app runs: orders tab, 退款中 for status 13
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("selected", 1).putExtra("status", 13));
        assertTrue(shown(main, "OrderManagerFgt"));
        // Status 13 lands on page index 2 of the order pager; the check waits because the page is
        // chosen after the orders fragment is shown.
        waitFor(() -> ((ViewPager) main.findViewById(R.id.order_vp)).getCurrentItem() == 2);
    }

    @Test
    public void unknownTokenLogsOut() {
        logIn(APPROVED);
        // Stores a token the server does not know and hands it to DataUtils.addToken, so
        // MainActivity's next request is refused.
        PreferencesUtils.putString(app, "api_token", "expired");
        com.zalnevik.agricultural.trade.business.utils.DataUtils.INSTANCE.addToken(app);
        launch(MainActivity.class);
        LoginAty login = follow(LoginAty.class);
        // The login screen opened on this path carries type 1.
        assertEquals(1, login.getIntent().getIntExtra("type", 0));
        assertFalse(Config.isLogin());
        // Logging out empties the stored token as well as the login flag.
        assertEquals("", PreferencesUtils.getString(app, "api_token"));
    }
}
