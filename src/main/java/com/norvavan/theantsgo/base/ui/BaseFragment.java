/*
 * Base class for the app's fragments: it inflates a shared frame, places the subclass layout
 * inside it, and implements the view callbacks that network requests use to show and clear loading
 * states and error messages. Lifecycle order matters: onAttach stores the activity, onCreate runs
 * preliminary (application, loading dialog, and initialized unless lazy), onCreateView builds the
 * frame and registers with EventBus, onViewCreated sets up the immersion bar, and
 * onActivityCreated calls requestData. Request results flow through onComplete, OnError and
 * onException, which use isShowContent to choose between an inline progress/error view and a
 * dialog plus toast.
 */
package com.norvavan.theantsgo.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvavan.theantsgo.R;
import com.norvavan.theantsgo.WeApplication;
import com.norvavan.theantsgo.base.BaseView;
import com.norvavan.theantsgo.config.Settings;
import com.norvavan.theantsgo.event.LoginEvent;
import com.norvavan.theantsgo.service.DeleteFileService;
import com.norvavan.theantsgo.tool.L;
import com.norvavan.theantsgo.tool.MapUtils;
import com.norvavan.theantsgo.tool.PermissionUtils;
import com.norvavan.theantsgo.ui.LoadingDialog;
import com.norvavan.theantsgo.ui.ToastTip;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

