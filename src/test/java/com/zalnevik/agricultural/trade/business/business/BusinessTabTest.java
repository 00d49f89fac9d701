/*
 * Exercises the vendor's business area: the today tab of MainActivity, business data, comments,
 * the wallet, bills, balance flow and withdrawal. Each test logs in the SHOP vendor and reloads
 * its seeded data, whose dates are relative to today, so day(offset) gives the expected rows. Most
 * helpers follow one pattern: a tap, then a wait on the main looper for a started intent, a list
 * size or a text, because screens fill after a backend reply. Lists are laid out by hand before
 * their rows are read. Paging is driven through the refresh layout, including a load-more that
 * fails while offline.
 */
package com.zalnevik.agricultural.trade.business.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.bean.business.order.OrderBean;
import com.zalnevik.agricultural.trade.business.ui.adapter.business.OrderDataAdapter;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.business.AllBillAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.AllCommentsAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.BillingDetailsAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.BusinessDataAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.CommentManagerAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.OrderDataAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.ShopAccountAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.ShopWalletAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.WatercourseAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.withdrawal.WithdrawalAty;
import com.zalnevik.agricultural.trade.business.ui.aty.business.withdrawal.WithdrawalPwdCheckAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.AuthenticationPhoneAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.ShopInfoAty;

import java.time.Duration;
import java.time.LocalDate;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Today's data, business data, comments, wallet, bills, balance flow and withdrawal. */
public class BusinessTabTest extends AppTest {
    /**
     * The seeded vendor for this area; AccountTest imports it too.
     */
    static final String SHOP = "13800000005";

    /** The vendor of this area starts from seed-business.json in each test. */
    @Before
    public void freshData() {
        logIn(SHOP);
        // The reset runs after login, so it is made with this vendor's session.
        BackendServer.state("business-reset", SHOP);
    }

    static String state() {
        // Returns the vendor's business data as JSON, read by checks that a change reached the
        // backend.
        return BackendServer.state("business", SHOP);
    }

    static String day(int offset) {
        // Gives an ISO yyyy-MM-dd date offset from today; day(-1) is yesterday, matching the
        // seed's relative days.
        return LocalDate.now().plusDays(offset).toString();
    }

