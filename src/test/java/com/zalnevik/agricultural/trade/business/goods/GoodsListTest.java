/*
 * Checks the goods tab's lists and the screens reached from its bar and its more-menu under
 * Robolectric: the four tab pages, shelving, search, sort, batch management, the recycle bin,
 * analysis and unclassified goods. Each action is triggered by clicking a view found by id or by a
 * row's name. Its effect is then checked in the stored item through goods(name) and on the lists,
 * polling with waitFor while requests and reloads finish. Local helpers read a goods row's texts,
 * the goods names in display order and the checked state of a selection icon.
 */
package com.zalnevik.agricultural.trade.business.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvavan.theantsgo.tool.PreferencesUtils;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.AddOrEditGoodsAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.BatchManagerAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsAnalyzeAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsNoClassifyAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsRecycleBinAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsSearchAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.soft.GoodsSoft2Aty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.soft.GoodsSoftAty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browsing the goods tabs, shelving, search, sort, batch and the recycle bin. */
public class GoodsListTest extends GoodsTest {

    private static List<String> row(View page, String name) {
        // Returns the texts of the goods row with this name, or null when the row is absent, so a
        // test can assert that an item is missing from a tab.
        View row = row(page, R.id.goods_right_rv, name);
        return row == null ? null : texts(row);
    }

    @Test
    public void tabsListTheGoodsByCategory() {
        MainActivity main = goodsTab();
        View all = page(main, 0);
        assertEquals("水产", rows(all, R.id.goods_left_rv).get(0).get(0));
        // The right-hand list's first row is the subcategory header, which has only its name.
        assertEquals(Arrays.asList("鱼类"), rows(all, R.id.goods_right_rv).get(0));
        assertEquals(Arrays.asList("草鱼", "月销126   库存40", "¥12.80", "编辑", "下架"), row(all, "草鱼"));
        assertTrue(row(all, "带鱼").contains("已售空"));
        assertTrue(row(all, "大闸蟹").contains("上架"));
        // 扇贝 is not in the all tab. The recycle-bin test finds it in the bin.
        assertNull(row(all, "扇贝"));

        // Page 1 shows only sold-out goods, page 2 only goods off the shelf, and page 3 only goods
        // on sale.
        View soldOut = page(main, 1);
        assertTrue(row(soldOut, "带鱼").contains("已售空"));
        assertNull(row(soldOut, "草鱼"));
        View off = page(main, 2);
        assertEquals("¥39.00", row(off, "大闸蟹").get(2));
        assertNull(row(off, "草鱼"));
        View selling = page(main, 3);
        assertTrue(row(selling, "基围虾").contains("下架"));
        assertNull(row(selling, "带鱼"));
        assertNull(row(selling, "大闸蟹"));
    }

    @Test
    public void vendorNotYetApprovedIsStopped() {
        logIn(VENDOR);
        // With vendor_status false, each entry below shows a tip and starts nothing.
        PreferencesUtils.putBoolean(app, "vendor_status", false);
        MainActivity main = launch(MainActivity.class);
        for (int id : new int[] {R.id.goods_soft_tv, R.id.add_goods_tv}) {
            // Toasts are cleared before each click, so the assertion cannot be satisfied by the
            // previous click's message.
            ShadowToast.reset();
            clickBar(main, id);
            assertEquals("审核未通过", tip());
        }
        click(main, R.id.more_operation_iv);
        PopupWindow more = shadowOf(app).getLatestPopupWindow();
        for (int id : new int[] {R.id.batch_manager_tv, R.id.recycle_bin_tv}) {
            ShadowToast.reset();
            // Menu entries are clicked directly on the popup's content view.
            more.getContentView().findViewById(id).performClick();
            assertEquals("审核未通过", tip());
        }
        // A single check after all four clicks covers every entry.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    private static boolean sells(String name) {
        // On sale means the stored sell field is 1.
        return goods(name).get("sell").getAsInt() == 1;
    }

    @Test
    public void shelfActionFlipsTheItemEverywhere() {
        MainActivity main = goodsTab();
        View all = page(main, 0);
        // For an item on sale, the operation button takes it off the shelf. The backend change is
        // awaited first, then the tip, and then the row offers 上架.
        clickIn(all, R.id.goods_right_rv, "鲈鱼", R.id.goods_operation_tv);
        waitFor(() -> !sells("鲈鱼"));
        waitFor(() -> "修改成功".equals(tip()));
        assertTrue(row(all, "鲈鱼").contains("上架"));
        // every tab reloads: the item is now among those off the shelf
        View off = page(main, 2);
        waitFor(() -> row(off, "鲈鱼") != null);

        clickIn(all, R.id.goods_right_rv, "鲈鱼", R.id.goods_operation_tv);
        waitFor(() -> sells("鲈鱼"));
        // The second click puts the item back: the all page shows 下架 again and the off-shelf page
        // drops the item.
        waitFor(() -> row(all, "鲈鱼").contains("下架") && row(off, "鲈鱼") == null);
    }

