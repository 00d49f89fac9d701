/*
 * Drives the mine tab of MainActivity, opened through the selected extra 3, and checks both what
 * the screens show and what BackendServer then holds. The tests cover the review and open states
 * in the profile header, the message list with paging and read marks, the invite and about pages,
 * moving the account to a new phone and back, and logging out. Pages opened in the web view are
 * checked through the agreement_url extra of the started WebActivity intent, and started intents
 * are polled from the application shadow, whose getNextStartedActivity removes each intent it
 * returns.
 */
package com.zalnevik.agricultural.trade.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.norvavan.theantsgo.config.Config;
import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.norvavan.theantsgo.ui.WebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginByCodeAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.msg.MessageAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.AccountSecurityAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.AuthenticationPhoneAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.BindNewPhoneAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.AboutUsAty;

import java.time.Duration;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The mine tab (MyBusinessFgt): profile, open state, messages, about, phone, invite, logout. */
public class MineTabTest extends AppTest {
    /**
     * A seeded shop vendor whose shop has passed review; ShopInfoTest uses the same one.
     */
    static final String SHOP = "13800000006";

    /** MainActivity on the mine tab. */
    private MainActivity mine() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("selected", 3);
        MainActivity main = launch(MainActivity.class, intent);
        // The masked phone showing means the profile answer has arrived and been bound.
        waitFor(() -> text(main, R.id.user_phone_tv).length() > 0);
        return main;
    }

    private Intent nextStarted() {
        // A one-element array lets the lambda hand back the intent it found; each poll takes the
        // next started intent, so intents started earlier are consumed along the way.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String webUrl(Intent intent) {
        // Fails unless the intent opens WebActivity.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("agreement_url");
    }

    @Test
    public void profileAndOpenState() {
        // A shop under review: a phone that logs in for the first time
        String fresh = "13800000016";
        LoginAty login = launch(LoginAty.class);
        ((EditText) login.findViewById(R.id.logon_phone_et)).setText(fresh);
        click(login, R.id.login_bt);
        LoginByCodeAty code = follow(LoginByCodeAty.class);
        ((EditText) code.findViewById(R.id.verification_et)).setText(BackendServer.lastCode(fresh));
        // Waits for whatever screen the code opens, showing the first login has gone through,
        // before the mine tab is opened directly.
        nextStarted();
        MainActivity review = mine();
        // A shop that has not passed review shows the review mark after its name, and its open
        // switch is refused with a tip while the server's is_open does not become 1.
        assertTrue(text(review, R.id.user_name_tv).endsWith("(!审核未通过)"));
        click(review, R.id.shop_open_cb);
        assertEquals("店铺审核中，暂不能开店", tip());
        assertFalse(BackendServer.vendor(fresh).contains("\"is_open\":1"));

        logIn(SHOP);
        MainActivity main = mine();
        assertEquals("陈家粮油(审核已通过)", text(main, R.id.user_name_tv));
        assertEquals("138****0006", text(main, R.id.user_phone_tv));
        // Toggles twice so the shop ends as it began; each round reads is_open from the server and
        // expects the other value, where 1 shows 已开店 and 2 shows 已关店. For example, with is_open 1
        // the round expects 2 and waits for 已关店.
        for (int i = 0; i < 2; i++) {
            int open = BackendServer.vendor(SHOP).contains("\"is_open\":1") ? 2 : 1;
            click(main, R.id.shop_open_cb);
            waitFor(() -> text(main, R.id.shop_open_cb).equals(open == 1 ? "已开店" : "已关店"));
            assertTrue(BackendServer.vendor(SHOP).contains("\"is_open\":" + open));
        }
    }

    @Test
    public void messages() {
        logIn(SHOP);
        MainActivity main = mine();
        click(main, R.id.msg_iv);
        MessageAty messages = follow(MessageAty.class);
        RecyclerView list = messages.findViewById(R.id.smart_rv);
        // the list refreshes (and loads more) after the layout's animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first page holds 10 messages.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // load more starts once the first refresh has wound up
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Gives the layout more looper time on each poll until autoLoadMore reports that it
            // started.
            return ((SmartRefreshLayout) messages.findViewById(R.id.smart_layout)).autoLoadMore();
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second page brings the total to 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // The notice (id 11) is unread: a tap marks it read and opens its page
        View row = row(list, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_un_read_view).getVisibility());
        row.performClick();
        assertEquals("http://www.vendor-market.example/push/notification?id=11", webUrl(nextStarted()));
        // The regex needs id 11 and read 1 within one object, with no closing brace between them,
        // so the read flag belongs to that message and not a neighbour.
        waitFor(() -> BackendServer.state("shop", SHOP).matches(".*\"id\":11,[^}]*\"read\":1}.*"));
        // The row is fetched again because the list may rebind it once the read mark arrives.
        waitFor(() -> row(list, 1).findViewById(R.id.msg_un_read_view).getVisibility() == View.GONE);

        // A new order's message opens the orders tab
        row(list, 0).performClick();
        waitFor(() -> ((RadioButton) main.findViewById(R.id.order_manager_rb)).isChecked());
        // The message screen finishes on its way to the orders tab.
        assertTrue(messages.isFinishing());
    }

    /**
     * Lays the list out tall enough for the wanted rows to be bound;
     * findViewHolderForAdapterPosition returns null for a position with no bound view.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aboutUsAndInvite() {
        logIn(SHOP);
        MainActivity main = mine();
        click(main, R.id.tv_invite);
        // The invite page's address carries the current token as its api_token parameter.
        assertEquals("https://www.shop.example/vendor/h5/invite/index?api_token=" + Config.getToken(app), webUrl(nextStarted()));

        click(main, R.id.my_tv_6);
        AboutUsAty about = follow(AboutUsAty.class);
        // The number showing means the about info has loaded.
        waitFor(() -> text(about, R.id.tel_tv).equals("400-800-1234"));
        assertEquals("Copyright © 2024 菜场买菜\n菜场买菜网络科技有限公司", text(about, R.id.business_information_tv));
        // The call permission is granted before the tap; the started intent is a dial intent,
        // which shows the number without placing the call.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(about, R.id.tel_tv);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        click(about, R.id.user_agreement_tv);
        assertEquals("https://www.farm-trade.example/agreement.html", webUrl(nextStarted()));
        click(about, R.id.tv_privacy);
        assertEquals("https://www.farm-trade.example/privacy.html", webUrl(nextStarted()));
    }

    @Test
    public void changeThePhone() {
        logIn(SHOP);
        MainActivity main = mine();
        click(main, R.id.my_tv_5);
        AccountSecurityAty security = follow(AccountSecurityAty.class);
        // The current phone is confirmed first with a code sent to it, then the new phone is
        // bound.
        click(security, R.id.lift_tv1);
        AuthenticationPhoneAty auth = follow(AuthenticationPhoneAty.class);
        sendCode(auth, R.id.get_code_tv);
        ((EditText) auth.findViewById(R.id.code_et)).setText(BackendServer.lastCode(SHOP));
        click(auth, R.id.next_bt);
        String changed = "13900000006";
        bindNewPhone(follow(BindNewPhoneAty.class), changed);
        // the mine tab reloads on editShopInfo
        waitFor(() -> text(main, R.id.user_phone_tv).equals("139****0006"));
        // The vendor record is now found under the new phone and keeps its owner's name.
        assertTrue(BackendServer.vendor(changed).contains("\"username\":\"陈静\""));
        // and back
        bindNewPhone(launch(BindNewPhoneAty.class), SHOP);
        // The seeded phone names a vendor on the server again.
        assertTrue(BackendServer.vendor(SHOP) != null);
    }

    private static void sendCode(Activity activity, int id) {
        // Older toasts are cleared first so the awaited tip must come from this send.
        ShadowToast.reset();
        click(activity, id);
        waitFor(() -> "已发送，请注意查收".equals(tip()));
    }

    private void bindNewPhone(BindNewPhoneAty bind, String phone) {
        ((EditText) bind.findViewById(R.id.new_phone_et)).setText(phone);
        sendCode(bind, R.id.get_code_tv);
        ((EditText) bind.findViewById(R.id.new_code_et)).setText("x" + BackendServer.lastCode(phone));
        click(bind, R.id.bind_phone_bt);
        waitFor(() -> "验证码错误".equals(tip()));
        ((EditText) bind.findViewById(R.id.new_code_et)).setText(BackendServer.lastCode(phone));
        click(bind, R.id.bind_phone_bt);
        // The screen finishes once the bind succeeds.
        waitFor(bind::isFinishing);
    }

    @Test
    public void logOut() {
        logIn(SHOP);
        // Kept so it can be replayed after logout.
        String token = Config.getToken(app);
        MainActivity main = mine();
        click(main, R.id.my_tv_7);
        LoginAty login = follow(LoginAty.class);
        // Logging out empties Config's token.
        assertEquals("", Config.getToken(app));
        // the old token is refused: the app goes back to the login screen
        PreferencesUtils.putString(app, "api_token", token);
        launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("selected", 3));
        follow(LoginAty.class);
    }
}
