/*
 * Walks the app from its launcher screen to the main tabs with the approved seeded vendor, as a
 * person would, and records each screen on the way. launch and follow come from AppTest: follow
 * waits for the next started activity and brings it up. Each stop is handed to show, which draws
 * the window's root view into a PNG numbered in order. It also prints the visible texts, found by
 * a depth-first walk. The privacy dialog is captured and confirmed only if it is showing.
 */
package com.zalnevik.agricultural.trade.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty;
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginByCodeAty;
import com.zalnevik.agricultural.trade.business.ui.aty.open.OpenAty;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): launches the manifest's launcher as
 * Android does, walks splash → login → code → main tabs with the seeded vendor, and writes a PNG
 * and the visible texts of each screen (target/screens/).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    /**
     * The screenshot.dir system property overrides the default output folder.
     */
    private final File dir = new File(System.getProperty("screenshot.dir", "target/screens"));
    /**
     * Numbers the files in the order they are taken, so the first is 01-splash.png and the second
     * 02-login.png.
     */
    private int count;

    @Test
    public void start() throws Exception {
        OpenAty splash = launch(OpenAty.class);
        show(splash, "splash");
        LoginAty login = follow(LoginAty.class);
        show(login, "login");
        // Whether the agreement dialog appears depends on stored consent, so it is handled only
        // when it is up.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            show(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "privacy-agreement");
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), com.norvavan.theantsgo.R.id.tv_confirm);
        }
        ((EditText) login.findViewById(R.id.logon_phone_et)).setText(APPROVED);
        click(login, R.id.login_bt);
        LoginByCodeAty code = follow(LoginByCodeAty.class);
        show(code, "login-code");
        ((EditText) code.findViewById(R.id.verification_et)).setText(BackendServer.lastCode(APPROVED));
        MainActivity main = follow(MainActivity.class);
        show(main, "main");
    }

    private void show(Activity activity, String name) throws Exception {
        // Pending main-looper work runs first, so the screen is captured after its layout and
        // posted updates.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        show(activity.getWindow().getDecorView(), name);
    }

    private void show(View root, String name) throws Exception {
        dir.mkdirs();
        // Bitmap.createBitmap rejects a zero width or height, so a view that has not been laid out
        // still gets a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + file + ")\n   " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks are flattened so that each screen's texts print on one line, joined by "
            // | ".
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Dialog windows are not activities, so this variant searches a dialog's decor view; an id
     * absent there throws on the click.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
