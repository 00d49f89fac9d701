/*
 * Base screen for every subclass: onCreate locks portrait, inflates a shell layout, puts the
 * subclass layout from getLayoutResId into its content frame, then runs initialized followed by
 * requestData. The same frame also hosts an inline loading view and a tap-to-retry error view,
 * while a modal loading dialog covers other waits. BaseView callbacks such as onComplete, OnError
 * and onException take these down and pick between the retry view and a toast. isShowContent
 * records which loading style was chosen last, so a failure during inline loading shows the retry
 * view instead of a toast. It also stays registered with EventBus while alive, adds slide
 * transitions to starts and finishes, and hides the keyboard on presses outside a focused
 * EditText.
 */
package com.norvavan.theantsgo.base.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.norvavan.theantsgo.AppManager
import com.norvavan.theantsgo.R
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.config.Settings
import com.norvavan.theantsgo.event.LoginEvent
import com.norvavan.theantsgo.service.DeleteFileService
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.MapUtils
import com.norvavan.theantsgo.tool.PermissionUtils
import com.norvavan.theantsgo.ui.LoadingDialog
import com.norvavan.theantsgo.ui.ToastTip
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.umeng.analytics.MobclickAgent

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Shared scratch bundle for subclasses; resetBundle clears it so extras put for one navigation
     * don't carry into the next.
     */
    protected var bundle: Bundle = Bundle()
    private var loadingDialog: LoadingDialog? = null
    /**
     * True while the inline progress view is the active loading style; onException reads it to
     * choose the retry view over a toast, and both dialog methods set it false.
     */
    private var isShowContent: Boolean = false
    /**
     * Guards removeProgressContent so it does nothing when the progress view was never added.
     */
    private var isShowing: Boolean = false
    /**
     * error, progress and content are assigned in initControls during onCreate; reading them
     * before that throws an uninitialized-property exception.
     */
    private lateinit var error: View
    private lateinit var progress: View
    private lateinit var content: FrameLayout
    private var tipsToast: ToastTip? = null
    /**
     * Read once in onCreate after initialized runs; set it false in an initializer or in
     * initialized to leave mImmersionBar null, which makes setStatusBar do nothing.
     */
    protected var changeStatusBar: Boolean = true
    private var mImmersionBar: ImmersionBar? = null

    protected fun resetBundle() {
        bundle.clear()
    }

    protected abstract fun getLayoutResId(): Int

    protected abstract fun initialized()

    protected abstract fun requestData()

    /**
     * Order matters: the shell layout must be set before initControls looks up R.id.content, the
     * subclass layout must be inflated before initialized and requestData look for its views, and
     * the dialog exists before requestData so an early showDialog finds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.aty_base)
        AppManager.getInstance().addActivity(this)
        initControls()
        setBasicContentView(getLayoutResId())
        loadingDialog = LoadingDialog(this, "请稍等...")
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        preliminary()
        if (changeStatusBar) {
            mImmersionBar = ImmersionBar.with(this)
        }
        // The check keeps a second register from throwing; the loginEvent method below gives every
        // subclass the @Subscribe method EventBus requires for register to succeed.
        if (!EventBus.getDefault().isRegistered(this@BaseActivity)) {
            EventBus.getDefault().register(this@BaseActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addActivity call made in onCreate on the app-wide AppManager.
        AppManager.getInstance().finishActivity(this)
        EventBus.getDefault().unregister(this@BaseActivity)
    }

    override fun onResume() {
        super.onResume()
        // Analytics page timing is keyed by the concrete subclass name, so each screen reports
        // separately; onPause closes the same key.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * Only reached when no child view consumes the touch; on a press it hides the soft keyboard
     * from the focused view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus!!.windowToken != null) {
                if (manager != null) {
                    manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        return super.onTouchEvent(event)
    }


    private fun initControls() {
        content = findViewById(R.id.content)
        progress = View.inflate(this, R.layout.loading_content, null)
        error = View.inflate(this, R.layout.layout_error, null)
        // Tapping the retry view reruns requestData and takes the view out of the frame;
        // onException adds it back only when it has no parent.
        error.setOnClickListener { requestData()
            content.removeView(error) }
    }

    private fun setBasicContentView(resId: Int) {
        // Inflating with a null root drops the root element's layout attributes, so MATCH_PARENT
        // params are set by hand before adding to the content frame.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (inflater != null) {
            val view: View = inflater.inflate(resId, null)
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.layoutParams = params
            content.addView(view)
        }
    }

    private fun preliminary() {
        initialized()
        requestData()
    }

    @JvmOverloads
    protected fun startActivity(c: Class<*>?, b: Bundle? = null) {
        val intent = Intent(this, c)
        if (null != b) {
            intent.putExtras(b)
        }
        startActivity(intent)
    }

    protected fun startActivityAndClearTop(c: Class<*>?, b: Bundle?) {
        val intent = Intent(this, c)
        if (null != b) {
            intent.putExtras(b)
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target already runs in the task, the activities
        // above it are finished and it is brought forward instead of stacked again.
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    protected fun startActivityForResult(c: Class<*>?, b: Bundle?, code: Int) {
        val intent = Intent(this, c)
        if (null != b) {
            intent.putExtras(b)
        }
        startActivityForResult(intent, code)
    }

    /**
     * startActivity(Class) and startActivityAndClearTop reach this override, so they get the
     * right-in, left-out slide.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }


    /**
     * The mirror slide, left-in and right-out, so going back reverses the forward animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    @JvmOverloads
    protected fun addFragment(contentId: Int, fragment: Fragment, isAddToBackStack: Boolean = false, tag: String? = null) {
        // A fragment already attached is skipped silently, since FragmentManager rejects adding
        // the same fragment twice.
        if (fragment.isAdded) {
            return
        }
        getFragmentTransaction(isAddToBackStack, tag).add(contentId, fragment, tag).commit()
    }

    /**
     * Unlike addFragment, replace defaults to adding to the back stack, so Back returns to the
     * replaced fragment.
     */
    @JvmOverloads
    protected fun replaceFragment(contentId: Int, fragment: Fragment, isAddToBackStack: Boolean = true, tag: String? = null) {
        if (fragment.isAdded) {
            return
        }
        getFragmentTransaction(isAddToBackStack, tag).replace(contentId, fragment, tag).commit()
    }

    /**
     * The tag doubles as the back-stack entry name; null gives an unnamed entry.
     */
    private fun getFragmentTransaction(isAddToBackStack: Boolean, tag: String?): FragmentTransaction {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        if (isAddToBackStack) {
            transaction.addToBackStack(tag)
        }
        return transaction
    }

    /**
     * The loading view is added last, so the FrameLayout draws it over the subclass layout; a
     * second call without removeProgressContent in between would add a view that already has a
     * parent, which Android rejects.
     */
    protected fun showProgressContent() {
        isShowContent = true
        isShowing = true
        content.addView(progress)
    }

    protected fun removeProgressContent() {
        if (isShowing) {
            isShowing = false
            isShowContent = false
            content.removeView(progress)
        }
    }

    /**
     * Marks the dialog as the loading style, so later failures go to a toast. Nothing happens
     * while finishing, and a dialog already showing keeps its current text.
     */
    protected fun showProgressDialog() {
        isShowContent = false
        if (!isFinishing) {
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog!!.setTips("请稍等......")
                loadingDialog!!.show()
            }
        }
    }

    protected open fun showProgressDialog(txt: String?) {
        isShowContent = false
        if (!isFinishing) {
            if (loadingDialog != null && !loadingDialog!!.isShowing) {
                loadingDialog!!.setTips(txt)
                loadingDialog!!.show()
            }
        }
    }

    /**
     * Dismisses only a showing dialog, and not while the activity is finishing.
     */
    protected fun removeProgressDialog() {
        if (!isFinishing) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    open fun onClick(v: View?) {
    }

    override fun showDialog() {
        showProgressDialog()
    }

    override fun showDialog(txt: String) {
        showProgressDialog(txt)
    }

    override fun showContent() {
        showProgressContent()
    }

    override fun removeDialog() {
        removeProgressDialog()
    }

    override fun removeContent() {
        removeProgressContent()
    }

    /**
     * A finished request clears both loading styles; each remove is harmless when its style isn't
     * showing.
     */
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        removeDialog()
        removeContent()
    }

    /**
     * A null or empty map ends after the cleanup; otherwise the value under Settings.MESSAGE,
     * possibly null, is shown as an error tip.
     */
    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        removeDialog()
        removeContent()
        if (MapUtils.isEmpty(error)) {
            return
        }
        showErrorTips(error?.get(Settings.MESSAGE))
    }

    override fun showErrorTip(message: String) {
        showErrorTips(message)
    }

    /**
     * Receives LoginEvent on the main thread with an empty body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(loginEvent: LoginEvent?) {
    }


    /**
     * Exactly one kind of feedback per exception: with the inline loader active the retry view is
     * added; otherwise network-type exceptions such as UnknownHostException give the network
     * anomaly toast, NullPointerException its own message, and anything else the unknown server
     * error. Both loaders are removed afterwards even when no exception is set, but a null
     * response returns before any cleanup.
     */
    override fun onException(requestUrl: String?, response: Response<*>?) {
        if (response == null) {
            return
        }
        if (response.exception != null) {
            response.exception!!.printStackTrace()
            val e = response.exception as Exception
            if (isShowContent) {
                if (error.parent == null) content.addView(error)
            } else if (e is SocketException || e is InterruptedIOException || e is UnknownHostException || e is UnknownServiceException) {
                showToast(getString(R.string.network_anomaly))
            } else if (e is NullPointerException) {
                showToast(getString(R.string.string_null_error))
            } else {
                showToast(getString(R.string.server_unknow_error))
            }
            L.e("=====网络未连接=====", e.toString())
            e.printStackTrace()
        }
        removeContent()

        removeDialog()
    }


    /**
     * Centered short toast; the text may be null.
     */
    protected fun showToast(text: String?) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setText(text)
        toast.show()
    }

    /**
     * One ToastTip is created on first use and reused, so later calls change icon and text on the
     * same instance.
     */
    protected fun showTip(resId: Int, tips: String?) {
        if (tipsToast == null) {
            tipsToast = ToastTip.makeText(this, tips, Toast.LENGTH_SHORT)
        }
        tipsToast?.show()
        tipsToast?.setIcon(resId)
        tipsToast?.setText(tips)
    }


    protected fun showRightTips(tips: String?) {
        showTip(R.drawable.icon_right_tip, tips)
    }

    protected fun showErrorTips(tips: String?) {
        showTip(R.drawable.icon_error_tip, tips)
    }


    /**
     * 特别说明
     * 参数传一个沉浸状态栏的 view 的 id 就行，主要是华为兼容性
     */
    fun setStatusBar(vid: Int) {
        // Only acts when onCreate created mImmersionBar. The first branch needs an exact brand
        // match and an SDK below N (24) and sets no dark status-bar text; every other device gets
        // dark text, with 0.2f passed to the library.
        val brand = Build.BRAND
        if (mImmersionBar != null) {
            // 华为手机在 API 24 以下不设置深色状态栏字体
            if (brand == "Huawei" && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mImmersionBar!!.titleBar(vid)
                mImmersionBar!!.keyboardEnable(false)
                mImmersionBar!!.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                mImmersionBar!!.init()
            } else {
                mImmersionBar!!.titleBar(vid)
                mImmersionBar!!.statusBarDarkFont(true, 0.2f)
                mImmersionBar!!.keyboardEnable(false)
                mImmersionBar!!.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                mImmersionBar!!.init()
            }
        }

    }

    /**
     * Unlike hideKeyboard below, passes a null token straight through when nothing has focus.
     */
    fun hideKeyBoard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Null root, so the returned view has no layout params from its root tag until a parent
     * supplies them.
     */
    fun getLayoutView(id: Int): View {
        return LayoutInflater.from(this).inflate(id, null)
    }

    /**
     * 删除多餘文件服务
     */
    fun deleteFileByService() {
        // Starts the cleanup service only when every permission from PermissionUtils.getPerms is
        // granted; otherwise it does nothing and requests none.
        if (EasyPermissions.hasPermissions(this, *PermissionUtils.getPerms())) {
            DeleteFileService.startActionDeleteFiles(this)
        }
    }


    /**
     * Runs before any child sees the touch, so a press outside the focused EditText hides the
     * keyboard even when a child consumes it; the event is always passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The view's window location is compared directly with event.x and event.y. Example: an
     * EditText at left 40, top 300, sized 600 by 100 spans x 40 to 640 and y 300 to 400, so a
     * press at (700, 350) hides the keyboard and one at (100, 350) doesn't. Edges count as
     * outside, and focus on a non-EditText never hides.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }

    /**
     * A null token, as when the focused view has no window, does nothing.
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Empty progress callbacks; subclasses override the ones they need.
     */
    override fun downloadProgress(progress: Progress) {}

    override fun uploadProgress(progress: Progress) {}
}
