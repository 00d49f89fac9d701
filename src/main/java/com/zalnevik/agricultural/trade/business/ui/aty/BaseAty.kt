/*
 * Shared base for the app's screens. It wires EasyPermissions checks to the hooks startSelect and
 * getMobile, configures the shared ImagePicker, and sends the user to the login screen when a
 * request fails with code 401. The check1, check2 and check3 click handlers pick a type number
 * from the clicked view, and showCheckDialog maps that number to a list of drawables for one
 * lazily built dialog. Subclasses override the empty hooks and the EventBus handler
 * allThingsEvent.
 */
package com.zalnevik.agricultural.trade.business.ui.aty

import android.view.View
import com.norvavan.theantsgo.WeApplication
import com.norvavan.theantsgo.base.ui.BaseActivity
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.config.Settings
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.PermissionUtils
import com.norvavan.theantsgo.tool.imageLoader.GlideImageLoader
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty
import com.zalnevik.agricultural.trade.business.ui.dialog.CheckImageDialgo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import kotlin.LazyThreadSafetyMode

abstract class BaseAty  : BaseActivity(), EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Empty hooks that run once the PermissionUtils.getPerms permissions (request 1) or
     * getCallPhone permissions (request 2) are held; subclasses override them.
     */
    open fun startSelect() {}
    open fun getMobile() {}
    /**
     * Built on first use without locking, so it must only be touched from the main thread.
     */
    private val checkDialog by lazy(LazyThreadSafetyMode.NONE) {
        CheckImageDialgo(this)
    }

    private val idCard = mutableListOf(R.drawable.ic_id_card_1, R.drawable.ic_id_card_2)
    private val check21 = mutableListOf(R.drawable.ic_check_1)
    private val check22 = mutableListOf(R.drawable.ic_check_2)
    private val check31 = mutableListOf(R.drawable.ic_check_31)
    private val check32 = mutableListOf(R.drawable.ic_check_32)
    private val check33 = mutableListOf(R.drawable.ic_check_33)
    /**
     * Set by the check handlers before showCheckDialog runs: 0 to 5 each pick a drawable list,
     * while -1 means none has been chosen yet.
     */
    private var checkImageType = -1
    protected val images = arrayListOf<ImageItem>()

    /**
     * 最大可发布图片数量
     */
    protected fun initImagePicker(num:Int) {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader() //设置图片加载器
        imagePicker.isShowCamera = true  //显示拍照按钮
        imagePicker.isCrop = false        //允许裁剪（单选才有效）
        // Multi-select only when more than one image may be picked; for example, num = 1 gives
        // single mode with a limit of 1.
        imagePicker.isMultiMode = num>1     //选择模式（单选/多选）
        imagePicker.selectLimit = num
    }

    open fun beBack(v: View) {
        finish()
    }

    @AfterPermissionGranted(1)
    fun getPermissions() {
        // When permissions are missing, the result goes through EasyPermissions. The
        // AfterPermissionGranted(1) annotation then reruns this method once all of them are
        // granted, and that rerun reaches startSelect.
        if (!EasyPermissions.hasPermissions(this, *PermissionUtils.getPerms())) {     //先验证权限，如果没有权限则请求权限
            EasyPermissions.requestPermissions(this, "App需要获取权限", 1, *PermissionUtils.getPerms())
        } else {
            startSelect()
        }
    }

    fun getCallPermissions() {
        if (!EasyPermissions.hasPermissions(this, *PermissionUtils.getCallPhone())) {     //先验证权限，如果没有权限则请求权限
            EasyPermissions.requestPermissions(this, "App需要获取权限", 2, *PermissionUtils.getCallPhone())
        } else {
            getMobile()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {     //处理权限的成功回调，下面是成功后的方法。
        if (1 == requestCode) {
            L.e(Config.logTag("授权成功"))
        } else if (2 == requestCode) {
            // For request 2, granting reaches getMobile directly.
            getMobile()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {    //重写父类方法，这个方法 意思是处理权限接收之后的回调方法，然后执行回调方法。
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted, onPermissionsDenied
        // and the AfterPermissionGranted rerun.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error)
        // A 401 code clears the cached user, the login flag and the token, then opens LoginAty
        // with type 1 in a freshly reset bundle.
        if (error != null && error[Settings.CODE]=="401"){
            (application as WeApplication).setUserInfo(null)
            Config.setLoginState(false)
            Config.setToken("")
            resetBundle()
            bundle.putInt("type", 1)
            startActivity(LoginAty::class.java, bundle)
        }
    }

    open fun check1(view: View) {
        checkImageType = 0
        showCheckDialog()
    }

    open fun check2(view: View) {
        // Any view other than bus_check_example_tv1 gets type 2.
        checkImageType = when (view.id) {
            R.id.bus_check_example_tv1 -> 1
            else -> 2
        }
        showCheckDialog()
    }

    open fun check3(view: View) {
        // Views other than the three health examples fall back to type 2.
        when (view.id) {
            R.id.health_check_example_tv1 -> checkImageType=3
            R.id.health_check_example_tv2 -> checkImageType=4
            R.id.health_check_example_tv3 -> checkImageType=5
            else -> checkImageType = 2
        }
        showCheckDialog()
    }

    private fun showCheckDialog() {
        // If the dialog is already open, another tap does nothing. Otherwise the list for
        // checkImageType is set after show(), and type -1 sets no list.
        if (!checkDialog.isShowing) {
            checkDialog.show()
            when (checkImageType) {
                0 -> checkDialog.setList( idCard)
                1 -> checkDialog.setList( check21)
                2 -> checkDialog.setList( check22)
                3 -> checkDialog.setList( check31)
                4 -> checkDialog.setList( check32)
                5 -> checkDialog.setList( check33)
            }
        }
    }

    /**
     * Main-thread EventBus subscriber whose default does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun allThingsEvent(allThingsEvent: AllThingsEvent) {}
}
