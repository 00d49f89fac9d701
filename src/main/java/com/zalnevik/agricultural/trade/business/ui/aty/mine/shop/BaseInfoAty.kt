/*
 * Shows and edits a shop's basic information. requestData fetches it through businessPst, and
 * onComplete keeps the parsed object in infoBean and fills the views. Most edit rows pass
 * infoBean, or one of its fields, to another screen and do nothing until it has loaded. A logo
 * change goes through several steps: startSelect opens the picker with request code 1,
 * onActivityResult compresses and uploads the chosen file with userPst, the upload response feeds
 * businessPst.updateHeader, and that response shows a success tip. Certain AllThingsEvent flags
 * trigger a fresh fetch, so edits made on other screens show up here.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norvavan.theantsgo.tool.CompressionUtil
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.info.ShopBaseInfoBean
import com.zalnevik.agricultural.trade.business.bean.business.info.ShopInfoBean
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.login.FileUpBean
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_base_info.*
import java.io.File
import java.io.Serializable

/**
 * 基本信息
 */
class BaseInfoAty : BaseAty(), View.OnClickListener {

    /**
     * Assigned in initialized. requestData and the upload callbacks use these objects, so calling
     * either before then throws.
     */
    private lateinit var businessPst: BusinessPst
    private lateinit var userPst: UserPst
    override fun getLayoutResId(): Int {
        return R.layout.activity_base_info
    }

    override fun initialized() {
        initImagePicker(1)
        userPst = UserPst(this)
        businessPst = BusinessPst(this)
    }

    override fun requestData() {
        businessPst.shopBasic()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "基本信息"
        shop_logo_iv.setOnClickListener(this)
        shop_name_tv.setOnClickListener(this)
        shop_phone_tv.setOnClickListener(this)
        market_loc_tv.setOnClickListener(this)
        shop_address_tv.setOnClickListener(this)
        shop_address_details_tv.setOnClickListener(this)
        base_info_pic_tv.setOnClickListener(this)
        shop_describe_tv.setOnClickListener(this)
        shop_notice_tv.setOnClickListener(this)
    }

    /**
     * Stays null until the basic-info response is parsed. The null checks in onClick depend on it.
     */
    private var infoBean: ShopInfoBean? = null
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.shop_logo_iv -> getPermissions()
            R.id.base_info_pic_tv -> {
                resetBundle()
                bundle.putParcelable("info", infoBean)
                startActivity(ShopImageAty::class.java, bundle)
            }

            R.id.shop_name_tv,
            R.id.shop_address_tv,
            R.id.shop_address_details_tv,
            R.id.market_loc_tv -> {
                if (infoBean != null) {
                    resetBundle()
                    bundle.putParcelable("info", infoBean)
                    startActivity(MoreInfoAty::class.java, bundle)
                }
            }
            R.id.shop_notice_tv -> {
                if (infoBean == null) return
                resetBundle()
                // After resetBundle, a fresh Bundle replaces the field, so only inputType and
                // inputText are passed on.
                bundle = Bundle()
                // DescribeOrNoticeAty tells the two modes apart by this value: 2 for the notice
                // here, 1 for the description further down.
                bundle.putInt("inputType", 2)
                bundle.putString("inputText", infoBean!!.notice)
                startActivity(DescribeOrNoticeAty::class.java, bundle)
            }
            R.id.shop_phone_tv -> {
                if (infoBean == null) return
                resetBundle()
                bundle.putString("phone", infoBean!!.tel)
                startActivity(ShopPhoneAty::class.java, bundle)
            }
            R.id.shop_describe_tv -> {
                if (infoBean == null) return
                resetBundle()
                bundle = Bundle()
                bundle.putInt("inputType", 1)
                bundle.putString("inputText", infoBean!!.intro)
                startActivity(DescribeOrNoticeAty::class.java, bundle)
            }
        }
    }

    override fun startSelect() {
        super.startSelect()
        val intent = Intent(this, ImageGridActivity::class.java)
        // Hands the current selection to the picker.
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images as Serializable?)
        // Request code 1 matches the only branch handled in onActivityResult.
        startActivityForResult(intent, 1)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        // The file-upload response is handled here without calling super.onComplete. Every other
        // URL goes through the base class first.
        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/material/file") -> {
                val fileUpBean = GsonUtil.gSonToBean(jsonStr, FileUpBean::class.java)
                // The uploaded file's obj is sent as the new header. The reply to that request
                // arrives in the update/head branch below.
                businessPst.updateHeader(fileUpBean.obj)
            }
            else -> {
                super.onComplete(requestUrl, jsonStr)
                when {
                    requestUrl.contains("https://www.vendor-market.example/vendor/material/update/head") -> {
                        showRightTips("修改成功")
                    }
                    requestUrl.contains("https://www.vendor-market.example/vendor/material/basic") -> {
                        // The views are filled from the freshly assigned infoBean, so each `!!`
                        // read follows this assignment.
                        infoBean = GsonUtil.gSonToBean(jsonStr, ShopBaseInfoBean::class.java).obj
                        GlideUtils.urlCirclePic2(infoBean!!.logo, shop_logo_iv)
                        shop_name_tv.text = infoBean!!.name
                        market_id_tv.text = infoBean!!.market_id.toString()
                        shop_phone_tv.text = infoBean!!.tel
                        market_loc_tv.text = infoBean!!.market_name
                        shop_address_tv.text = infoBean!!.address
                        shop_address_details_tv.text = infoBean!!.specific
                        // An empty or null intro is stored as "", so the edit screen receives a
                        // string rather than null. The label also switches between an edit prompt
                        // and a modify prompt.
                        if (TextUtils.isEmpty(infoBean!!.intro)) {
                            infoBean!!.intro = ""
                            shop_describe_tv.text = "门店描述 (去编辑)"
                        } else {
                            shop_describe_tv.text = "门店描述 (去修改)"
                        }
                        // The notice gets the same treatment as the intro: empty becomes "", and
                        // the label is chosen to match.
                        if (TextUtils.isEmpty(infoBean!!.notice)) {
                            infoBean!!.notice = ""
                            shop_notice_tv.text = "门店公告 (去编辑)"
                        } else {
                            shop_notice_tv.text = "门店公告 (去修改)"
                        }
                    }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            // The new pick replaces any earlier selection, and only images[0] is used below.
            images.clear()
            images.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)
            when (requestCode) {
                1 -> {
                    // The first picked image is compressed, then shown from the local file right
                    // away, before the upload has finished.
                    val file: File = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.urlCirclePic2(file.absolutePath, shop_logo_iv)
                    userPst.fileUp(file)
                }
            }
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy, while the activity is still intact.
        deleteFileByService()
        super.onDestroy()
    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        when {
            // Any of these three flags reloads the basic info. That reload runs the basic branch
            // of onComplete again and refreshes every field and both labels.
            allThingsEvent.isEditShopInfo ||
                    allThingsEvent.isBaseInfoUpdataPic ||
                    allThingsEvent.isEditDesctibeOrNotice -> {
                requestData()
            }
        }
    }
}