@SuppressWarnings("WeakerAccess")
public abstract
class BaseFragment extends Fragment implements BaseView {
    protected Bundle bundle;
    protected Context context;
    protected Activity activity;
    protected WeApplication application;
    /**
     * When true, preliminary skips the call to initialized(); subclasses must set it before
     * onCreate runs for it to have any effect.
     */
    protected boolean lazyFragment = false;//判断是否懒加载
    private LoadingDialog loadingDialog;
    private ToastTip tipsToast;
    private ImmersionBar mImmersionBar;
    /**
     * Tracks whether the inline progress view is attached to content, so removeProgressContent
     * removes it only once.
     */
    private boolean isShowing = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // preliminary needs activity to be set here.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preliminary may call initialized() here, before onCreateView, so subclass setup in
        // initialized cannot yet reach views from getLayoutResId.
        preliminary();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initControls must run before setBasicContentView, because the latter adds the subclass
        // layout to the content field that initControls assigns.
        View layout = inflater.inflate(R.layout.aty_base, container, false);
        initControls(layout);
        setBasicContentView(getLayoutResId());
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests start only after the view exists, so the callbacks below can already reach
        // content and loadingDialog.
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        this.activity = activity;
    }

    protected abstract void requestData();

    /**
     * 获取布局文件ID
     *
     * @return 布局文件ID
     */
    protected abstract int getLayoutResId();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {

    }

    /**
     * One Bundle is reused for extras: created on first use, otherwise cleared so keys from a
     * previous launch don't carry over.
     */
    protected void resetBundle() {
        if (bundle == null) {
            bundle = new Bundle();
        } else {
            bundle.clear();
        }
    }

    public void onClick(View v) {
    }

    protected void onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    protected void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 是否可以使用沉浸式
     * Is immersion bar enabled boolean.
     *
     * @return the boolean
     */
    private boolean isImmersionBarEnabled() {
        // Always true, so onViewCreated always creates mImmersionBar, which showStatusBar relies
        // on.
        return true;
    }

    /**
     * 初始化
     */
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);

        mImmersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)//是否可以修改安卓4.4和emui3.1手机导航栏颜色，默认为true
                .init();
    }


    // 控件初始化
    private void initControls(View layout) {
        // setOnClickListener, even with null, makes content clickable, so touches on its empty
        // area are consumed instead of reaching views beneath.
        content = layout.findViewById(R.id.content);
        content.setOnClickListener(null);

        // Inflated once with no parent and attached to content only while an inline load is
        // showing.
        progress = View.inflate(getActivity(), R.layout.loading_content, null);

        error = View.inflate(getActivity(), R.layout.layout_error, null);
        // Tapping the error view retries requestData and detaches itself; onException adds it back
        // if the retry fails again in inline mode.
        error.setOnClickListener(v -> {
            requestData();
            content.removeView(error);
        });
    }

    // 将内容视图填充到基础的FrameLayout中
    private void setBasicContentView(int layoutResId) {
        // Uses activity from onAttach; if no inflater service is returned, the subclass layout is
        // not added.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }

        // Inflating with a null parent drops the XML root's layout params, so MATCH_PARENT in both
        // directions is set here to make the layout fill content.
        View view = inflater.inflate(layoutResId, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        content.addView(view);
    }

    protected void preliminary() {
        // Needs activity from onAttach.
        application = (WeApplication) activity.getApplication();

        // Created once per fragment; back presses and outside touches can't dismiss it, so only
        // removeProgressDialog closes it.
        loadingDialog = new LoadingDialog(activity, "请稍等...");
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (!lazyFragment) {//不是懒加载才初始化
            initialized();
        }
    }

    // 初始化
    protected abstract void initialized();

    @Override
    public BaseActivity getContext() {
        // Narrows the return type by casting the host to BaseActivity; when detached, getActivity
        // returns null and so does this.
        return (BaseActivity) getActivity();
    }

    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // With a null bundle no extras are added; pass the bundle prepared by resetBundle to
        // forward extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        // Every launch from this fragment, including the Class overloads, applies the
        // slide-right-in/slide-left-out transition on the host activity.
        super.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    protected void showToast(String content) {
        // A new centred Toast is built on every call.
        Toast mToast = Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setText(content);
        mToast.show();
    }

    private void showTips(@DrawableRes int icon, String text) {
        // Created once and reused, so later tips replace the icon and text of the same ToastTip
        // instead of creating new ones.
        if (tipsToast == null) {
            tipsToast = ToastTip.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        }
        tipsToast.show();
        tipsToast.setIcon(icon);
        tipsToast.setText(text);
    }

    protected void showRightTips(String text) {
        showTips(R.drawable.icon_right_tip, text);
    }

    protected void showErrorTips(String text) {
        showTips(R.drawable.icon_error_tip, text);
    }

    private FrameLayout content;
    private View progress;
    private View error;
    private boolean isShowContent;

    /**
     * Inline mode: isShowContent makes a later failure in onException show the retry view inside
     * content rather than a toast.
     */
    private void showProgressContent() {
        isShowContent = true;
        isShowing = true;
        content.addView(progress);
    }

    private void removeProgressContent() {
        if (isShowing) {
            isShowing = false;
            content.removeView(progress);
        }
    }

    private void showProgressDialog() {
        // Dialog mode: clearing isShowContent makes onException report failures with a toast; the
        // isShowing check avoids reshowing a visible dialog.
        isShowContent = false;
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setTips("请稍等......");
            loadingDialog.show();
        }
    }

    private void showProgressDialog(String tips) {
        isShowContent = false;
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setTips(tips);
            loadingDialog.show();
        }
    }

    private void removeProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void showDialog(String text) {
        showProgressDialog(text);
    }

    @Override
    public void showContent() {
        showProgressContent();
    }

    @Override
    public void removeDialog() {
        removeProgressDialog();
    }

    @Override
    public void removeContent() {
        removeProgressContent();
    }

    @Override
    public void onComplete(String url, String json) {
        removeDialog();
        removeContent();
    }

    @Override
    public void OnError(String url, Map<String, String> result) {
        removeDialog();
        removeContent();
        // Only a non-empty result map produces a tip, whose text is read under Settings.MESSAGE;
        // otherwise only the loading UI is cleared.
        if (!MapUtils.isEmpty(result)) {
            showErrorTips(result.get(Settings.MESSAGE));
        }
    }

    @Override
    public void showErrorTip(String msg) {
        showErrorTips(msg);
    }

    @Override
    public void onException(String url, Response response) {
        // A null response returns before the removals at the end, so the dialog and the progress
        // view stay as they are.
        if (null == response) {
            return;
        }
        if (response.getException() != null) {
            response.getException().printStackTrace();
            Exception ex = (Exception) response.getException();

            // Example: after showContent, a timeout adds the tappable error view to content (the
            // getParent check prevents a second add); after showDialog, the same timeout, an
            // InterruptedIOException subclass, shows the network anomaly toast.
            if (isShowContent) {
                if (error.getParent() == null) content.addView(error);
            } else {
                if (ex instanceof SocketException || ex instanceof InterruptedIOException || ex instanceof UnknownHostException || ex instanceof UnknownServiceException) {
                    showToast(getString(R.string.network_anomaly));
                } else if (ex instanceof NullPointerException) {
                    showToast(getString(R.string.string_null_error));
                } else {
                    showToast(getString(R.string.server_unknow_error));
                }
            }

            L.e("=====网络未连接=====", ex.toString());
            ex.printStackTrace();
        }
        // Cleanup runs even when the response carries no exception.
        removeContent();
        removeDialog();
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    /**
     * Call only after onViewCreated, since mImmersionBar is created there; id is the title bar
     * view passed to ImmersionBar.titleBar.
     */
    public void showStatusBar(@IdRes int id) {
        // For the brand matched here below Android N, dark status-bar font is not requested;
        // elsewhere dark font is enabled with a 0.2 alpha argument.
        if (Build.BRAND.equals("Huawei") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            //华为手机且7.0以下
            mImmersionBar.titleBar(id).keyboardEnable(true).init();
        } else {
            mImmersionBar.titleBar(id).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
        }
    }

    public void deleteFileByService() {
        // The delete service starts only when the permissions from PermissionUtils are already
        // granted; otherwise nothing happens and none are requested.
        if (EasyPermissions.hasPermissions(context, PermissionUtils.INSTANCE.getPerms())) {
            DeleteFileService.startActionDeleteFiles(context);
        }
    }

    public View getLayoutView(int layoutResID) {
        // Inflates with no parent, so the XML root's layout params are not applied.
        return LayoutInflater.from(context).inflate(layoutResID, null);
    }
}
