/*
 * Walks the shop info menu ShopInfoAty and its sub-screens, editing each field and checking both
 * the screen and the JSON that BackendServer keeps under shop and material. Photo fields go
 * through the real image picker: choose writes a new PNG into the public pictures folder, opens
 * ImageGridActivity from the intent the screen started, taps the first grid item and hands the
 * picker's result back to the screen, and pick then waits for any upload dialog to close. Server
 * answers arrive asynchronously, so each step waits for a tip, a label or a finished screen before
 * the next one.
 */
package com.zalnevik.agricultural.trade.business.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zalnevik.agricultural.trade.business.AppTest;
import com.zalnevik.agricultural.trade.business.R;
import com.zalnevik.agricultural.trade.business.ui.aty.ImageBrowseAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.BaseInfoAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.BusinessLicenseAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.BusinessTimeAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.DescribeOrNoticeAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.DoBusinessInfoAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.HealthPermitsAuthAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.MakeInvoiceAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.MoreInfoAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.ShopAuthenticationAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.ShopImageAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.ShopInfoAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.ShopOwnerAuthAty;
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.ShopPhoneAty;
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** ShopInfoAty's screens: base info, name and address, photos, order phone, intro and notice, hours and invoicing, qualifications. */
public class ShopInfoTest extends AppTest {
    private static final String SHOP = MineTabTest.SHOP;
    /**
     * Prefix of the addresses the server gives uploaded files; a value starting with it was
     * uploaded during the test rather than seeded.
     */
    private static final String UPLOADED = "https://www.vendor-market.example/uploads/";

    private BaseInfoAty baseInfo() {
        logIn(SHOP);
        // Storage and camera permissions are granted up front so the photo pickers can open.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShopInfoAty menu = launch(ShopInfoAty.class);
        click(menu, R.id.shop_info_tv_1);
        BaseInfoAty info = follow(BaseInfoAty.class);
        // The order phone showing means the base info has loaded.
        waitFor(() -> text(info, R.id.shop_phone_tv).length() > 0);
        return info;
    }

