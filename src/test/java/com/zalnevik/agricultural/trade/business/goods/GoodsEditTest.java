/*
 * Drives the goods-editing screens under Robolectric and checks each result both on screen and in
 * the backend's stored goods. A test either starts from the goods tab or launches a screen
 * directly, then follows each started activity, taps views by id or by a row's text, and polls
 * with waitFor while requests finish. Saves are checked through BackendServer.state and
 * goods(name). Counting items before and after a save tells an added item from an edited one. Two
 * tests use editOyster, which opens the seeded item with goodsId 107 and waits for it to load.
 */
package com.zalnevik.agricultural.trade.business.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.OkGo;
import com.norvavan.theantsgo.tool.PermissionUtils;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.bean.goods.TimeLimitInDayBean;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.AddGoodsSpecificationAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.AddOrEditGoodsAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsClassifyAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.GoodsPlaceOfOriginAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.SellTimeSelectedAty;
import com.zalnevik.agricultural.trade.business.ui.aty.goods.ServiceGoodsAty;
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Choosing how to add, the editor with category, place and specs (saved on a seeded item), sale time, and the library. */
public class GoodsEditTest extends GoodsTest {

    /**
     * Sets the text straight into the view, with no focus or key events. It is also used on ids
     * ending in _tv, so those views must be EditText or the cast throws ClassCastException.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static int count() {
        // Parses the vendor's stored goods as a JSON array and returns its size. Tests compare it
        // before and after a save: a rejected save or an edit leaves it equal, and a new item adds
        // exactly one.
        return JsonParser.parseString(BackendServer.state("goods", VENDOR)).getAsJsonArray().size();
    }

    /** The first texts of a list's rows. */
    private static List<String> firsts(View root, int list) {
        List<String> firsts = new ArrayList<>();
        for (List<String> row : rows(root, list)) {
            // Takes element 0 of each row, so every row of the list is expected to have at least
            // one text.
            firsts.add(row.get(0));
        }
        return firsts;
    }

    @Test
    public void addDialogOpensTheEditorOrTheLibrary() {
        MainActivity main = goodsTab();
        clickBar(main, R.id.add_goods_tv);
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        tap(add.findViewById(R.id.cancel_tv));
        assertFalse(add.isShowing());
        // No activity was started, which shows that cancelling only closed the dialog.
        assertNull(shadowOf(app).getNextStartedActivity());

        clickBar(main, R.id.add_goods_tv);
        // Taps through the dialog captured at the first opening.
        tap(add.findViewById(R.id.add_goods_by_service_tv));
        assertFalse(add.isShowing());
        follow(ServiceGoodsAty.class);
        clickBar(main, R.id.add_goods_tv);
        tap(add.findViewById(R.id.add_goods_by_self_tv));
        AddOrEditGoodsAty editor = follow(AddOrEditGoodsAty.class);
        // The default passed here is true, so this passes only if the intent carries editGoods
        // explicitly set to false.
        assertFalse(editor.getIntent().getBooleanExtra("editGoods", true));
        assertEquals("新建商品", text(editor, R.id.title_center_tv));
    }