    Intent started() {
        // Some starts come only after a request completes, so this waits instead of reading the
        // next started activity once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    void opens(Activity from, int id, Class<?> screen) {
        click(from, id);
        // Only the started component is checked; the screen itself is not brought up.
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    static View row(RecyclerView list, int position) {
        // Unspecified measure specs, then a fixed 1080 by 6000 layout, let the list bind holders
        // for every row that fits; a position with no holder gives null, and reading its itemView
        // throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Lets the refresh layout's animation run: its lists load after it. */
    static void settle() {
        // Advancing the clock by two seconds lets animations and delayed posts complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A load-more that finds no network, then the next load-more. */
    static void loadMoreAfterFailure(Activity screen) {
        SmartRefreshLayout layout = screen.findViewById(R.id.smart_layout);
        // While offline, autoLoadMore returns false until the layout is free to start, hence the
        // retry; the second wait sees the failed load end in state None.
        offline(() -> {
            waitFor(() -> {
                settle();
                return layout.autoLoadMore();
            });
            waitFor(() -> {
                settle();
                return layout.getState() == RefreshState.None;
            });
        });
        // Back online, load-more is started again and should fetch the page that failed.
        waitFor(() -> {
            settle();
            return layout.autoLoadMore();
        });
        settle();
    }

    static int count(Activity screen, int id) {
        // The adapter's count includes any header row the screen adds.
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void todayTabAndItsLinks() {
        // The selected extra of 2 is expected to open the tab that shows today's figures.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("selected", 2));
        // Each value and its caption share one text with a line break, so the whole string is
        // compared.
        waitFor(() -> text(main, R.id.top_lift_tv).equals("77.30\n今日订单收入/元"));
        assertEquals("3\n有效订单", text(main, R.id.top_right_tv));
        opens(main, R.id.top_right_tv, BusinessDataAty.class);
        opens(main, R.id.shop_tv2, AllCommentsAty.class);
        opens(main, R.id.shop_tv3, ShopWalletAty.class);
        opens(main, R.id.shop_tv4, ShopInfoAty.class);
        // Unlike the other links, this one switches MainActivity to its goods tab instead of
        // starting a screen.
        click(main, R.id.shop_tv1);
        waitFor(() -> ((RadioButton) main.findViewById(R.id.goods_manager_rb)).isChecked());
    }

    @Test
    public void businessDataTabs() {
        BusinessDataAty data = launch(BusinessDataAty.class);
        // The first tab matches today's figures, 77.30 from 3 orders; the other tabs show the
        // seeded totals for their periods.
        waitFor(() -> text(data, R.id.analyze_money_tv).equals("77.30"));
        assertEquals("3", text(data, R.id.all_order_num_tv));
        click(data, R.id.analyze_tab_tv2);
        waitFor(() -> text(data, R.id.analyze_money_tv).equals("359.00"));
        assertEquals("12", text(data, R.id.all_order_num_tv));
        click(data, R.id.analyze_tab_tv3);
        waitFor(() -> text(data, R.id.analyze_money_tv).equals("632.30"));
        assertEquals("19", text(data, R.id.all_order_num_tv));
    }

    /** Picks a row of the filter popup that the screen shows under the tapped filter. */
    static void filter(Activity screen, int filterId, int position) {
        click(screen, filterId);
        // The popup is the newest view added to the activity's window manager, so the last entry
        // is taken.
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getWindowManager());
        View popup = windows.getViews().get(windows.getViews().size() - 1);
        row(popup.findViewById(R.id.filtrate_rv), position).performClick();
    }

    /** Opens the reply dialog of a row, types the reply and submits it. */
    static void reply(RecyclerView list, int position, String content) {
        row(list, position).findViewById(R.id.comment_back_tv).performClick();
        // The reply dialog is the latest one shown; it must close on submit, before the backend
        // has replied.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment_back_context_tv)).setText(content);
        dialog.findViewById(R.id.dialog_right_tv).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void allCommentsFilterAndReply() {
        AllCommentsAty comments = launch(AllCommentsAty.class);
        RecyclerView list = comments.findViewById(R.id.all_comment_rv);
        // All 8 seeded comments show first; row 1 of the reply filter narrows them to the 3
        // replied ones, whose reply button is hidden.
        waitFor(() -> count(comments, R.id.all_comment_rv) == 8);
        filter(comments, R.id.comment_back_filtrate_tv, 1);
        waitFor(() -> count(comments, R.id.all_comment_rv) == 3);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.comment_back_tv).getVisibility());
        assertEquals("已回复", text(comments, R.id.comment_back_filtrate_tv));

        filter(comments, R.id.comment_back_filtrate_tv, 2);
        // Row 2 of the reply filter combined with row 3 of the type filter leaves 2 comments.
        filter(comments, R.id.comment_type_filtrate_tv, 3);
        waitFor(() -> count(comments, R.id.all_comment_rv) == 2);
        assertEquals("葡萄坏了好几颗", rowText(list, 0, R.id.comment_context_tv));
        reply(list, 0, "抱歉，马上为您补发");
        // The reply button disappearing shows that the row was reloaded as replied.
        waitFor(() -> row(list, 0).findViewById(R.id.comment_back_tv).getVisibility() == View.GONE);
        assertEquals("回复已提交", tip());
        assertTrue(state().contains("\"id\":4,\"face_pic\":\"\",\"username\":\"孙**\",\"content\":\"葡萄坏了好几颗\","
                + "\"order_star\":\"2.0\",\"day\":-2,\"is_reply\":1,\"reply\":\"抱歉，马上为您补发\""));
    }

    @Test
    public void commentManagerShowsBadCommentsAndReplies() {
        CommentManagerAty manager = launch(CommentManagerAty.class);
        // The seed gives two bad comments in seven days and an average of 3.4, which is expected
        // to show the three-star image.
        waitFor(() -> text(manager, R.id.bad_comment_num_tv).equals("近七日回复差评(2)"));
        assertEquals("3.4", text(manager, R.id.avg_num_tv));
        ImageView stars = manager.findViewById(R.id.star_num_iv);
        assertEquals(R.drawable.ic_comment_star3, shadowOf(stars.getDrawable()).getCreatedFromResId());
        click(manager, R.id.title_right_tv);
        // The title's right button only shows a tip saying the feature is not developed yet.
        assertEquals("暂未开发", tip());

        RecyclerView list = manager.findViewById(R.id.bad_comment_rv);
        assertEquals("少送了一斤橙子", rowText(list, 1, R.id.comment_context_tv));
        reply(list, 1, "已为您补送一斤");
        waitFor(() -> "回复已提交".equals(tip()));
        // Once replied, the bad comment leaves the list, so 2 rows become 1.
        assertEquals(1, count(manager, R.id.bad_comment_rv));
        assertTrue(state().contains("\"is_reply\":1,\"reply\":\"已为您补送一斤\""));
    }

    @Test
    public void walletShowsBalanceAndSettledBills() {
        ShopWalletAty wallet = launch(ShopWalletAty.class);
        RecyclerView list = wallet.findViewById(R.id.smart_rv);
        settle();
        // the header and the first page of settled days
        waitFor(() -> count(wallet, R.id.smart_rv) == 6);
        assertEquals("可提现余额（元）\n471.50", text(wallet, R.id.money_tv));
        // Row 0 is the header, so row 1 is the newest settled day, yesterday.
        assertEquals(day(-1), rowText(list, 1, R.id.close_time_tv));
        assertEquals("¥83.60", rowText(list, 1, R.id.close_money_tv));
        row(list, 1).performClick();
        Intent bill = started();
        assertEquals(BillingDetailsAty.class.getName(), bill.getComponent().getClassName());
        // The bill screen gets the day as its time extra, the same key that daysBillAndItsOrder
        // passes.
        assertEquals(day(-1), bill.getStringExtra("time"));
        opens(wallet, R.id.withdraw_deposit_tv, WithdrawalAty.class);
        opens(wallet, R.id.check_bard_tv, ShopAccountAty.class);
        opens(wallet, R.id.check_all_bill_tv, AllBillAty.class);
        opens(wallet, R.id.balance_statement_tv, WatercourseAty.class);
    }

    @Test
    public void allBillsPage() {
        AllBillAty bills = launch(AllBillAty.class);
        settle();
        // The first page has 5 bills; the second page brings the count to 10, with row 8 expected
        // on day(-20).
        waitFor(() -> count(bills, R.id.smart_rv) == 5);
        // load more starts once the first refresh has wound up
        waitFor(() -> {
            settle();
            return ((SmartRefreshLayout) bills.findViewById(R.id.smart_layout)).autoLoadMore();
        });
        settle();
        waitFor(() -> count(bills, R.id.smart_rv) == 10);
        assertEquals(day(-20), rowText(bills.findViewById(R.id.smart_rv), 8, R.id.close_time_tv));
        // a load-more that failed leaves its page to the next one
        loadMoreAfterFailure(bills);
        // The page lost while offline arrives on the next load-more as one more row, dated
        // day(-40).
        waitFor(() -> count(bills, R.id.smart_rv) == 11);
        assertEquals(day(-40), rowText(bills.findViewById(R.id.smart_rv), 10, R.id.close_time_tv));
    }

    @Test
    public void daysBillAndItsOrder() {
        BillingDetailsAty bill = launch(BillingDetailsAty.class,
                new Intent(app, BillingDetailsAty.class).putExtra("time", day(-1)));
        RecyclerView list = bill.findViewById(R.id.bill_details_rv);
        // One header row plus 3 orders; row 1 is the first order and shows its settled amount.
        waitFor(() -> count(bill, R.id.bill_details_rv) == 4);
        assertEquals("共3单", text(bill, R.id.tv_3));
        assertEquals("83.60", text(bill, R.id.money_tv));
        assertEquals("#1018", rowText(list, 1, R.id.close_time_tv));
        assertEquals("40.00", rowText(list, 1, R.id.details_end_tv));
        opens(bill, R.id.into_balance_tv, WatercourseAty.class);

        row(list, 1).performClick();
        OrderDataAty order = follow(OrderDataAty.class);
        OrderDataAdapter rows = (OrderDataAdapter) ((RecyclerView) order.findViewById(R.id.order_data_rv)).getAdapter();
        // The order screen's rows are read as label and value pairs; section titles have empty
        // values.
        waitFor(() -> rows.getData().size() == 9);
        StringBuilder shown = new StringBuilder();
        for (OrderBean o : rows.getData()) {
            shown.append(o.getLeft()).append(':').append(o.getRight()).append('|');
        }
        // The expected times are built from day(-1), so the check holds on any run date.
        assertEquals("商品订单:|商品金额:42.00|优惠金额:|结算金额:40.00|订单信息:|订单编号:SO2100001018|下单时间:" + day(-1)
                + " 17:19:11|支付时间:" + day(-1) + " 17:20:11|完成时间:" + day(-1) + " 23:59:59|", shown.toString());

        // a picked day lists that day's bill
        pick(bill, R.id.bill_date_tv, day(-2));
        // The picked day, day(-2), has 2 orders, which makes 3 rows with the header.
        waitFor(() -> count(bill, R.id.bill_details_rv) == 3);
        assertEquals("共2单", text(bill, R.id.tv_3));
        assertEquals("#1016", rowText(list, 1, R.id.close_time_tv));
    }

    static void pick(Activity screen, int field, String date) {
        click(screen, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.parse(date);
        // DatePickerDialog months are zero-based, so LocalDate's month 3 (March) is passed as 2.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback and the request it triggers run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balanceFlowForLastWeekAndPickedDates() {
        WatercourseAty flow = launch(WatercourseAty.class);
        RecyclerView list = flow.findViewById(R.id.smart_rv);
        settle();
        // Last week's flow gives 8 rows, newest first: yesterday's settlement of 83.60, leaving
        // the 471.50 balance.
        waitFor(() -> count(flow, R.id.smart_rv) == 8);
        assertEquals("+83.60\n余额：471.50", rowText(list, 0, R.id.end_tv));
        assertEquals("订单结算", rowText(list, 0, R.id.status_tv));

        settle();
        click(flow, R.id.make_date_self_tv);
        // Choosing custom dates clears the list until the dates are picked.
        assertEquals(0, count(flow, R.id.smart_rv));
        pick(flow, R.id.start_date_tv, day(-10));
        pick(flow, R.id.end_date_tv, day(-3));
        settle();
        // The range day(-10) to day(-3) gives 7 rows, the first at the last second of the end day.
        waitFor(() -> count(flow, R.id.smart_rv) == 7);
        assertEquals("起始日期\n" + day(-10), text(flow, R.id.start_date_tv));
        assertEquals("-12.00\n余额：391.20", rowText(list, 1, R.id.end_tv));
        assertEquals(day(-3) + " 23:59:59", rowText(list, 0, R.id.make_time_tv));

        // a load-more that failed leaves its page to the next one
        pick(flow, R.id.start_date_tv, day(-40));
        settle();
        waitFor(() -> count(flow, R.id.smart_rv) == 10);
        loadMoreAfterFailure(flow);
        waitFor(() -> count(flow, R.id.smart_rv) == 12);
        assertEquals(day(-40) + " 23:59:59", rowText(list, 11, R.id.make_time_tv));
    }

    @Test
    public void withdrawalAmountAndPasswordCheck() {
        // an amount typed while the balance has not come (its request finds no network)
        offline(() -> ((EditText) launch(WithdrawalAty.class).findViewById(R.id.money_et)).setText("100"));

        // This second screen runs online; the first one was left with only the typed amount and no
        // balance.
        WithdrawalAty withdrawal = launch(WithdrawalAty.class);
        waitFor(() -> text(withdrawal, R.id.all_balance_tv).equals("可提现金额：471.50元"));
        // At a 0.60% rate, 100 gives 100 × 0.994 = 99.40 and 471.50 gives 468.671, shown as
        // 468.67.
        assertEquals("(费率0.60%)", text(withdrawal, R.id.poundage_tv));
        // Per the seed, WeChat is bound and Alipay is not, so WeChat is chosen and Alipay
        // disabled.
        assertTrue(((RadioButton) withdrawal.findViewById(R.id.withdraw_we_chat_rb)).isChecked());
        assertFalse(withdrawal.findViewById(R.id.withdraw_ali_rb).isEnabled());
        EditText money = withdrawal.findViewById(R.id.money_et);
        money.setText("1000");
        // 1000 is over the 471.50 balance, so a tip shows and the field is reset to the balance.
        assertEquals("您最多能提471.50元", tip());
        assertEquals("471.50", money.getText().toString());
        assertEquals("468.67", text(withdrawal, R.id.actual_money_tv));
        money.setText("100");
        assertEquals("99.40", text(withdrawal, R.id.actual_money_tv));
        // The replace-all link fills the field with the full balance.
        click(withdrawal, R.id.replace_all_tv);
        assertEquals("471.50", money.getText().toString());

        click(withdrawal, R.id.withdrawal_bt);
        WithdrawalPwdCheckAty check = follow(WithdrawalPwdCheckAty.class);
        assertEquals("471.50", check.getIntent().getStringExtra("money"));
        // The WeChat choice is passed on as type 0.
        assertEquals(0, check.getIntent().getIntExtra("type", -1));
        click(check, R.id.sure_withdrawal_bt);
        // Submitting with no password entered stops at a tip.
        assertEquals("请输入提现密码", tip());
        click(check, R.id.reset_pwd_tv);
        Intent reset = started();
        assertEquals(AuthenticationPhoneAty.class.getName(), reset.getComponent().getClassName());
        // Reset goes through phone authentication with authType 1 and the vendor's phone, the same
        // extras that resetForgottenPaymentPassword uses to open it.
        assertEquals(1, reset.getIntExtra("authType", 0));
        assertEquals(SHOP, reset.getStringExtra("tel"));
    }
}
