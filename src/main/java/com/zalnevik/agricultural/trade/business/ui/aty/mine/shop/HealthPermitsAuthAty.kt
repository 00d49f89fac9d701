/*
 * Lets a vendor view, and after a rejected review replace, the three pictures of a health permit
 * check: a health level photo, a business licence and a health certificate. requestData asks for
 * the stored material. onComplete then fills the three path fields, shows thumbnails and sets
 * status, and status decides whether tapping a picture opens the image browser or the picker. A
 * picked image is compressed, shown locally and uploaded, and the upload response replaces that
 * slot's path. Submit sends all three paths and closes the screen once the server answers.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.CompressionUtil
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.BusinessAuthBean3
import com.zalnevik.agricultural.trade.business.bean.login.FileUpBean
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.ImageBrowseAty
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils

import kotlinx.android.synthetic.main.activity_health_permits_auth.*

import java.io.File

class HealthPermitsAuthAty : BaseAty(), View.OnClickListener {
    /**
     * Server-side paths of the three pictures, first filled from the detail response and later
     * replaced by upload results; submit needs all three non-empty.
     */
    private var healthPic: String? = null
    private var managePic: String? = null
    private var healthyPic: String? = null
    // Request code of the picture slot being picked: 8, 9 or 10
    private var requestBack: Int = 0
    /**
     * Request code of the most recently picked image, used to route the next upload response to
     * its slot.
     */
    private var uploadBack: Int = 0
    /**
     * Review state from the server: 0 pending, 1 failed, 2 passed. It stays -1 until the detail
     * response arrives, so taps before then open the browser rather than the picker.
     */
    private var status = -1
    private lateinit var businessPst: BusinessPst
    private lateinit var userPst: UserPst
    private var size: Int = 0
    override fun initialized() {
        businessPst = BusinessPst(this)
        userPst = UserPst(this)
        // Width and height passed to every thumbnail load on this screen.
        size = 80
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_health_permits_auth
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "卫生许可证"
        // Upload hints and example links are hidden at first and only shown again when the review
        // has failed.
        health_bottom_layout.visibility = View.GONE
        health_tv1.visibility = View.GONE
        health_view1.visibility = View.GONE
        health_tv3.visibility = View.GONE
        health_tv5.visibility = View.GONE
        health_check_example_tv1.visibility = View.INVISIBLE
        health_check_example_tv2.visibility = View.INVISIBLE
        health_check_example_tv3.visibility = View.GONE
        health_iv1.setOnClickListener(this)
        health_iv2.setOnClickListener(this)
        health_iv3.setOnClickListener(this)
        all_submit_bt.setOnClickListener(this)
    }

    override fun requestData() {
        // The response is handled in onComplete under the detail endpoint branch.
        businessPst.details(1)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.all_submit_bt -> {
                // Checks run in slot order and stop at the first empty path, so only one error tip
                // shows per tap.
                if (TextUtils.isEmpty(healthPic)) {
                    showErrorTips("请上传食卫等级照片")
                    return
                }
                if (TextUtils.isEmpty(managePic)) {
                    showErrorTips("请上传食卫经营许可证")
                    return
                }
                if (TextUtils.isEmpty(healthyPic)) {
                    showErrorTips("请上传健康证")
                    return
                }
                L.e(Config.logTag("11111"), healthPic)
                L.e(Config.logTag("22222"), managePic)
                L.e(Config.logTag("33333"), healthyPic)
                // The !! assertions hold because all three paths were just checked as non-empty.
                userPst.health(healthPic!!, managePic!!, healthyPic!!)
            }
            R.id.health_iv1 -> {
                // Pictures can only be replaced when the review failed (status 1); in every other
                // state, including before the detail loads, a tap just opens the image browser.
                if (1 != status) {
                    startActivity(ImageBrowseAty::class.java)
                    return
                }
                // The slot number becomes the picker's request code in startSelect, and
                // onActivityResult reads it back.
                requestBack = 8
                getPermissions()
            }
            R.id.health_iv2 -> {
                if (1 != status) {
                    startActivity(ImageBrowseAty::class.java)
                    return
                }
                requestBack = 9
                getPermissions()
            }
            R.id.health_iv3 -> {
                if (1 != status) {
                    startActivity(ImageBrowseAty::class.java)
                    return
                }
                requestBack = 10
                getPermissions()
            }
            else -> {
            }
        }
    }


    override fun startSelect() {
        super.startSelect()
        initImagePicker(1)
        // requestBack was set by the tap that led here, so the result comes back tagged with the
        // slot it belongs to.
        startActivityForResult(Intent(this, ImageGridActivity::class.java), requestBack)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/material/detail") -> {
                val bean = GsonUtil.gSonToBean(jsonStr, BusinessAuthBean3::class.java)
                healthPic = bean.obj.health_pic
                managePic = bean.obj.manage_pic
                healthyPic = bean.obj.healthy_pic

                GlideUtils.urlCenterCrop(healthPic, size, size, health_iv1)
                GlideUtils.urlCenterCrop(managePic, size, size, health_iv2)
                // The shared image list is rebuilt in slot order: health level photo, business
                // licence, then health certificate only when the server returned one.
                AppDataUtils.instance.imageList.clear()
                AppDataUtils.instance.addItem(healthPic!!)
                AppDataUtils.instance.addItem(managePic!!)
                if (!TextUtils.isEmpty(healthyPic)) {
                    GlideUtils.urlCenterCrop(healthyPic, size, size, health_iv3)
                    AppDataUtils.instance.addItem(healthyPic!!)
                }
                // Kept so later taps know whether the pictures may be replaced.
                status = bean.obj.status

                when {
                    // Status values other than 0, 1 and 2 leave the status views as the layout
                    // defines them.
                    bean.obj.status == 0 -> status_tv.text = "审核中"
                    1 == bean.obj.status -> {
                        status_iv.setImageResource(R.drawable.ic_auth_error)
                        status_tv.text = "审核失败"
                        status_tv.setTextColor(ContextCompat.getColor(this, R.color.un_authentication_color))
                        // A failed review reverses the hiding done in onCreate so the vendor sees
                        // how to resubmit.
                        health_bottom_layout.visibility = View.VISIBLE
                        health_tv1.visibility = View.VISIBLE
                        health_view1.visibility = View.VISIBLE
                        health_tv3.visibility = View.VISIBLE
                        health_tv5.visibility = View.VISIBLE
                        health_check_example_tv1.visibility = View.VISIBLE
                        health_check_example_tv2.visibility = View.VISIBLE
                        health_check_example_tv3.visibility = View.VISIBLE
                    }
                    2 == bean.obj.status -> {
                        status_iv.setImageResource(R.drawable.ic_auth_success)
                        status_tv.text = "审核通过"
                        status_tv.setTextColor(ContextCompat.getColor(this, R.color.authentication_color))
                    }
                }
            }
            requestUrl.contains("https://www.vendor-market.example/vendor/material/file") -> {
                val bean = GsonUtil.gSonToBean(jsonStr, FileUpBean::class.java)
                // The path goes to the slot whose picked image started the upload. Until this
                // response, the field keeps the path from the detail request, and submit would
                // send that one.
                when (uploadBack) {
                    8 -> healthPic = bean.obj
                    9 -> managePic = bean.obj
                    10 -> healthyPic = bean.obj
                }
            }
            // Reply to the submit request.
            requestUrl.contains("https://www.vendor-market.example/vendor/material/health") -> {
                showRightTips("提交成功")
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as a cancelled pick, is ignored and leaves the slot and its
        // path unchanged.
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            //添加图片返回
            if (data == null) {
                return
            }

            images.clear()
            // Only the first picked item is used below.
            images.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)
            // Remembered before uploading so the upload response in onComplete can find the slot,
            // e.g. a pick started from health_iv2 returns code 9 and the response sets managePic.
            uploadBack = requestCode

            when (requestCode) {
                8 -> {
                    // The compressed copy is both shown and uploaded, so the thumbnail matches
                    // what the server receives.
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, health_iv1)
                    userPst.fileUp(file)
                }
                9 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, health_iv2)
                    userPst.fileUp(file)
                }
                10 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, health_iv3)
                    userPst.fileUp(file)
                }
            }
        }
    }

    override fun onDestroy() {
        deleteFileByService()
        super.onDestroy()
    }
}
