package com.zalnevik.agricultural.trade.business.goods;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.fgt.goods.AllGoodsFgt;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.robolectric.annotation.Config;

/** The goods area's screens, driven as the seeded goods vendor; the screen is tall enough to lay out every row. */
@Config(qualifiers = "h2400dp")
public abstract class GoodsTest extends AppTest {
    protected static final String VENDOR = "13800000003";

    /** The main screen on its goods tab, its first page loaded. */
    protected MainActivity goodsTab() {
        logIn(VENDOR);
        MainActivity main = launch(MainActivity.class);
        page(main, 0);
        return main;
    }

    /** Clicks 商品排序 or 添加商品 (the list's category rows hold another goods_soft_tv). */
    protected static void clickBar(MainActivity main, int id) {
        ((View) main.findViewById(R.id.add_goods_tv).getParent()).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows one of the goods tabs (0 全部, 1 已售空, 2 已下架, 3 售卖中) and waits for its lists. */
    protected static View page(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.goods_vp);
        pager.setCurrentItem(tab);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).requireView();
        waitFor(() -> list(page, R.id.goods_left_rv).getChildCount() > 0);
        return page;
    }

    protected static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    protected static View content(Activity screen) {
        return screen.findViewById(android.R.id.content);
    }

    /** The texts a view shows (its own and its shown children's, in order). */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of each row of a list. */
    protected static List<List<String>> rows(View root, int id) {
        RecyclerView list = list(root, id);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The row of a list that shows this text, or null. */
    protected static View row(View root, int id, String text) {
        RecyclerView list = list(root, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the row that shows this text. */
    protected static void clickIn(View root, int list, String text, int id) {
        View row = row(root, list, text);
        assertNotNull(text, row);
        tap(row.findViewById(id));
    }

    protected static String textOf(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The vendor's goods item with this name as the server holds it, or null. */
    protected static JsonObject goods(String name) {
        for (JsonElement item : JsonParser.parseString(BackendServer.state("goods", VENDOR)).getAsJsonArray()) {
            if (item.getAsJsonObject().get("name").getAsString().equals(name)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