    /** Picks a new picture in the image picker the screen opened and hands it back to the screen. */
    private void pick(Activity screen) throws IOException {
        choose(screen);
        // until the upload (if the screen sends it at once) has its answer
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private void choose(Activity screen) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Named by System.nanoTime so each pick writes a new file rather than overwriting an
        // earlier one.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "IMG_" + System.nanoTime() + ".png"))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker intent the screen started is used both to launch the grid and as the request
        // when its result is handed back.
        Intent[] request = new Intent[1];
        waitFor(() -> (request[0] = shadowOf(app).getNextStartedActivity()) != null);
        ImageGridActivity grid = launch(ImageGridActivity.class, request[0]);
        // The grid's list is reached by position: the second child of the content root's first
        // child.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        list.performItemClick(null, 0, 0);
        // receiveResult delivers the picker's result code and data to the screen for the original
        // request, as the system would on return.
        shadowOf(screen).receiveResult(request[0], shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    @Test
    public void baseInfoLogoAndAddress() throws IOException {
        BaseInfoAty info = baseInfo();
        assertEquals("陈家粮油", text(info, R.id.shop_name_tv));
        assertEquals("城东农贸市场", text(info, R.id.market_loc_tv));
        assertEquals("杭州市上城区城东路18号", text(info, R.id.shop_address_tv));

        // A new logo is uploaded and saved at once, after which the server's logo points at an
        // uploaded file.
        click(info, R.id.shop_logo_iv);
        pick(info);
        waitFor(() -> "修改成功".equals(tip()));
        assertTrue(BackendServer.vendor(SHOP).contains("\"logo\":\"" + UPLOADED));

        // A new detailed address with a reason and a proof picture
        click(info, R.id.shop_address_details_tv);
        MoreInfoAty more = follow(MoreInfoAty.class);
        assertEquals("陈家粮油", ((EditText) more.findViewById(R.id.shop_name_et2)).getText().toString());
        ((EditText) more.findViewById(R.id.market_address_details_et)).setText("B区3号摊位");
        ((EditText) more.findViewById(R.id.proof_reason_et)).setText("摊位调整");
        click(more, R.id.proof_pic_iv);
        pick(more);
        // Saving MoreInfoAty updates the base info screen behind it.
        click(more, R.id.edit_info_bt);
        waitFor(() -> text(info, R.id.shop_address_details_tv).equals("B区3号摊位"));
        String shop = BackendServer.state("shop", SHOP);
        // The reason and the proof picture are stored side by side, the picture as an upload.
        assertTrue(shop, shop.contains("\"proof_reason\":\"摊位调整\",\"proof_pic\":\"" + UPLOADED));
    }

    @Test
    public void photos() throws IOException {
        BaseInfoAty info = baseInfo();
        click(info, R.id.base_info_pic_tv);
        ShopImageAty photos = follow(ShopImageAty.class);
        // The seeded shop has one other picture.
        assertEquals("其他1张", text(photos, R.id.other_pic_num));
        click(photos, R.id.shop_head_iv);
        follow(ImageBrowseAty.class);
        // The browser's picture list is read from AppDataUtils: one picture, an uploaded head.
        assertEquals(1, AppDataUtils.Companion.getInstance().getImageList().size());
        assertTrue(AppDataUtils.Companion.getInstance().getImageList().get(0).toString().startsWith(UPLOADED));

        click(photos, R.id.other_pic_num);
        pick(photos);
        waitFor(() -> "上传成功".equals(tip()));
        String shop = BackendServer.state("material", SHOP);
        assertTrue(shop, shop.contains("\"other_pics\":[\"" + UPLOADED));
        // The new upload replaces the seeded other picture, whose name contained shop-inside,
        // instead of adding to it.
        assertFalse(shop, shop.contains("shop-inside"));
        click(photos, R.id.shop_other_iv);
        follow(ImageBrowseAty.class);
        // The other picture the browser shows is one the server holds.
        assertTrue(shop.contains((String) AppDataUtils.Companion.getInstance().getImageList().get(0)));

        // the head changed twice: the second is the head
        for (int i = 0; i < 2; i++) {
            // Cleared so the second round waits for a new toast.
            ShadowToast.reset();
            click(photos, R.id.head_pic_num);
            pick(photos);
            waitFor(() -> "上传成功".equals(tip()));
        }
        click(photos, R.id.shop_head_iv);
        follow(ImageBrowseAty.class);
        String head = (String) AppDataUtils.Companion.getInstance().getImageList().get(0);
        // The head the browser shows is the one the server holds, so the second upload is the one
        // kept.
        assertTrue(BackendServer.state("material", SHOP).contains("\"head_pic\":\"" + head + "\""));
    }

    @Test
    public void orderPhoneIntroAndNotice() {
        BaseInfoAty info = baseInfo();
        click(info, R.id.shop_phone_tv);
        ShopPhoneAty phone = follow(ShopPhoneAty.class);
        // The field opens on the seeded order phone.
        assertEquals("0571-86001234", ((EditText) phone.findViewById(R.id.phone_et)).getText().toString());
        ((EditText) phone.findViewById(R.id.phone_et)).setText("0571-86005678");
        click(phone, R.id.save_phone_tv);
        waitFor(() -> text(info, R.id.shop_phone_tv).equals("0571-86005678"));

        click(info, R.id.shop_describe_tv);
        DescribeOrNoticeAty intro = follow(DescribeOrNoticeAty.class);
        // The screen keeps 20 of the 24 characters typed, so the saved intro ends at 光临.
        type(intro, "粮油米面干货调料一应俱全欢迎新老顾客光临本店选购");
        click(intro, R.id.save_input_tv);
        waitFor(() -> BackendServer.state("shop", SHOP).contains("\"intro\":\"粮油米面干货调料一应俱全欢迎新老顾客光临\""));
        // Once an intro is saved its label offers 去修改.
        waitFor(() -> text(info, R.id.shop_describe_tv).equals("门店描述 (去修改)"));

        // An empty notice offers 去编辑; after saving it offers 去修改.
        assertEquals("门店公告 (去编辑)", text(info, R.id.shop_notice_tv));
        click(info, R.id.shop_notice_tv);
        DescribeOrNoticeAty notice = follow(DescribeOrNoticeAty.class);
        type(notice, "端午节正常营业");
        click(notice, R.id.save_input_tv);
        waitFor(() -> text(info, R.id.shop_notice_tv).equals("门店公告 (去修改)"));
        assertTrue(BackendServer.state("shop", SHOP).contains("\"notice\":\"端午节正常营业\""));
    }

    /** Types the text a character at a time, as the keyboard does. */
    private static void type(Activity screen, String text) {
        EditText input = screen.findViewById(R.id.input_text_et);
        // Cleared so the input starts empty.
        input.setText("");
        for (char c : text.toCharArray()) {
            // Each character goes in at the cursor, which then moves past it, so the text builds
            // up in order.
            input.getText().insert(input.getSelectionStart(), String.valueOf(c));
        }
    }

    @Test
    public void hoursAndInvoice() {
        logIn(SHOP);
        ShopInfoAty menu = launch(ShopInfoAty.class);
        click(menu, R.id.shop_info_tv_2);
        DoBusinessInfoAty business = follow(DoBusinessInfoAty.class);
        // a tap before the hours have come waits for them
        business.findViewById(R.id.business_time_tv).performClick();
        waitFor(() -> text(business, R.id.business_time_tv).equals("07:00-19:00"));
        assertEquals("不提供", text(business, R.id.invoice_tv));

        click(business, R.id.business_time_tv);
        BusinessTimeAty allDay = follow(BusinessTimeAty.class);
        // The time screen opens on the current start time.
        assertEquals("07:00", text(allDay, R.id.start_time_tv));
        // All-day hours are saved as 00:00-23:59.
        click(allDay, R.id.seven_eleven_cb);
        click(allDay, R.id.submit_time_bt);
        waitFor(() -> text(business, R.id.business_time_tv).equals("00:00-23:59"));

        click(business, R.id.business_time_tv);
        BusinessTimeAty hours = follow(BusinessTimeAty.class);
        // All-day is remembered when the screen opens again; unchecking it lets the start and end
        // times be set.
        assertTrue(((CheckBox) hours.findViewById(R.id.seven_eleven_cb)).isChecked());
        click(hours, R.id.seven_eleven_cb);
        setTime(hours, R.id.start_time_tv, 8, 30);
        setTime(hours, R.id.end_time_tv, 20, 5);
        click(hours, R.id.submit_time_bt);
        waitFor(() -> text(business, R.id.business_time_tv).equals("08:30-20:05"));

        click(business, R.id.invoice_tv);
        MakeInvoiceAty invoice = follow(MakeInvoiceAty.class);
        click(invoice, R.id.make_invoice_cb);
        click(invoice, R.id.make_invoice_bt);
        waitFor(() -> text(business, R.id.invoice_tv).equals("可提供"));
        // All three settings land together in the shop record: start, end and is_invoice 1.
        assertTrue(BackendServer.state("shop", SHOP).contains("\"start\":\"08:30\",\"end\":\"20:05\",\"is_invoice\":1"));
    }

    @Test
    public void qualifications() throws IOException {
        logIn(SHOP);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Every seeded record starts out turned down.
        ShopAuthenticationAty status = qualifications("认证失败");

        // each record was turned down: it shows, and it is sent again
        click(status, R.id.right_tv_1);
        BusinessLicenseAty licence = follow(BusinessLicenseAty.class);
        waitFor(() -> text(licence, R.id.status_tv).equals("审核失败"));
        assertEquals("杭州城东农贸经营部", ((EditText) licence.findViewById(R.id.license_title_et)).getText().toString());
        ((EditText) licence.findViewById(R.id.license_number_et)).setText("91330102MA2B3C4D6F");
        // a new licence picture; the permit is tapped while it uploads, and its picker left
        click(licence, R.id.bus_iv1);
        // choose rather than pick, so the upload is still running when the permit is tapped.
        choose(licence);
        licence.findViewById(R.id.bus_iv2).performClick();
        // The permit's picker still starts mid-upload; its intent is only taken off the queue.
        waitFor(() -> shadowOf(app).getNextStartedActivity() != null);
        // The upload dialog must close before the record is submitted.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(licence, R.id.edit_tv);
        waitFor(() -> "提交成功".equals(tip()));

        click(status, R.id.right_tv_2);
        ShopOwnerAuthAty owner = follow(ShopOwnerAuthAty.class);
        waitFor(() -> text(owner, R.id.status_tv).equals("审核失败"));
        // The owner's name comes from the turned-down record.
        assertEquals("陈静", ((EditText) owner.findViewById(R.id.people_name_tv)).getText().toString());
        click(owner, R.id.market_logo_iv);
        pick(owner);
        click(owner, R.id.edit_tv);
        // ShopOwnerAuthAty finishes once its submit succeeds.
        waitFor(owner::isFinishing);

        click(status, R.id.right_tv_3);
        HealthPermitsAuthAty health = follow(HealthPermitsAuthAty.class);
        waitFor(() -> text(health, R.id.status_tv).equals("审核失败"));
        click(health, R.id.health_iv3);
        pick(health);
        click(health, R.id.all_submit_bt);
        waitFor(health::isFinishing);

        String material = BackendServer.state("material", SHOP);
        // The licence now holds an uploaded picture and the new number, its old licence.png is
        // gone while the untouched permit keeps permit.png, the owner logo and health picture are
        // uploads, and the health status is back to 0.
        assertTrue(material, material.matches(".*\"pic\":\"" + UPLOADED + "[^\"]+\",\"number\":\"91330102MA2B3C4D6F\".*"));
        assertFalse(material, material.contains("licence.png"));
        assertTrue(material, material.contains("/permit.png"));
        assertTrue(material, material.matches(".*\"logo\":\"" + UPLOADED + "[^\"]+\",\"name\":\"陈静\".*"));
        assertTrue(material, material.matches(".*\"healthy_pic\":\"" + UPLOADED + "[^\"]+\",\"status\":0.*"));
        // Resubmitted, all three rows now read 审核中.
        qualifications("审核中");

        // under review, a picture only opens the browser
        HealthPermitsAuthAty again = launch(HealthPermitsAuthAty.class);
        waitFor(() -> text(again, R.id.status_tv).equals("审核中"));
        click(again, R.id.health_iv1);
        follow(ImageBrowseAty.class);
        // A tap on a health picture opens the browser with all three health pictures.
        assertEquals(3, AppDataUtils.Companion.getInstance().getImageList().size());
    }

    /** ShopAuthenticationAty, once each row shows this status. */
    private ShopAuthenticationAty qualifications(String shown) {
        ShopInfoAty menu = launch(ShopInfoAty.class);
        click(menu, R.id.shop_info_tv_3);
        ShopAuthenticationAty status = follow(ShopAuthenticationAty.class);
        // Waits until the licence, owner and health rows all show the status.
        waitFor(() -> text(status, R.id.right_tv_1).equals(shown) && text(status, R.id.right_tv_2).equals(shown) && text(status, R.id.right_tv_3).equals(shown));
        return status;
    }

    /** Sets a time in the picker the field opens (the picker's own hour wheel does not turn under Robolectric). */
    private static void setTime(Activity screen, int field, int hour, int minute) {
        click(screen, field);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Reads the dialog's private listener by reflection and calls it with the wanted time and
        // a null view, so the field gets the value as it would from the picker's confirm.
        TimePickerDialog.OnTimeSetListener confirm = ReflectionHelpers.getField(picker, "mTimeSetListener");
        confirm.onTimeSet(null, hour, minute);
        // Dismissed by hand because the listener was called without the dialog's own button.
        picker.dismiss();
    }
}
