/*
 * Shows a shop's front photo and its other photos, and lets the user replace them. Tapping a count
 * label picks images and tags the batch with requestCode 1 (front) or 2 (others). onActivityResult
 * compresses and uploads the first image. Each upload callback in onComplete or OnError then
 * either uploads the next picked image or sends the collected URLs as JSON to
 * businessPst.updatePic. When that update succeeds the previews are redrawn and updateImage is
 * set, which finish reports through EventBus; tapping a preview copies its URLs into AppDataUtils
 * for ImageBrowseAty.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norvavan.theantsgo.tool.CompressionUtil
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.google.gson.Gson
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.info.ShopInfoBean
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.login.FileUpBean
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.ImageBrowseAty
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList

/**
 * 门店图片
 */
class ShopImageAty : BaseAty(), View.OnClickListener {

    /**
     * Shop data passed in under "info"; if it is null the previews stay empty and uploaded URLs
     * are not stored back.
     */
    private var infoBean: ShopInfoBean? = null;
    /**
     * Set to 120 and 80 in initialized and passed to GlideUtils for both previews.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * 1 marks a front-photo batch and 2 an other-photos batch; onComplete and OnError branch on
     * it, so it must be set before the picker opens.
     */
    private var requestCode = 0
    /**
     * Holds at most one URL, since it is cleared before each front-photo upload result is added.
     */
    private val pics: MutableList<String> = mutableListOf();
    private val otherPics: MutableList<String> = mutableListOf();
    /**
     * Index into images of the file being uploaded in a batch of other photos; -1 until the first
     * batch starts.
     */
    private var otherPos = -1;

    /**
     * Becomes true only after a successful pics update, and finish reports it.
     */
    private var updateImage = false;
    private lateinit var businessPst: BusinessPst
    private lateinit var userPst: UserPst

    override fun initialized() {
        businessPst = BusinessPst(this)
        userPst = UserPst(this)
        width = 120;
        height = 80;

        // Read here so that setImages in onCreate already has the data.
        infoBean = intent.getParcelableExtra("info")
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop_image
    }

    override fun requestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        val titleCenterTv = findViewById<TextView>(R.id.title_center_tv)
        titleCenterTv.text = "门店照片"

        setImages();

        findViewById<ImageView>(R.id.shop_head_iv).setOnClickListener(this)
        findViewById<TextView>(R.id.head_pic_num).setOnClickListener(this)
        findViewById<ImageView>(R.id.shop_other_iv).setOnClickListener(this)
        findViewById<TextView>(R.id.other_pic_num).setOnClickListener(this)
    }


    private fun setImages() {
        GlideUtils.urlCenterCrop(infoBean?.head_pic, width, height, findViewById(R.id.shop_head_iv))
        findViewById<TextView>(R.id.head_pic_num)!!.text = "门面1张"
        // The other-photos label is only rewritten when the list has at least one URL, otherwise
        // the layout's text stays.
        if (infoBean?.other_pics?.isNotEmpty() == true) {
            GlideUtils.urlCenterCrop(
                infoBean!!.other_pics!![0],
                width,
                height,
                findViewById(R.id.shop_other_iv)
            )
            findViewById<TextView>(R.id.other_pic_num)!!.text = "其他${infoBean?.other_pics?.size}张"
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.head_pic_num -> {
                initImagePicker(1)
                // The field is set before getPermissions, because startSelect passes it to
                // startActivityForResult.
                requestCode = 1;
                getPermissions()
            }
            R.id.other_pic_num -> {
                initImagePicker(1)
                requestCode = 2;
                getPermissions()
            }
            // The shared image list is cleared and refilled with just the front photo before
            // ImageBrowseAty opens.
            R.id.shop_head_iv -> {
                val appDataUtil = AppDataUtils.instance
                appDataUtil.imageList.clear()
                infoBean?.let {
                    it.head_pic?.let { headPic ->
                        appDataUtil.addItem(headPic)
                    }
                }


                startActivity(ImageBrowseAty::class.java)
            }
            R.id.shop_other_iv -> {
                infoBean?.let {
                    it.other_pics?.let { otherPics ->
                        AppDataUtils.instance.setNewData(otherPics)
                    }
                }
                startActivity(ImageBrowseAty::class.java)
            }
        }
    }

    override fun startSelect() {
        super.startSelect()
        val intent = Intent(this, ImageGridActivity::class.java)
        // The code comes back in onActivityResult to choose between a single upload and a chained
        // batch.
        startActivityForResult(intent, requestCode)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        // File-upload results return early, so super.onComplete is not called for them.
        if ((requestUrl ?: "").contains("https://www.vendor-market.example/vendor/material/file")) {
            val fileUpBean = GsonUtil.gSonToBean(jsonStr, FileUpBean::class.java)
            //头像
            if (1 == requestCode) {
                pics.clear()
                pics.add(fileUpBean.obj)
                infoBean?.let {
                    it.head_pic = fileUpBean.obj;
                }
                val json = Gson().toJson(pics)
                businessPst.updatePic(json, requestCode);
            } else {//其他
                otherPics.add(fileUpBean.obj);
                // With 3 picked images: otherPos 0 → 1 → 2 uploads each in turn, and when the
                // third returns, 2 < 2 fails and all collected URLs are posted.
                if (otherPos < images.size - 1) {
                    otherPos++;
                    uploadNextFile();
                } else {
                    infoBean?.let {
                        it.other_pics = otherPics;
                    }
                    val json = Gson().toJson(otherPics)
                    businessPst.updatePic(json, requestCode);
                }
            }
            return
        }
        super.onComplete(requestUrl, jsonStr)

        // Success of the pics update redraws both previews from infoBean, which already holds the
        // new URLs.
        if ((requestUrl ?: "").contains("https://www.vendor-market.example/vendor/material/update/pics")) {
            showRightTips("上传成功")
            setImages();
            updateImage = true;
        }
    }

    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        // Only other-photo uploads are handled: the failed file is skipped and the chain goes on,
        // so its URL is left out of the update.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/file") && 2 == requestCode) {
            if (otherPos < images.size - 1) {
                otherPos++;
                uploadNextFile();
            } else {
                infoBean?.other_pics = otherPics
                val json = Gson().toJson(otherPics)
                businessPst.updatePic(json, requestCode);
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker may return no data, and then nothing is uploaded.
        if (data == null) {
            return
        }
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            images.clear()
            images.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)

            // This requestCode is the parameter, which shadows the field of the same name.
            when (requestCode) {
                1 -> {
                    uploadFile(File(CompressionUtil.compressionBitmap(images[0].path)))
                }
                2 -> {
                    // Restarts the chain at the first picked image; onComplete moves the index
                    // forward.
                    otherPos = 0;
                    uploadFile(File(CompressionUtil.compressionBitmap(images[0].path)))
                }
            }


        }
    }

    private fun uploadFile(file: File) {
        // If compression leaves no file, no request is sent and no callback follows.
        if (file.exists()) {
            userPst.fileUp(file);
        }
    }

    private fun uploadNextFile() {
        uploadFile(File(CompressionUtil.compressionBitmap(images[otherPos].path)))
    }

    override fun finish() {
        // The event is posted on every finish, carrying false when no update succeeded.
        EventBus.getDefault().post(
            AllThingsEvent().apply {
                baseInfoUpdataPic = updateImage
            }
        )
        super.finish()
    }
}