    @Test
    public void searchListsMatchingGoods() {
        MainActivity main = goodsTab();
        click(main, R.id.search_operation_iv);
        GoodsSearchAty search = follow(GoodsSearchAty.class);
        View screen = content(search);
        ((EditText) search.findViewById(R.id.search_key_et)).setText("鱼");
        click(search, R.id.search_tv);
        waitFor(() -> row(screen, R.id.search_goods_rv, "草鱼") != null);
        assertNotNull(row(screen, R.id.search_goods_rv, "带鱼"));
        // The key 鱼 lists only goods whose names contain it.
        assertNull(row(screen, R.id.search_goods_rv, "基围虾"));

        clickIn(screen, R.id.search_goods_rv, "草鱼", R.id.goods_operation_tv);
        // Shelving from the search results updates the stored item and this row in place, in both
        // directions.
        waitFor(() -> !sells("草鱼") && texts(row(screen, R.id.search_goods_rv, "草鱼")).contains("上架"));
        clickIn(screen, R.id.search_goods_rv, "草鱼", R.id.goods_operation_tv);
        waitFor(() -> sells("草鱼") && texts(row(screen, R.id.search_goods_rv, "草鱼")).contains("下架"));

        clickIn(screen, R.id.search_goods_rv, "草鱼", R.id.goods_edit_tv);
        AddOrEditGoodsAty edit = follow(AddOrEditGoodsAty.class);
        // The editor receives the item's stored id as goodsId and opens in edit mode.
        assertEquals(goods("草鱼").get("id").getAsInt(), edit.getIntent().getIntExtra("goodsId", 0));
        assertEquals("编辑商品", text(edit, R.id.title_center_tv));
    }

