/*
 * Covers the vendor's withdrawal accounts and payment password through the app's screens, run
 * against the backend replacement. Each test logs in the SHOP vendor and resets its business data,
 * so the seeded starting state always holds: Alipay unbound, WeChat bound and no payment password.
 * Results are checked twice, once on screen or in the tips and once in the backend's business
 * state JSON read through state. The WeChat test plays WeChat's side itself, sending the sign-in
 * response the way the SDK would and handing it to WXEntryActivity.
 */
package com.zalnevik.agricultural.trade.business.business;

import static com.zalnevik.agricultural.trade.business.business.BusinessTabTest.SHOP;
import static com.zalnevik.agricultural.trade.business.business.BusinessTabTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.norvavan.theantsgo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.business.BindAccountAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.ShopAccountAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.StatusPageAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.pwd.EditPayPwdAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.pwd.ResetPwdStepOneAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.pwd.SetPayPwdAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.AuthenticationPhoneAty;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The bound withdrawal accounts and the payment password. */
public class AccountTest extends AppTest {

    @Before
    public void freshData() {
        // The session is stored before the reset, so the reset and all later requests go out with
        // this vendor's token.
        logIn(SHOP);
        BackendServer.state("business-reset", SHOP);
    }

    /**
     * Setting the text fires the field's text watchers, as typing would.
     */
    static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private ShopAccountAty accounts() {
        ShopAccountAty accounts = launch(ShopAccountAty.class);
        // a tap before the accounts have come waits for them
        accounts.findViewById(R.id.ali_account_tv).performClick();
        // The payment password label being filled is taken as the sign that the accounts have
        // arrived.
        waitFor(() -> text(accounts, R.id.apy_pwd_tv).length() > 0);
        return accounts;
    }

