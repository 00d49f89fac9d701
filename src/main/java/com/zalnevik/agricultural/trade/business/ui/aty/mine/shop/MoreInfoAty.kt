/*
 * Lets a vendor edit the shop's basic details, starting from the ShopInfoBean passed in the "info"
 * extra. On submit it checks the name and both address fields, then takes one of two paths. With
 * no image picked it sends the update at once. With a picked image it first uploads a compressed
 * copy, and onComplete sends the update once the upload response returns. A successful update
 * posts an AllThingsEvent and closes the screen.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.CompressionUtil
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.ListUtils
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.bumptech.glide.Glide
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
import kotlinx.android.synthetic.main.activity_more_info.*
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.Serializable
import java.util.ArrayList

/**
 * 门店信息补充
 */
class MoreInfoAty : BaseAty(), View.OnClickListener {
    /**
     * Used as both width and height for the proof image preview; initialized sets it to 96.
     */
    private var size: Int = 0
    private var infoBean: ShopInfoBean? = null
    private lateinit var businessPst: BusinessPst
    private lateinit var userPst: UserPst
    private lateinit var name: String
    private lateinit var address: String
    private lateinit var specific: String
    /**
     * Stays empty unless an upload response sets it, so an update without a picked image sends an
     * empty proof value.
     */
    private var proofPic: String = ""
    private var proofReason: String = ""
    /**
     * Stores the bean that onCreate uses to fill the views; if the "info" extra is absent, those
     * views are left empty.
     */
    override fun initialized() {
        size = 96
        businessPst = BusinessPst(this)
        userPst = UserPst(this)
        infoBean = intent.getParcelableExtra("info")
        initImagePicker(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "门店信息"
        shop_name_et.text = infoBean?.name
        shop_name_et2.setText(infoBean?.name)
        market_name_et.text = infoBean?.market_name
        market_address_et.text = infoBean?.address
        market_address_details_et.setText(infoBean?.specific)
        // The map snapshot comes from the bean's log and lat values, which may be null when no
        // bean was passed.
        Glide.with(market_loc_iv).load(Config.getMapPath(infoBean?.log, infoBean?.lat)).into(market_loc_iv)
        edit_info_bt.setOnClickListener(this)
        proof_pic_iv.setOnClickListener(this)
    }

    override fun requestData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_more_info
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            // The fields are checked in order, and the first empty one shows its tip and stops.
            // For example, a blank name shows only the name tip, and nothing is sent.
            R.id.edit_info_bt -> {
                name = shop_name_et2.text.toString()
                if (TextUtils.isEmpty(name)) {
                    showErrorTips("请输入菜场名称")
                    return
                }
                address = market_address_et.text.toString()
                if (TextUtils.isEmpty(address)) {
                    showErrorTips("请输入菜场地址")
                    return
                }
                specific = market_address_details_et.text.toString()
                if (TextUtils.isEmpty(specific)) {
                    showErrorTips("请输入门店地址")
                    return
                }
                // The reason is not checked for content, so it may be submitted empty.
                proofReason = proof_reason_et.text.toString()
                // Only images[0] is uploaded. The update is deferred until the upload response
                // reaches onComplete, so proofPic holds the returned value when it is sent.
                if (ListUtils.isEmpty(images)) {
                    updateBasic()
                } else {
                    userPst.fileUp(File(CompressionUtil.compressionBitmap(images[0].path)))
                }
            }
            R.id.proof_pic_iv -> {
                initImagePicker(1)
                getPermissions()
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        when {
            // The upload response is handled without calling super.onComplete, unlike every other
            // response.
            requestUrl!!.contains("https://www.vendor-market.example/vendor/material/file") -> {
                val fileBean: FileUpBean = GsonUtil.gSonToBean(jsonStr, FileUpBean::class.java)
                proofPic = fileBean.obj
                L.e(Config.logTag("举证图片"), proofPic)
                updateBasic()
            }
            else -> {
                super.onComplete(requestUrl, jsonStr)
                when {
                    requestUrl.contains("https://www.vendor-market.example/vendor/material/update/basic") -> {
                        showRightTips("提交成功")
                        val event = AllThingsEvent()
                        event.editShopInfo = true
                        EventBus.getDefault().post(event)
                        finish()
                    }
                }
            }
        }
    }

    private fun updateBasic() {
        // Reads the lateinit fields set in onClick, so it must only run after a submit has passed
        // validation.
        businessPst.updataBasic(name, proofReason, proofPic, address, specific)
    }

    override fun startSelect() {
        super.startSelect()
        val intent = Intent(this, ImageGridActivity::class.java)
        // The current selection is passed to the picker as preselected items; request code 1
        // matches the preview branch in onActivityResult.
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images as Serializable)
        startActivityForResult(intent, 1)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Only RESULT_CODE_ITEMS is handled. The whole images list is replaced by the returned
        // items rather than appended to.
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            images.clear()
            images.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)
            when (requestCode) {
                1 -> {
                    // The first picked image is shown center-cropped at size by size.
                    GlideUtils.urlCenterCrop(images[0].path, size, size, proof_pic_iv)
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        // deleteFileByService runs before super.onDestroy.
        deleteFileByService()
        super.onDestroy()
    }
}