    /** The names of the goods rows of a list, in order. */
    private static List<String> names(View root, int list) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = list(root, list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Header rows have no goods_name_tv and are skipped, so the list holds only the
            // laid-out goods names in order.
            TextView name = rows.getChildAt(i).findViewById(R.id.goods_name_tv);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void sortSavesTheNewOrder() {
        MainActivity main = goodsTab();
        clickBar(main, R.id.goods_soft_tv);
        GoodsSoftAty sort = follow(GoodsSoftAty.class);
        View screen = content(sort);
        // The category row carries its own 排序 button.
        assertEquals(Arrays.asList("鱼类", "排序"), rows(screen, R.id.goods_right_rv).get(0));
        row(screen, R.id.goods_right_rv, "鱼类").performClick();
        GoodsSoft2Aty fish = follow(GoodsSoft2Aty.class);
        List<String> order = names(content(fish), R.id.second_classify_goods_rv);
        // At least three goods are needed for the two moves below to give a distinct order.
        assertTrue(order.size() >= 3);
        // the last one to the top (置顶), then the second dragged below the third
        clickIn(content(fish), R.id.second_classify_goods_rv, order.get(order.size() - 1), R.id.no_classify_tv);
        // Calls the activity's move handler directly, as a drag from position 1 to 2 would.
        fish.onMove(1, 2);
        // Mirrors both moves in the expected list. For example, [a,b,c,d] becomes [d,a,b,c] after
        // pinning, then [d,b,a,c] after the swap.
        order.add(0, order.remove(order.size() - 1));
        Collections.swap(order, 1, 2);
        assertEquals(order, names(content(fish), R.id.second_classify_goods_rv));

        click(fish, R.id.title_right_tv);
        waitFor(() -> "排序成功".equals(tip()));
        assertTrue(fish.isFinishing());
        // Only the first order.size() names are compared, since the list may go on with other
        // goods.
        waitFor(() -> names(screen, R.id.goods_right_rv).subList(0, order.size()).equals(order));
        View all = page(main, 0);
        waitFor(() -> names(all, R.id.goods_right_rv).subList(0, order.size()).equals(order));
    }

    private <T extends android.app.Activity> T more(MainActivity main, int entry, Class<T> screen) {
        // Opens the more-menu popup, clicks the entry and returns the screen it starts.
        click(main, R.id.more_operation_iv);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return follow(screen);
    }

    private static boolean checked(View row) {
        ImageView check = row.findViewById(R.id.goods_select_iv);
        // A row counts as selected when its icon's drawable was created from ic_checked.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.ic_checked;
    }

    @Test
    public void batchAppliesToTheSelectedGoods() {
        MainActivity main = goodsTab();
        BatchManagerAty batch = more(main, R.id.batch_manager_tv, BatchManagerAty.class);
        View screen = content(batch);
        waitFor(() -> row(screen, R.id.batch_right_rv, "鲈鱼") != null);

        // 下架 (type 0), then 上架 (type 1) again
        for (int button : new int[] {R.id.batch_tv2, R.id.batch_tv1}) {
            ShadowToast.reset();
            clickIn(screen, R.id.batch_right_rv, "鲈鱼", R.id.goods_select_iv);
            clickIn(screen, R.id.batch_right_rv, "花甲", R.id.goods_select_iv);
            assertTrue(checked(row(screen, R.id.batch_right_rv, "花甲")));
            click(batch, button);
            // on is true for the 上架 button, the state both items must reach.
            boolean on = button == R.id.batch_tv1;
            waitFor(() -> sells("鲈鱼") == on && sells("花甲") == on);
            // After success, the selection is cleared.
            waitFor(() -> "操作成功".equals(tip()) && !checked(row(screen, R.id.batch_right_rv, "花甲")));
        }
        // 全选, tapped after the operations, selects all and then none
        CheckBox all = batch.findViewById(R.id.batch_all_select_cb);
        for (boolean on : new boolean[] {true, false}) {
            // The checkbox receives a touch down and a touch up at (1,1) instead of a
            // performClick.
            all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            // Runs the pending main-looper work so that the rows are updated before they are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(checked(row(screen, R.id.batch_right_rv, "鲈鱼")) == on && checked(row(screen, R.id.batch_right_rv, "花甲")) == on);
        }
    }

    @Test
    public void recycleBinPutsGoodsBack() {
        MainActivity main = goodsTab();
        BatchManagerAty batch = more(main, R.id.batch_manager_tv, BatchManagerAty.class);
        View screen = content(batch);
        waitFor(() -> row(screen, R.id.batch_right_rv, "大闸蟹") != null);
        clickIn(screen, R.id.batch_right_rv, "大闸蟹", R.id.goods_select_iv);
        // The third batch button marks the selected item as deleted in the backend.
        click(batch, R.id.batch_tv3);
        waitFor(() -> goods("大闸蟹").get("deleted").getAsBoolean());
        // The batch screen is closed before the bin is opened from the main screen's menu.
        batch.finish();

        GoodsRecycleBinAty bin = more(main, R.id.recycle_bin_tv, GoodsRecycleBinAty.class);
        View binList = content(bin);
        waitFor(() -> row(binList, R.id.recycler_bin_rv, "大闸蟹") != null);
        // The bin also holds 扇贝, which is not touched here.
        assertNotNull(row(binList, R.id.recycler_bin_rv, "扇贝"));
        clickIn(binList, R.id.recycler_bin_rv, "大闸蟹", R.id.goods_select_iv);
        // Putting back restores only the selected item: 大闸蟹 leaves the bin and 扇贝 stays.
        click(bin, R.id.goods_back_bt);
        waitFor(() -> "商品已放回".equals(tip()));
        assertFalse(goods("大闸蟹").get("deleted").getAsBoolean());
        waitFor(() -> row(binList, R.id.recycler_bin_rv, "大闸蟹") == null);
        assertNotNull(row(binList, R.id.recycler_bin_rv, "扇贝"));
        // The restored item shows up again among the goods off the shelf.
        View off = page(main, 2);
        waitFor(() -> row(off, "大闸蟹") != null);
    }

    @Test
    public void analysisTabsSortIconsAndTimeDialog() {
        GoodsAnalyzeAty analyze = launch(GoodsAnalyzeAty.class);
        click(analyze, R.id.analyze_tv2);
        // Selecting tab 2 greys tab 1 with #CACDD1 and gives tab 2 another colour.
        assertEquals(Color.parseColor("#CACDD1"), ((TextView) analyze.findViewById(R.id.analyze_tv1)).getCurrentTextColor());
        assertTrue(((TextView) analyze.findViewById(R.id.analyze_tv2)).getCurrentTextColor() != Color.parseColor("#CACDD1"));
        click(analyze, R.id.saleroom_tv);
        TextView saleroom = analyze.findViewById(R.id.saleroom_tv);
        // Index 2 of getCompoundDrawables is the right-hand drawable. The first click shows the up
        // arrow and the second the down arrow.
        assertEquals(R.drawable.ic_filtrate_up, shadowOf(saleroom.getCompoundDrawables()[2]).getCreatedFromResId());
        click(analyze, R.id.saleroom_tv);
        assertEquals(R.drawable.ic_filtrate_down, shadowOf(saleroom.getCompoundDrawables()[2]).getCreatedFromResId());

        // The time dialog is opened twice: closed once by cancel and once by submit.
        for (int button : new int[] {R.id.dialog_life_cancel_tv, R.id.dialog_right_submit_tv}) {
            click(analyze, R.id.analyze_tv4);
            Dialog time = ShadowDialog.getLatestDialog();
            assertTrue(time.isShowing());
            time.findViewById(button).performClick();
            assertFalse(time.isShowing());
        }
    }

    @Test
    public void unclassifiedGoodsShowTheirRows() {
        GoodsNoClassifyAty screen = launch(GoodsNoClassifyAty.class);
        assertEquals("未分类商品", text(screen, R.id.title_center_tv));
        // The unclassified list shows seven rows.
        assertEquals(7, rows(content(screen), R.id.no_classify_rv).size());
    }
}
