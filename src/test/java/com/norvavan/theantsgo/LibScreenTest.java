/*
 * Runs a minimal activity and fragment built on the library's base classes under Robolectric and
 * puts both through checkBase, which covers the behaviour they share as BaseView. Screen and Part
 * count their lifecycle calls so the checks can see when the base triggers a load. A last test
 * fills the compress folder and runs the delete service on it.
 */
package com.norvavan.theantsgo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.norvavan.theantsgo.base.BaseView;
import com.norvavan.theantsgo.base.DataCallBack;
import com.norvavan.theantsgo.base.ui.BaseActivity;
import com.norvavan.theantsgo.base.ui.BaseFragment;
import com.norvavan.theantsgo.service.DeleteFileService;
import com.norvavan.theantsgo.tool.FileManager;
import com.norvavan.theantsgo.tool.PermissionUtils;

import java.io.File;
import java.net.ConnectException;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base screen, base fragment, cleanup of the compress folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeApplication.class)
public class LibScreenTest {

    /** A screen on the library's base, with a library layout. */
    public static class Screen extends BaseActivity {
        /**
         * Counted so checkBase can see the first load (1) and the retry from the error page (2).
         */
        int requests;
        /**
         * A library layout that contains the tvcontent view checkBase looks for.
         */
        @Override protected int getLayoutResId() { return R.layout.loading_dialog_layout; }
        @Override protected void initialized() { }
        @Override protected void requestData() { requests++; }
    }

    public static class Part extends BaseFragment {
        int inits, requests;
        @Override protected int getLayoutResId() { return R.layout.loading_dialog_layout; }
        @Override protected void initialized() { inits++; }
        @Override protected void requestData() { requests++; }
    }

    static Screen screen() {
        // setup runs create, start and resume, so initialized and the first requestData have run.
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    /**
     * The subclass layout sits in aty_base's frame; the loader shows and goes; a failed request under the progress
     * page shows the error page (once, however many fail), whose tap requests again; a tip shows its text.
     */
    static void checkBase(BaseView view, ViewGroup content, IntSupplier requests) {
        // The subclass layout is the content frame's first child.
        assertNotNull(content.getChildAt(0).findViewById(R.id.tvcontent));
        assertEquals(1, requests.getAsInt());
        view.showDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        view.removeDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Each round shows content, then fails; after both rounds the frame still holds just two
        // children.
        for (int i = 0; i < 2; i++) { // a second failure before the tap keeps the one error page
            view.showContent();
            // A ConnectException is a transport failure, which goes to the error-page path.
            new DataCallBack(view).onError(new Response<>(null, new ConnectException(), LibResponseTest.call(LibResponseTest.URL)));
            assertEquals(2, content.getChildCount());
        }
        // Child 1 is the error page; tapping it should request again.
        content.getChildAt(1).performClick();
        // Runs whatever the tap queued on the main looper before counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, requests.getAsInt());
        // The retry removes the error page, leaving only the layout.
        assertEquals(1, content.getChildCount());
        view.showErrorTip("验证码错误");
        assertEquals("验证码错误", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tips_msg)).getText().toString());
    }

    @Test
    public void baseActivityShowsLayoutLoadersErrorPageAndTip() {
        Screen a = screen();
        // R.id.content is the frame inside aty_base that holds the subclass layout.
        checkBase(a, a.findViewById(R.id.content), () -> a.requests);
    }

    @Test
    public void baseFragmentShowsLayoutLoadersErrorPageAndTip() {
        Part f = new Part();
        // commitNow attaches at once, so initialized has run and the fragment's root view can
        // serve as the frame.
        screen().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertEquals(1, f.inits);
        checkBase(f, (ViewGroup) f.getView(), () -> f.requests);
    }

    @Test
    public void deleteFileServiceEmptiesTheCompressFolder() throws Exception {
        // Nested two levels down, so emptying must remove subfolders too.
        File file = new File(FileManager.getCompressFilePath(), "a/b.jpg");
        assertTrue(file.getParentFile().mkdirs() && file.createNewFile());
        // Grants PermissionUtils' whole permission list before the deletion is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.INSTANCE.getPerms());
        screen().deleteFileByService();
        // Robolectric only records the start, so the service is built from that intent and run by
        // hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(DeleteFileService.class, started).create().handleIntent();
        assertFalse(file.exists());
    }
}