    @Test
    public void accountSettingsAndAlipayBinding() {
        ShopAccountAty accounts = accounts();
        // These three labels are the seeded starting state described above.
        assertEquals("未绑定", text(accounts, R.id.ali_account_tv));
        assertEquals("已绑定", text(accounts, R.id.we_chat_account_tv));
        assertEquals("去设置", text(accounts, R.id.apy_pwd_tv));
        click(accounts, R.id.apy_pwd_tv);
        // With no password set, the password row leads to SetPayPwdAty; the intent is only read
        // here, not launched.
        assertEquals(SetPayPwdAty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        click(accounts, R.id.ali_account_tv);
        BindAccountAty bind = follow(BindAccountAty.class);
        assertEquals("绑定支付宝", text(bind, R.id.title_center_tv));
        type(bind, R.id.account_tv1, "liufang@example.com");
        type(bind, R.id.account_tv2, "刘芳");
        click(bind, R.id.bind_account_bt);
        // The wait is on the accounts screen, which must update after the bind screen succeeds and
        // finishes.
        waitFor(() -> text(accounts, R.id.ali_account_tv).equals("已绑定"));
        assertTrue(bind.isFinishing());
        assertTrue(state().contains("\"is_alipay\":1,\"alipay_name\":\"刘芳\",\"alipay_account\":\"liufang@example.com\""));
    }

    @Test
    public void wechatBindingThroughWechatSignIn() {
        ShopAccountAty accounts = accounts();
        click(accounts, R.id.we_chat_account_tv);
        BindAccountAty bind = follow(BindAccountAty.class);
        // The second field first holds the seeded account name; tapping it starts the WeChat
        // sign-in that the following lines answer.
        assertEquals("芳芳果园", text(bind, R.id.account_tv2));
        click(bind, R.id.account_tv2);

        // WeChat's part: the user agrees and WeChat hands the app a code, as its SDK sends it
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-of-liufang";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent fromWechat = shadowOf(app).getNextStartedActivity();
        // WXEntryActivity passes the code on and finishes at once; the bind screen then fetches
        // the WeChat user with that code.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWechat).create().get().isFinishing());

        // The field switching to a name that begins with 微信用户 shows that the code exchange
        // finished.
        waitFor(() -> text(bind, R.id.account_tv2).startsWith("微信用户"));
        String nickname = text(bind, R.id.account_tv2);
        click(bind, R.id.bind_account_bt);
        waitFor(bind::isFinishing);
        // The open_id is expected as o, then 28 hex digits, then the nickname without its first
        // four characters, which is the length of its 微信用户 prefix.
        assertTrue(state().matches(".*\"is_wechat\":1,\"wechat_name\":\"刘芳\",\"wechat_nickname\":\"" + nickname
                + "\",\"open_id\":\"o[0-9a-f]{28}" + nickname.substring(4) + "\".*"));
    }

    @Test
    public void setAndChangePaymentPassword() {
        // MainActivity is opened first so the later return to the main page can be shown to leave
        // it running.
        MainActivity main = launch(MainActivity.class);
        SetPayPwdAty set = launch(SetPayPwdAty.class);
        type(set, R.id.input_password_tv, "123456");
        click(set, R.id.next_bt);
        StatusPageAty done = follow(StatusPageAty.class);
        assertTrue(set.isFinishing());
        assertEquals("提交成功", text(done, R.id.title_center_tv));
        assertTrue(state().contains("\"password\":\"123456\""));
        // The status page's button finishes that page and leaves MainActivity in place.
        click(done, R.id.bank_main_page_bt);
        assertTrue(done.isFinishing());
        assertFalse(main.isFinishing());

        EditPayPwdAty edit = launch(EditPayPwdAty.class);
        // The first entry is taken as the old password but is not checked yet: the screen only
        // switches its prompt to ask for the new one.
        type(edit, R.id.edit_pay_pwd_et, "000000");
        click(edit, R.id.edit_pwd_tv);
        assertEquals("请输入新密码", text(edit, R.id.edit_pwd_tips));
        type(edit, R.id.edit_pay_pwd_et, "654321");
        click(edit, R.id.edit_pwd_tv);
        // The wrong old password, 000000 against the stored 123456, is refused only when the new
        // one is submitted, and the screen stays open.
        waitFor(() -> "原支付密码错误".equals(tip()));
        assertFalse(edit.isFinishing());

        // A fresh screen restarts the two-step entry after the refusal.
        EditPayPwdAty again = launch(EditPayPwdAty.class);
        type(again, R.id.edit_pay_pwd_et, "123456");
        click(again, R.id.edit_pwd_tv);
        type(again, R.id.edit_pay_pwd_et, "654321");
        click(again, R.id.edit_pwd_tv);
        waitFor(again::isFinishing);
        assertEquals("密码已修改，请妥善保管", tip());
        assertTrue(state().contains("\"password\":\"654321\""));
    }

    @Test
    public void resetForgottenPaymentPassword() {
        AuthenticationPhoneAty auth = launch(AuthenticationPhoneAty.class,
                new Intent(app, AuthenticationPhoneAty.class).putExtra("authType", 1).putExtra("tel", SHOP));
        // The bound phone is shown masked, keeping the first three and last four digits of
        // 13800000005.
        assertEquals("已绑定手机号：138****0005", text(auth, R.id.older_phone_tv));
        click(auth, R.id.get_code_tv);
        waitFor(() -> "已发送，请注意查收".equals(tip()));
        String code = BackendServer.lastCode(SHOP);
        // The wrong code is chosen so that it always differs from the real one, which may itself
        // be 0000.
        type(auth, R.id.code_et, code.equals("0000") ? "1111" : "0000");
        click(auth, R.id.next_bt);
        waitFor(() -> "验证码错误".equals(tip()));
        type(auth, R.id.code_et, code);
        click(auth, R.id.next_bt);

        ResetPwdStepOneAty reset = follow(ResetPwdStepOneAty.class);
        assertTrue(auth.isFinishing());
        type(reset, R.id.put_code_et, "111111");
        type(reset, R.id.reset_pwd_et, "222222");
        click(reset, R.id.reset_pwd_tv);
        // The mismatch is caught before any request, so the tip is there without waiting, and the
        // first field is cleared for re-entry.
        assertEquals("两次密码不一致，请重新输入", tip());
        assertEquals("", text(reset, R.id.put_code_et));
        type(reset, R.id.put_code_et, "888888");
        type(reset, R.id.reset_pwd_et, "888888");
        click(reset, R.id.reset_pwd_tv);
        waitFor(reset::isFinishing);
        assertEquals("重置成功，请妥善保管", tip());
        // Reset asks for no old password; the new one replaces whatever was stored.
        assertTrue(state().contains("\"password\":\"888888\""));
    }
}