    /** Picks a picture for a picture slot as the image picker returns it, waits for its upload and gives its address. */
    private String pickPicture(AddOrEditGoodsAty editor, int slot) throws IOException {
        // The permissions are granted first so that clicking the slot goes on to the picker
        // activity, whose intent is read on the next line.
        shadowOf(app).grantPermissions(PermissionUtils.INSTANCE.getPerms());
        click(editor, slot);
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        File picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "fish.png");
        // Writes a small four-byte file into the app's external pictures folder, for the editor to
        // upload.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Arrays.asList(item));
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        String[] answer = new String[1];
        // Wraps the shared OkGo client with an interceptor that records the response body into a
        // one-element array, since the lambda cannot assign a local variable. peekBody reads up to
        // 4096 bytes and leaves the body readable for the app.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            answer[0] = response.peekBody(4096).string();
            return response;
        }).build());
        try {
            // Returns the file as the picker's result, with request code 1004 and the picked items
            // under extra_result_items. This starts the editor's upload.
            shadowOf(editor).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
            // The upload counts as finished once the latest dialog is no longer showing.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restores the original client even if the wait fails, so requests in later steps and
            // tests are not intercepted.
            OkGo.getInstance().setOkHttpClient(client);
        }
        // The uploaded picture's address is read from the obj field of the last recorded response.
        return JsonParser.parseString(answer[0]).getAsJsonObject().get("obj").getAsString();
    }

    @Test
    public void editorAddsThenEditsAnItem() throws IOException {
        MainActivity main = goodsTab();
        clickBar(main, R.id.add_goods_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.add_goods_by_self_tv));
        AddOrEditGoodsAty editor = follow(AddOrEditGoodsAty.class);
        int before = count();
        // An empty form is refused at the name check, before any other field is checked.
        click(editor, R.id.title_right_tv);
        assertEquals("请输入商品名称", tip());
        int[] fields = {R.id.goods_name_et, R.id.goods_describe_et, R.id.net_content_tv, R.id.size_tv, R.id.goods_price_et, R.id.goods_inventory_et, R.id.place_of_origin_tv};
        String[] values = {"黄花鱼", "野生", "500g", "斤", "22.5", "12", "浙江舟山"};
        for (int i = 0; i < fields.length; i++) {
            type(editor, fields[i], values[i]);
        }
        // Chooses the no option, which is saved as is_fresh 0 (see the assertions below).
        click(editor, R.id.no_tv);
        click(editor, R.id.title_right_tv);
        // With the text fields filled, the next check is the main picture. The unchanged count
        // shows that nothing was sent.
        assertEquals("请上传主图", tip());
        assertEquals(before, count());

        click(editor, R.id.goods_tag_tv);
        GoodsClassifyAty classify = follow(GoodsClassifyAty.class);
        // Categories load asynchronously, so the test waits for the parent row before tapping it.
        waitFor(() -> row(content(classify), R.id.goods_left_rv, "蔬菜") != null);
        tap(row(content(classify), R.id.goods_left_rv, "蔬菜"));
        // The parent and child picked here are saved as secondary_type 22.
        tap(row(content(classify), R.id.goods_right_rv, "根茎"));
        click(classify, R.id.title_right_tv);
        pickPicture(editor, R.id.goods_main_pic_iv);
        // picture 2 before picture 1, and picture 1 picked again: each keeps its slot
        String second = pickPicture(editor, R.id.goods_pic_iv2);
        pickPicture(editor, R.id.goods_pic_iv);
        // Picking slot 1 again replaces its address. other_pics is then stored in slot order as
        // [first, second], even though slot 2 was filled first.
        String first = pickPicture(editor, R.id.goods_pic_iv);
        click(editor, R.id.title_right_tv);
        // The editor finishes only after a successful save.
        waitFor(editor::isFinishing);
        assertEquals("商品添加成功", tip());
        JsonObject saved = goods("黄花鱼");
        assertEquals(before + 1, count());
        // With no specs added, the editor sends one size made from the price and inventory fields,
        // with an empty name and an empty max_store.
        assertEquals("{\"name\":\"\",\"price\":\"22.5\",\"store\":\"12\",\"max_store\":\"\",\"is_auto_full\":0}", saved.get("other_sizes").getAsJsonArray().get(0).toString());
        assertEquals(22, saved.get("secondary_type").getAsInt());
        assertEquals(0, saved.get("is_fresh").getAsInt());
        assertTrue(saved.get("pic").getAsString().startsWith("https://www.vendor-market.example/uploads/"));
        assertEquals("[\"" + first + "\",\"" + second + "\"]", saved.get("other_pics").toString());
        // Loose check: each saved field must equal one of the typed values, not necessarily the
        // value typed into its own field.
        for (String field : new String[] {"name", "description", "weight", "size", "place"}) {
            assertTrue(field, Arrays.asList(values).contains(saved.get(field).getAsString()));
        }

        // the list reloads with it, under its category
        View all = page(main, 0);
        // The list reloads asynchronously, so the category is tapped again on every poll until the
        // new item shows up in the right-hand list.
        waitFor(() -> {
            View vegetables = row(all, R.id.goods_left_rv, "蔬菜");
            if (vegetables != null) {
                tap(vegetables);
            }
            return row(all, R.id.goods_right_rv, "黄花鱼") != null;
        });
        // The row shows the name, monthly sales 0 and stock 12, the price, the edit button and the
        // take-off-shelf button.
        assertEquals(Arrays.asList("黄花鱼", "月销0   库存12", "¥22.5", "编辑", "下架"), texts(row(all, R.id.goods_right_rv, "黄花鱼")));
        clickIn(all, R.id.goods_right_rv, "黄花鱼", R.id.goods_edit_tv);
        AddOrEditGoodsAty edit = follow(AddOrEditGoodsAty.class);
        // The edit screen loads the item from the backend before the checks read its fields.
        waitFor(() -> "黄花鱼".equals(text(edit, R.id.goods_name_et)));
        assertEquals(Arrays.asList("蔬菜-根茎", "12", "浙江舟山"),
                Arrays.asList(text(edit, R.id.goods_tag_tv), text(edit, R.id.goods_inventory_et), text(edit, R.id.place_of_origin_tv)));
        type(edit, R.id.goods_price_et, "19.9");
        click(edit, R.id.title_right_tv);
        // The save is seen as the new price in the stored sizes. The unchanged count below shows
        // the item was updated in place.
        waitFor(() -> goods("黄花鱼").get("other_sizes").toString().contains("\"19.9\""));
        waitFor(() -> "商品修改成功".equals(tip()));
        assertEquals(before + 1, count());
    }

    @Test
    public void categoryListsParentsAndTheirChildren() {
        logIn(VENDOR);
        AddOrEditGoodsAty editor = launch(AddOrEditGoodsAty.class);
        click(editor, R.id.goods_tag_tv);
        GoodsClassifyAty classify = follow(GoodsClassifyAty.class);
        View screen = content(classify);
        // Four parents are shown. The first parent's children are listed without any tap.
        waitFor(() -> rows(screen, R.id.goods_left_rv).size() == 4);
        assertEquals(Arrays.asList("水产", "蔬菜", "肉禽蛋", "水果"), firsts(screen, R.id.goods_left_rv));
        assertEquals(Arrays.asList("鱼类", "虾蟹", "贝类"), firsts(screen, R.id.goods_right_rv));
        click(classify, R.id.title_right_tv);
        // Confirming before a child is selected is refused with this tip.
        assertEquals("请选择二级分类", tip());
        tap(row(screen, R.id.goods_left_rv, "肉禽蛋"));
        assertEquals(Arrays.asList("猪肉", "禽类", "蛋类"), firsts(screen, R.id.goods_right_rv));
        tap(row(screen, R.id.goods_right_rv, "蛋类"));
        click(classify, R.id.title_right_tv);
        assertTrue(classify.isFinishing());
        // Confirming finishes the picker and writes "parent-child" into the editor's category
        // field.
        assertEquals("肉禽蛋-蛋类", text(editor, R.id.goods_tag_tv));
    }

    /** The editor on the seeded 生蚝, loaded. */
    private AddOrEditGoodsAty editOyster() {
        logIn(VENDOR);
        // Opens the editor in edit mode on stored item 107.
        AddOrEditGoodsAty editor = launch(AddOrEditGoodsAty.class,
                new Intent(app, AddOrEditGoodsAty.class).putExtra("editGoods", true).putExtra("goodsId", 107));
        // Returns only after the name has loaded, so callers act on a filled form.
        waitFor(() -> "生蚝".equals(text(editor, R.id.goods_name_et)));
        return editor;
    }

    @Test
    public void pickedPlaceOfOriginIsSaved() {
        AddOrEditGoodsAty editor = editOyster();
        click(editor, R.id.place_of_origin_tv);
        GoodsPlaceOfOriginAty place = follow(GoodsPlaceOfOriginAty.class);
        // Waits for all seven places to load.
        waitFor(() -> rows(content(place), R.id.place_of_origin_rv).size() == 7);
        tap(row(content(place), R.id.place_of_origin_rv, "江苏阳澄湖"));
        // Tapping a row alone finishes the picker and returns the place; there is no confirm step.
        assertTrue(place.isFinishing());
        assertEquals("江苏阳澄湖", text(editor, R.id.place_of_origin_tv));
        click(editor, R.id.title_right_tv);
        waitFor(() -> "江苏阳澄湖".equals(goods("生蚝").get("place").getAsString()));
    }

    /**
     * The tappable fields of a spec row at indexes 0, 1 and 2. fill maps the same index to the
     * matching dialog input.
     */
    private static final int[] SPEC_FIELDS = {R.id.specification_name_tv, R.id.specification_price_tv, R.id.inventory_tv};

    private static View spec(View screen, int row, int id) {
        // row is a laid-out child index, so the row must currently be attached to the list.
        return list(screen, R.id.goods_specification_rv).getChildAt(row).findViewById(id);
    }

    /** Types a value into a spec row's field through its dialog, closed by this button. */
    private static void fill(View screen, int row, int field, String value, int button) {
        // One index picks both the row field and the dialog input. For example, field 1 taps
        // specification_price_tv and types into change_num2_et.
        tap(spec(screen, row, SPEC_FIELDS[field]));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] inputs = {R.id.change_num_et, R.id.change_num2_et, R.id.change_num3_et};
        ((EditText) dialog.findViewById(inputs[field])).setText(value);
        tap(dialog.findViewById(button));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void specsAreAddedFilledClearedDeletedAndSaved() {
        // The spec list lives in the AppDataUtils singleton and outlasts a single test, so it is
        // emptied to keep earlier specs off this screen.
        AppDataUtils.Companion.getInstance().getGoodSpecificationList().clear();
        AddOrEditGoodsAty editor = editOyster();
        click(editor, R.id.add_goods_specification_tv);
        AddGoodsSpecificationAty specs = follow(AddGoodsSpecificationAty.class);
        View screen = content(specs);
        String[] values = {"大份", "20", "5"};
        for (int i = 0; i < 3; i++) {
            // 取消 closes the dialog and changes nothing, 确定 fills the field in
            fill(screen, 0, i, "9", R.id.no_need_change_tv);
            fill(screen, 0, i, values[i], R.id.dialog_left_sure_tv);
        }
        // Each field shows the confirmed value, not the 9 that was typed and then cancelled.
        assertEquals(Arrays.asList(values), Arrays.asList(textOf(spec(screen, 0, SPEC_FIELDS[0])), textOf(spec(screen, 0, SPEC_FIELDS[1])), textOf(spec(screen, 0, SPEC_FIELDS[2]))));
        tap(spec(screen, 0, R.id.put_all_tv));
        // put_all sets the inventory to 10000; put_null then sets it to 0.
        assertEquals("10000", textOf(spec(screen, 0, R.id.inventory_tv)));
        tap(spec(screen, 0, R.id.put_null_tv));
        assertEquals("0", textOf(spec(screen, 0, R.id.inventory_tv)));
        click(specs, R.id.add_specification_tv);
        // Adding gives a second row and deleting it brings the list back to one row. A fresh row
        // is then added and given only a name and a price.
        assertEquals(2, rows(screen, R.id.goods_specification_rv).size());
        tap(spec(screen, 1, R.id.delete_this_item_tv));
        assertEquals(1, rows(screen, R.id.goods_specification_rv).size());
        click(specs, R.id.add_specification_tv);
        fill(screen, 1, 0, "小份", R.id.dialog_left_sure_tv);
        fill(screen, 1, 1, "12", R.id.dialog_left_sure_tv);

        click(specs, R.id.title_right_tv);
        assertTrue(specs.isFinishing());
        // The editor's button text changes to show that specs were added.
        assertEquals("已添加", text(editor, R.id.add_goods_specification_tv));
        // the editor's save sends both specs
        click(editor, R.id.title_right_tv);
        waitFor(() -> goods("生蚝").get("other_sizes").getAsJsonArray().size() == 2);
        // Both sizes are stored with store 0 and max_store 10000. The first row's 0 came from
        // put_null; the second row's inventory was never touched.
        assertEquals("[{\"name\":\"大份\",\"price\":\"20\",\"store\":\"0\",\"max_store\":\"10000\",\"is_auto_full\":0},"
                + "{\"name\":\"小份\",\"price\":\"12\",\"store\":\"0\",\"max_store\":\"10000\",\"is_auto_full\":0}]",
                goods("生蚝").get("other_sizes").toString());
    }

    @Test
    public void sellTimeTogglesWeekdaysAndRanges() {
        SellTimeSelectedAty time = launch(SellTimeSelectedAty.class);
        View screen = content(time);
        RecyclerView ranges = time.findViewById(R.id.select_time_quantum_rv);
        // The range list stays hidden until limited-time selling is chosen.
        assertEquals(View.GONE, ranges.getVisibility());
        click(time, R.id.time_limit_sell_tv);
        assertEquals(View.VISIBLE, ranges.getVisibility());
        for (int colour : new int[] {R.color.theme_color, R.color.app_text_color}) {
            // Tapping Wednesday twice selects it (theme colour) and then deselects it (text
            // colour).
            tap(row(screen, R.id.sell_weekday_rv, "星期三"));
            TextView wednesday = row(screen, R.id.sell_weekday_rv, "星期三").findViewById(R.id.item_weekday_tv);
            assertEquals(ContextCompat.getColor(app, colour), wednesday.getCurrentTextColor());
        }

        // 指定时段: one blank range to start with (the list's first row is its header)
        click(time, R.id.time_limit_dat_tv);
        // The adapter's data list is read once, and the range object is later taken from it.
        List<?> data = ((BaseQuickAdapter<?, ?>) ranges.getAdapter()).getData();
        // Two children: the header and one blank range.
        assertEquals(2, list(screen, R.id.select_time_quantum_rv).getChildCount());
        for (int id : new int[] {R.id.item_start_time_tv, R.id.item_end_time_tv, R.id.add_time_limit_tv}) {
            // Taps the start, the end and then add on the range row. The start and end taps set
            // 08:00 and 12:00, and add appends a row, which gives three children.
            tap(list(screen, R.id.select_time_quantum_rv).getChildAt(1).findViewById(id));
        }
        TimeLimitInDayBean range = (TimeLimitInDayBean) data.get(0);
        assertEquals("08:00-12:00", range.getStartTime() + "-" + range.getEndTime());
        assertEquals(3, list(screen, R.id.select_time_quantum_rv).getChildCount());
        // Removing from the new row at child 2 leaves the header and the first range.
        tap(list(screen, R.id.select_time_quantum_rv).getChildAt(2).findViewById(R.id.remove_time_limit_tv));
        assertEquals(2, list(screen, R.id.select_time_quantum_rv).getChildCount());
        // 全天 hides the ranges, and 指定时段 brings the kept one back
        click(time, R.id.all_time_day_tv);
        // Only the header remains while whole day is set.
        assertEquals(1, list(screen, R.id.select_time_quantum_rv).getChildCount());
        click(time, R.id.time_limit_dat_tv);
        // The range returned equals the one kept earlier.
        assertEquals(range, ((BaseQuickAdapter<?, ?>) ranges.getAdapter()).getData().get(0));
        // so do 全天 twice, and 全时段 then 限时段 while 全天 is set
        click(time, R.id.all_time_day_tv);
        click(time, R.id.all_time_day_tv);
        click(time, R.id.all_time_sell_tv);
        click(time, R.id.time_limit_sell_tv);
        click(time, R.id.time_limit_dat_tv);
        assertEquals(range, ((BaseQuickAdapter<?, ?>) ranges.getAdapter()).getData().get(0));
    }

    @Test
    public void libraryItemSavesAsTheVendorsOwn() {
        MainActivity main = goodsTab();
        clickBar(main, R.id.add_goods_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.add_goods_by_service_tv));
        ServiceGoodsAty library = follow(ServiceGoodsAty.class);
        View screen = content(library);
        // Waits for the library to load its first category.
        waitFor(() -> row(screen, R.id.right_goods_rv, "鲫鱼") != null);
        assertEquals(Arrays.asList("水产", "蔬菜", "肉禽蛋", "水果"), firsts(screen, R.id.left_rv));
        tap(row(screen, R.id.left_rv, "蔬菜"));
        // Library rows show only a name and an edit button.
        assertEquals(Arrays.asList("土豆", "编辑"), texts(row(screen, R.id.right_goods_rv, "土豆")));
        clickIn(screen, R.id.right_goods_rv, "土豆", R.id.goods_edit_tv);
        AddOrEditGoodsAty editor = follow(AddOrEditGoodsAty.class);
        waitFor(() -> "土豆".equals(text(editor, R.id.goods_name_et)));
        // The editor loads the library item together with its category.
        assertEquals("蔬菜-根茎", text(editor, R.id.goods_tag_tv));
        type(editor, R.id.goods_inventory_et, "80");
        // Counted after the editor has loaded, right before the save.
        int before = count();
        click(editor, R.id.title_right_tv);
        waitFor(editor::isFinishing);
        JsonObject mine = goods("土豆");
        assertEquals(before + 1, count());
        // The copy is stored under a new id rather than the library item's 9004.
        assertNotEquals(9004, mine.get("id").getAsInt());
        // Checks the secondary type, the first size's price and store, and the picture in one
        // string. The price and picture come from the library item; the 80 was typed.
        assertEquals("22 2.50 80 https://www.vendor-market.example/uploads/library-9004.png", mine.get("secondary_type").getAsInt() + " "
                + mine.get("other_sizes").getAsJsonArray().get(0).getAsJsonObject().get("price").getAsString() + " "
                + mine.get("other_sizes").getAsJsonArray().get(0).getAsJsonObject().get("store").getAsString() + " " + mine.get("pic").getAsString());
    }
}
