/*
 * Shows a shop owner's identity and storefront verification record and, when the review has
 * failed, lets the owner replace its photos and text and resubmit it. On load the business
 * presenter requests the details, and onComplete fills the fields, images and status badge from
 * the response. Only the failed status wires up click listeners, so the other states stay
 * read-only. Tapping an image stores a slot code in requestBack and opens the picker with that
 * code; onActivityResult compresses, previews and uploads the chosen image, and the upload
 * response writes the returned URL into the slot held by uploadBack.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.CompressionUtil
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.ListUtils
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.google.gson.Gson
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.BusinessAuthBean2
import com.zalnevik.agricultural.trade.business.bean.login.FileUpBean
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

import java.io.File
import java.util.ArrayList

class ShopOwnerAuthAty : BaseAty(), View.OnClickListener {

    private lateinit var businessPst: BusinessPst

    /**
     * Creates both presenters before any request is made; size, set to 80, is passed as both width
     * and height to every image preview call below.
     */
    override fun initialized() {
        businessPst = BusinessPst(this)

        userPst = UserPst(this)

        size = 80
    }

    /**
     * Identity photo URLs in a fixed order: index 0 is the front, index 1 the back. Submission
     * requires both entries.
     */
    private var idPics = mutableListOf<String>()
    private var headPic: String? = null
    private var logo: String? = null
    /**
     * Holds a single URL rather than a list, and is an empty string when there is none, both
     * before loading and after loading when the server sends no other pictures.
     */
    private var otherPics: String = ""
    private var size: Int = 0

    /**
     * Starts the detail request whose response is handled by the detail branch of onComplete.
     */
    override fun requestData() {
        businessPst.details(2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        val titleCenterTv = findViewById<TextView>(R.id.title_center_tv)
        titleCenterTv.text = "个人身份认证"
        val saveBt = findViewById<Button>(R.id.auth_save_next_bt)
        // The generic save button is hidden; submission on this screen goes through edit_tv
        // instead.
        saveBt.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
        //上传身份证正面
            R.id.id_card_front_iv -> {
                requestBack = 1
                getPermissions()
            }
        //上传身份证反面
            R.id.id_card_back_iv -> {
                L.e(Config.logTag("身份证"), idPics.toString())
                // The back photo can only be picked once the front exists. This keeps the slot 2
                // upload at index 1 of idPics rather than index 0.
                if (idPics.size < 1) {
                    showErrorTips("请先上传正面照")
                    return
                }
                requestBack = 2
                getPermissions()
            }
            R.id.market_pic_iv -> {
                //上传门市照
                requestBack = 3
                getPermissions()
            }
            R.id.market_logo_iv -> {
                //上传logo
                requestBack = 4
                getPermissions()
            }
            R.id.other_pic_iv -> {
                //上传其他
                requestBack = 5
                getPermissions()
            }
            R.id.edit_tv -> {
                // A size of 1 or less means the back photo (index 1) is missing, so both sides
                // must be present.
                if (idPics.size <= 1) {
                    showErrorTips("请补全身份证照片")
                    return
                }
                val peopleNameTv = findViewById<EditText>(R.id.people_name_tv)
                val peopleName = peopleNameTv.text.toString()
                if (TextUtils.isEmpty(peopleName)) {
                    showErrorTips("请输入经营者姓名")
                    return
                }
                val peopleNumTv = findViewById<EditText>(R.id.people_num_tv)
                val peopleNum = peopleNumTv.text.toString()
                if (TextUtils.isEmpty(peopleNum)) {
                    showErrorTips("请输入身份证号")
                    return
                }
                // Only the storefront photo is required here; the logo and other picture are
                // optional.
                if (headPic == null) {
                    showErrorTips("请上传门面照")
                    return
                }
                val marketNameTv = findViewById<EditText>(R.id.market_name_tv)
                val marketName = marketNameTv.text.toString()
                if (TextUtils.isEmpty(marketName)) {
                    showErrorTips("请输入门店名称")
                    return
                }
                // Serialized as a JSON array of URL strings.
                val idPicsBean = Gson().toJson(idPics)
                // headPic!! cannot fail after the null check above. A missing logo is sent as an
                // empty string, and otherPics is sent as is, possibly empty.
                userPst.person(peopleName, peopleNum, idPicsBean, headPic!!, logo ?: "", marketName, otherPics)
            }
            else -> {
            }
        }
    }

    /**
     * The request code of the slot picked at click time (1 front, 2 back, 3 storefront, 4 logo,
     * 5 other). uploadBack keeps the slot of the picked image being uploaded, where the returned
     * upload URL is stored.
     */
    private var requestBack = 0
    private var uploadBack = 0

    override fun startSelect() {
        super.startSelect()

        initImagePicker(1)
        val intent = Intent(this, ImageGridActivity::class.java)
        // Using the slot code as the request code is what lets onActivityResult tell which image
        // view and field the picked photo belongs to.
        startActivityForResult(intent, requestBack)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Responses are routed by matching an endpoint substring of the request URL: file upload,
        // detail, or person submission.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/file")) {
            val fileUpBean = GsonUtil.gSonToBean(jsonStr, FileUpBean::class.java)
            when (uploadBack) {
                1 -> {
                    // Front photo: overwrite index 0 if the list already has entries, otherwise
                    // append. For example, [] becomes [front], and [old, back] becomes [front,
                    // back].
                    if (!ListUtils.isEmpty(idPics)) {
                        idPics[0] = fileUpBean.obj

                    } else {
                        idPics.add(fileUpBean.obj)
                    }
                    L.e(Config.logTag("正面照"), idPics[0])
                }
                2 -> {
                    // Back photo: overwrite index 1 only when two entries exist, otherwise append.
                    // For example, [front] becomes [front, back], and re-uploading on [front,
                    // back] replaces the second entry.
                    if (idPics.size > 1) {
                        idPics[1] = fileUpBean.obj
                    } else {
                        idPics.add(fileUpBean.obj)
                    }
                }
                3 -> {
                    headPic = fileUpBean.obj
                }
                4 -> {
                    logo = fileUpBean.obj
                }
                5 -> {
                    otherPics = fileUpBean.obj
                }
                else -> {
                }
            }
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/material/detail")) {
            val businessAuthBean = GsonUtil.gSonToBean(jsonStr, BusinessAuthBean2::class.java)

            // Loaded server values replace the local state, so slots the owner does not re-pick
            // are resubmitted with their existing URLs.
            idPics = businessAuthBean.obj.id_pics
            headPic = businessAuthBean.obj.head_pic
            logo = businessAuthBean.obj.logo
            // Only the first of the server's other pictures is kept, matching the single
            // other_pic_iv slot.
            otherPics = if (ListUtils.isEmpty(businessAuthBean.obj.other_pics))
                ""
            else
                businessAuthBean.obj.other_pics[0]

            // The previews read idPics by fixed index: position 0 fills the front view and
            // position 1 the back view.
            GlideUtils.urlCenterCrop(idPics[0], size, size, findViewById(R.id.id_card_front_iv))
            GlideUtils.urlCenterCrop(idPics[1], size, size, findViewById(R.id.id_card_back_iv))
            GlideUtils.urlCenterCrop(headPic, size, size, findViewById(R.id.market_pic_iv))
            GlideUtils.urlCenterCrop(logo, size, size, findViewById(R.id.market_logo_iv))
            GlideUtils.urlCenterCrop(otherPics, size, size, findViewById(R.id.other_pic_iv))
            findViewById<EditText>(R.id.people_name_tv).setText(businessAuthBean.obj.name)
            findViewById<EditText>(R.id.people_num_tv).setText(businessAuthBean.obj.id_no)
            findViewById<EditText>(R.id.market_name_tv).setText(businessAuthBean.obj.vendor_name)
            when {
                // Status 0 (under review) and status 2 (approved) disable the text fields. Neither
                // attaches image listeners, so nothing can be changed in those states.
                0 == businessAuthBean.obj.status -> {
                    //审核中
                    findViewById<TextView>(R.id.status_tv).text = "审核中"
                    findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(this, R.color.app_text_color))

                    findViewById<EditText>(R.id.people_name_tv).isEnabled = false
                    findViewById<EditText>(R.id.people_num_tv).isEnabled = false
                    findViewById<EditText>(R.id.market_name_tv).isEnabled = false
                }
                // Status 1 (review failed) shows the error badge and the edit_tv submit control.
                // It is the only branch that registers this activity as click listener for the
                // five image slots and for edit_tv.
                1 == businessAuthBean.obj.status -> {
                    //审核失败
                    findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.status_iv).setImageResource(R.drawable.ic_auth_error)
                    findViewById<TextView>(R.id.status_tv).text = "审核失败"
                    findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(this, R.color.un_authentication_color))
                    findViewById<TextView>(R.id.edit_tv).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.id_card_front_iv).setOnClickListener(this)
                    findViewById<ImageView>(R.id.id_card_back_iv).setOnClickListener(this)
                    findViewById<ImageView>(R.id.market_pic_iv).setOnClickListener(this)
                    findViewById<ImageView>(R.id.market_logo_iv).setOnClickListener(this)
                    findViewById<ImageView>(R.id.other_pic_iv).setOnClickListener(this)
                    findViewById<TextView>(R.id.edit_tv).setOnClickListener(this)
                }
                2 == businessAuthBean.obj.status -> {
                    //审核通过
                    findViewById<ImageView>(R.id.status_iv).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.status_iv).setImageResource(R.drawable.ic_auth_success)
                    findViewById<TextView>(R.id.status_tv).text = "审核通过"
                    findViewById<TextView>(R.id.status_tv).setTextColor(ContextCompat.getColor(this, R.color.authentication_color))

                    findViewById<EditText>(R.id.people_name_tv).isEnabled = false
                    findViewById<EditText>(R.id.people_num_tv).isEnabled = false
                    findViewById<EditText>(R.id.market_name_tv).isEnabled = false
                }
                else -> {
                }
            }
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/material/person")) {
            showRightTips("提交成功")
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker returns its selection under this result code and EXTRA_RESULT_ITEMS
        // key; other result codes are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data == null) {
                return
            }
            // The inherited images list is cleared before copying the picker's selection, so
            // images[0] below is always from this result.
            images.clear()
            images.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)
            // The slot code is captured here, at upload time, because requestBack may change when
            // another image is tapped. The later upload response is stored into whichever slot was
            // picked last.
            uploadBack = requestCode
            when (requestCode) {
                1 -> {
                    // Only the first picked image is used. It is compressed to a new file,
                    // previewed immediately from that local file, then uploaded; its URL reaches
                    // the fields only when the upload response arrives.
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, findViewById(R.id.id_card_front_iv))
                    userPst.fileUp(file)
                }
                2 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, findViewById(R.id.id_card_back_iv))
                    userPst.fileUp(file)
                }
                3 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, findViewById(R.id.market_pic_iv))
                    userPst.fileUp(file)
                }
                4 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, findViewById(R.id.market_logo_iv))
                    userPst.fileUp(file)
                }
                5 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, findViewById(R.id.other_pic_iv))
                    userPst.fileUp(file)
                }
                else -> {
                }
            }
        }
    }

    private lateinit var userPst: UserPst


    /**
     * deleteFileByService is run before the base class teardown.
     */
    override fun onDestroy() {
        deleteFileByService()
        super.onDestroy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop_owner_auth
    }
}
