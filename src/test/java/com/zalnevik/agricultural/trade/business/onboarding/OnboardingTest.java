package com.zalnevik.agricultural.trade.business.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.adapter.AppCheckImageAdapter;
import com.zalnevik.agricultural.trade.business.ui.aty.ImageBrowseAty;
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.login.IdentifyMarketAty;
import com.zalnevik.agricultural.trade.business.ui.aty.login.IdentityAuthenticationAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.HealthPermitsAuthAty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** A new vendor claims a market and passes the three stages; pictures are picked, uploaded, shown as examples and browsed. */
public class OnboardingTest extends AppTest {
    /** Vendors of seed-onboarding.json at status 1, 2, 3 and 4. */
    private static final String CLAIMING = "13800000410";
    private static final String IDENTITY = "13800000411";
    private static final String LICENCE = "13800000412";
    private static final String HEALTH = "13800000413";
    private static final String UPLOADS = "https://www.vendor-market.example/uploads/";

    private File picture;

    @Before
    public void pictures() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        picture = new File(dir, "stall.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void s5ClaimsAMarket() {
        logIn(CLAIMING);
        IdentifyMarketAty screen = launch(IdentifyMarketAty.class);
        settle();
        click(screen, R.id.province_tv);
        assertEquals("[浙江省, 江苏省]", rows(popup(), R.id.select_text_tv).toString());
        choose(popup(), "浙江省");
        click(screen, R.id.city_tv);
        choose(popup(), "杭州市");
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.search_market_rv)).getAdapter().getItemCount());
        click(screen, R.id.district_tv);
        choose(popup(), "西湖区");
        assertEquals("[文三路农贸市场\n杭州市西湖区文三路88号, 古荡菜场\n杭州市西湖区古荡路9号]", markets(screen).toString());
        // the city field again: the province's cities
        click(screen, R.id.city_tv);
        assertEquals("[杭州市, 宁波市]", rows(popup(), R.id.select_text_tv).toString());
        choose(popup(), "杭州市");

        ((EditText) screen.findViewById(R.id.search_key_et)).setText("古荡");
        click(screen, R.id.market_search_bt);
        settle();
        assertEquals("[古荡菜场\n杭州市西湖区古荡路9号]", markets(screen).toString());
        RecyclerView list = screen.findViewById(R.id.search_market_rv);
        list.getChildAt(0).findViewById(R.id.item_market_selected_tv).performClick();
        follow(IdentityAuthenticationAty.class);
        assertEquals(4, material(CLAIMING).get("market_id").getAsInt());
        assertEquals(2, vendor(CLAIMING).get("status").getAsInt());
    }

    @Test
    public void s6IdentityStage() {
        logIn(IDENTITY);
        IdentityAuthenticationAty screen = launch(IdentityAuthenticationAty.class);
        assertEquals("个人身份认证", text(screen, R.id.title_center_tv));
        click(screen, R.id.auth_save_next_bt);
        assertEquals("请补全身份证照片", tip());
        pick(screen, R.id.id_card_front_iv);
        // the storefront is tapped while the back uploads, and its picker left
        pick(screen, R.id.id_card_back_iv, R.id.market_pic_iv);
        pick(screen, R.id.market_pic_iv);
        ((EditText) screen.findViewById(R.id.people_name_tv)).setText("吴芳");
        ((EditText) screen.findViewById(R.id.people_num_tv)).setText("330106199002021234");
        ((EditText) screen.findViewById(R.id.market_name_tv)).setText("吴芳果蔬");
        click(screen, R.id.auth_save_next_bt);
        assertEquals("请上传其他图片", tip());
        settle();
        assertEquals(1, material(IDENTITY).getAsJsonObject("person").get("status").getAsInt());

        pick(screen, R.id.other_pic_iv);
        click(screen, R.id.auth_save_next_bt);
        settle();
        assertEquals("营业执照认证", text(screen, R.id.title_center_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.business_license_layout).getVisibility());
        JsonObject person = material(IDENTITY).getAsJsonObject("person");
        assertEquals("吴芳", person.get("name").getAsString());
        assertEquals("吴芳果蔬", person.get("vendor_name").getAsString());
        assertEquals(2, person.getAsJsonArray("id_pics").size());
        assertTrue(person.getAsJsonArray("id_pics").get(1).getAsString().startsWith(UPLOADS));
        assertTrue(person.getAsJsonArray("other_pics").get(0).getAsString().startsWith(UPLOADS));
        assertEquals(0, person.get("status").getAsInt());
        assertEquals(3, vendor(IDENTITY).get("status").getAsInt());
    }

    @Test
    public void s7LicenceStage() {
        logIn(LICENCE);
        IdentityAuthenticationAty screen = launch(IdentityAuthenticationAty.class,
                new Intent(app, IdentityAuthenticationAty.class).putExtra("identityType", 1));
        assertEquals("营业执照认证", text(screen, R.id.title_center_tv));
        ((EditText) screen.findViewById(R.id.license_number_et)).setText("91330106MA1234567X");
        ((EditText) screen.findViewById(R.id.license_title_et)).setText("孙丽蔬菜经营部");
        ((EditText) screen.findViewById(R.id.license_legal_person_et)).setText("孙丽");
        ((EditText) screen.findViewById(R.id.permit_number_et)).setText("JY13301060054321");
        ((EditText) screen.findViewById(R.id.permit_title_et)).setText("孙丽蔬菜经营部");
        ((EditText) screen.findViewById(R.id.permit_legal_person_et)).setText("孙丽");
        // the licence ends on a picked date, the permit is long-term
        click(screen, R.id.period_of_validity_rb1);
        assertEquals("", text(screen, R.id.end_date_et));
        click(screen, R.id.end_date_et);
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dates.updateDate(2030, 5, 30);
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2030-6-30", text(screen, R.id.end_date_et));
        pick(screen, R.id.bus_iv1);
        click(screen, R.id.save_bus_next_bt);
        assertEquals("请上传行业资质", tip());
        pick(screen, R.id.bus_iv2);
        click(screen, R.id.save_bus_next_bt);
        settle();
        assertEquals("卫生许可认证", text(screen, R.id.title_center_tv));
        JsonObject aptitude = material(LICENCE).getAsJsonObject("aptitude");
        JsonObject licence = aptitude.getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject permit = aptitude.getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("91330106MA1234567X", licence.get("number").getAsString());
        assertEquals("2030-6-30", licence.get("end").getAsString());
        assertEquals("9999-12-31", permit.get("end").getAsString());
        assertTrue(permit.get("pic").getAsString().startsWith(UPLOADS));
        assertEquals(4, vendor(LICENCE).get("status").getAsInt());

        // back steps to the licence stage, and its 上一步 to the identity stage
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("营业执照认证", text(screen, R.id.title_center_tv));
        click(screen, R.id.bus_last_bt);
        assertEquals("个人身份认证", text(screen, R.id.title_center_tv));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.auth_layout).getVisibility());
    }

    @Test
    public void s8HealthStage() {
        logIn(HEALTH);
        Intent intent = new Intent(app, IdentityAuthenticationAty.class).putExtra("identityType", 2);
        IdentityAuthenticationAty screen = launch(IdentityAuthenticationAty.class, intent);
        click(screen, R.id.health_skip_bt);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(4, vendor(HEALTH).get("status").getAsInt());

        Activity before = launch(IdentifyMarketAty.class);
        screen = launch(IdentityAuthenticationAty.class, intent);
        pick(screen, R.id.health_iv1);
        pick(screen, R.id.health_iv2);
        click(screen, R.id.all_submit_bt);
        assertEquals("请上传健康证", tip());
        pick(screen, R.id.health_iv3);
        click(screen, R.id.all_submit_bt);
        follow(MainActivity.class);
        assertTrue(before.isFinishing());
        JsonObject health = material(HEALTH).getAsJsonObject("health");
        assertTrue(health.get("healthy_pic").getAsString().startsWith(UPLOADS));
        assertEquals(0, health.get("status").getAsInt());
        assertEquals(5, vendor(HEALTH).get("status").getAsInt());
    }

    @Test
    public void x5PicksAndUploadsAnImage() {
        logIn(IDENTITY);
        IdentityAuthenticationAty screen = launch(IdentityAuthenticationAty.class);
        click(screen, R.id.id_card_back_iv);
        assertEquals("请先上传正面照", tip());
        click(screen, R.id.id_card_front_iv);
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), request.intent.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, request.intent).setup().get();
        ListView images = find(picker.getWindow().getDecorView(), ListView.class);
        int row = rows(images, 0).indexOf(picture.getName());
        images.performItemClick(images.getChildAt(row), row, row);
        assertTrue(picker.isFinishing());
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        List<?> items = (List<?>) result.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        assertEquals(picture.getPath(), ((ImageItem) items.get(0)).path);

        shadowOf(screen).receiveResult(request.intent, ImagePicker.RESULT_CODE_ITEMS, result);
        settle();
        // the upload's answer is kept for the front: the back may be picked now
        click(screen, R.id.id_card_back_iv);
        assertEquals(2, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void x6ShowsExamplePictures() {
        IdentityAuthenticationAty screen = launch(IdentityAuthenticationAty.class);
        click(screen, R.id.check_example_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewPager2 pages = dialog.findViewById(R.id.check_vp);
        assertEquals(R.drawable.ic_id_card_2, ((AppCheckImageAdapter) pages.getAdapter()).getItem(1));
        assertEquals("1/2", ((TextView) dialog.findViewById(R.id.image_num_tv)).getText().toString());
        pages.setCurrentItem(1, false);
        idle();
        assertEquals("2/2", ((TextView) dialog.findViewById(R.id.image_num_tv)).getText().toString());
        dialog.dismiss();
        click(screen, R.id.bus_check_example_tv1);
        assertEquals(R.drawable.ic_check_1, ((AppCheckImageAdapter) pages.getAdapter()).getItem(0));
        dialog.dismiss();
        click(screen, R.id.health_check_example_tv3);
        assertEquals(R.drawable.ic_check_33, ((AppCheckImageAdapter) pages.getAdapter()).getItem(0));
        assertEquals("1/1", ((TextView) dialog.findViewById(R.id.image_num_tv)).getText().toString());
    }

    @Test
    public void x7BrowsesPictures() {
        logIn(APPROVED);
        HealthPermitsAuthAty health = launch(HealthPermitsAuthAty.class);
        settle();
        click(health, R.id.health_iv2);
        ImageBrowseAty screen = follow(ImageBrowseAty.class);
        ViewPager2 pages = screen.findViewById(R.id.image_browse_rv);
        JsonObject record = material(APPROVED).getAsJsonObject("health");
        assertEquals(record.get("manage_pic").getAsString(), ((AppCheckImageAdapter) pages.getAdapter()).getItem(1));
        assertEquals("1/3", text(screen, R.id.pic_num));
        pages.setCurrentItem(2, false);
        idle();
        assertEquals("3/3", text(screen, R.id.pic_num));
    }

    /** The short way through the picker: the screen gets the picture back as the picker returns it, and uploads it. */
    private void pick(Activity screen, int view, int... tappedMeanwhile) {
        click(screen, view);
        assertEquals(ImageGridActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(request.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        for (int other : tappedMeanwhile) {
            screen.findViewById(other).performClick();
            shadowOf(app).getNextStartedActivity();
            shadowOf(screen).getNextStartedActivityForResult();
        }
        settle();
    }

    /** Waits until the screen's loading dialog is gone (its request answered). */
    private static void settle() {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the popup window now showing, once its rows are there. */
    private static RecyclerView popup() {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                View view = root.findViewById(R.id.pop_text_select_rv);
                if (view != null && view.isShown() && ((RecyclerView) view).getChildCount() > 0) {
                    list[0] = (RecyclerView) view;
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** Taps the popup's row with this text; the market list then shows the markets of that area. */
    private static void choose(RecyclerView popup, String name) {
        int row = rows(popup, R.id.select_text_tv).indexOf(name);
        popup.getChildAt(row).performClick();
        settle();
    }

    private static List<String> markets(Activity screen) {
        idle();
        return rows(screen.findViewById(R.id.search_market_rv), R.id.market_info_tv);
    }

    /** The texts of a list's rows (of the row's text view with this id, or of its first). */
    private static List<String> rows(android.view.ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = id == 0 ? find(row, TextView.class) : row.findViewById(id);
            texts.add(text.getText().toString().replace("✓ ", ""));
        }
        return texts;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject material(String phone) {
        return JsonParser.parseString(BackendServer.state("material", phone)).getAsJsonObject();
    }

    private static JsonObject vendor(String phone) {
        return JsonParser.parseString(BackendServer.vendor(phone)).getAsJsonObject();
    }
}
