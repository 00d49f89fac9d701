/*
 * Shows and edits a merchant's business licence and industry permit, then submits both with their
 * uploaded image ids. requestData loads the saved details. onComplete tells the responses apart by
 * URL: the detail response fills the form and locks or unlocks it by review status, the file
 * response stores an uploaded image id, and the aptitude response shows a success tip. Tapping an
 * image records a slot code (6 licence, 7 permit) that becomes the picker's request code.
 * onActivityResult then compresses, previews and uploads the picked image. edit_tv validates every
 * field and sends them through userPst.aptitude.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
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
import com.zalnevik.agricultural.trade.business.bean.business.BusinessAuthBean1
import com.zalnevik.agricultural.trade.business.bean.login.FileUpBean
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_business_license.*
import java.io.File

/**
 * 功能:商家营业执照页面
 *
 */
class BusinessLicenseAty : BaseAty(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    override fun getLayoutResId(): Int {
        return R.layout.activity_business_license
    }

    /**
     * Both presenters are lateinit, so they must be assigned here before any request or click uses
     * them; size is later passed as both width and height of the two image previews.
     */
    override fun initialized() {
        businessPst = BusinessPst(this)
        userPst = UserPst(this)
        size = 80
    }

    /**
     * The response comes back through onComplete and is handled by its detail URL branch.
     */
    override fun requestData() {
        businessPst.details(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "营业资质认证"
        bottom_layout.visibility = View.GONE
        // Both radio groups share this activity as listener; onCheckedChanged tells them apart by
        // group id.
        bus_rg.setOnCheckedChangeListener(this)
        bus_rg2.setOnCheckedChangeListener(this)
        edit_tv.setOnClickListener(this)
        bus_iv1.setOnClickListener(this)
        bus_iv2.setOnClickListener(this)


    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.bus_iv1 -> {
                // The slot code is kept until startSelect uses it as the picker request code, so
                // the picked image returns to the same slot; 7 below does the same for the permit.
                requestBack = 6
                getPermissions()
            }
            R.id.bus_iv2 -> {
                requestBack = 7
                getPermissions()
            }
            R.id.edit_tv -> {
                val license_number = license_number_et.text.toString()
                val license_title = license_title_et.text.toString()
                val license_legal_person = license_legal_person_et.text.toString()
                val end_date = end_date_et.text.toString()
                val permit_number = permit_number_et.text.toString()
                val permit_title = permit_title_et.text.toString()
                val permit_legal_person = permit_legal_person_et.text.toString()
                val end_date2 = end_date_et2.text.toString()

                // Checks run in this order and stop at the first empty value with its own tip: the
                // eight text fields first, then the two image ids. When long-term is chosen, the
                // date field holds "9999-12-31", so it passes the date check.
                if (TextUtils.isEmpty(license_number)) {
                    showErrorTips("请输入注册号")
                    return
                }
                if (TextUtils.isEmpty(license_title)) {
                    showErrorTips("请输入单位名称")
                    return
                }
                if (TextUtils.isEmpty(license_legal_person)) {
                    showErrorTips("请输入法定代表人")
                    return
                }
                if (TextUtils.isEmpty(end_date)) {
                    showErrorTips("请选择营业执照有效期")
                    return
                }
                if (TextUtils.isEmpty(permit_number)) {
                    showErrorTips("请输入许可证编号")
                    return
                }
                if (TextUtils.isEmpty(permit_title)) {
                    showErrorTips("请输入单位名称")
                    return
                }
                if (TextUtils.isEmpty(permit_legal_person)) {
                    showErrorTips("请输入法人")
                    return
                }
                if (TextUtils.isEmpty(end_date2)) {
                    showErrorTips("请选择行业资质有效期")
                    return
                }
                // license and permit hold server image ids, set either from the detail response or
                // from a finished upload, never from the local file.
                if (null == license) {
                    showErrorTips("请上传营业执照")
                    return
                }
                if (null == permit) {
                    showErrorTips("请上传行业资质")
                    return
                }

                // Success is reported only by the aptitude branch of onComplete; nothing here
                // changes the form.
                userPst.aptitude(
                    license_number,
                    license_title,
                    license_legal_person,
                    license!!, //营业执照图片id
                    end_date,  //营业执照有效期
                    permit_number,
                    permit_title,
                    permit_legal_person,
                    permit!!, //许可证图片id
                    end_date2 //许可证有效期
                )

            }

        }


    }

    override fun onComplete(
        requestUrl: String?,
        jsonStr: String?
    ) {
        super.onComplete(requestUrl, jsonStr)

        // Responses are matched by substring of the request URL, so each branch runs only for its
        // own endpoint.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/detail")) {
            // The parsed data list is read as licence at index 0 and permit at index 1.
            var businessAuthBean1 = GsonUtil.gSonToBean(jsonStr, BusinessAuthBean1::class.java)

            //营业执照
            license = businessAuthBean1.obj.data[0].pic
            GlideUtils.urlCenterCrop(
                businessAuthBean1.obj.data[0].pic,
                size,
                size,
                bus_iv1
            )

            license_number_et.setText(businessAuthBean1.obj.data[0].number)
            license_title_et.setText(businessAuthBean1.obj.data[0].title)
            license_legal_person_et.setText(businessAuthBean1.obj.data[0].legal_person)
            //营业执照有效时间
            val end = businessAuthBean1.obj.data[0].end
            // A date starting with "9999-" counts as long-term. Setting isChecked fires
            // onCheckedChanged, which writes "9999-12-31". The next lines then put back the
            // server's value, for example "9999-01-01", so the field keeps what was stored.
            if (end.startsWith("9999-")) {
                long_term_effective_rb1.isChecked = true
                end_date_et.visibility = View.INVISIBLE
                end_date_et.text = businessAuthBean1.obj.data[0].end
            } else {
                period_of_validity_rb1.isChecked = true
                end_date_et.visibility = View.VISIBLE
                end_date_et.text = businessAuthBean1.obj.data[0].end
            }

            //许可证
            permit = businessAuthBean1.obj.data[1].pic
            GlideUtils.urlCenterCrop(
                businessAuthBean1.obj.data[1].pic,
                size,
                size,
                bus_iv2
            )
            permit_number_et.setText(businessAuthBean1.obj.data[1].number)
            permit_title_et.setText(businessAuthBean1.obj.data[1].title)
            permit_legal_person_et.setText(businessAuthBean1.obj.data[1].legal_person)
            //许可证有效时间
            val end2 = businessAuthBean1.obj.data[1].end
            if (end2.startsWith("9999-")) {
                long_term_effective_rb2.isChecked = true
                end_date_et2.visibility = View.INVISIBLE
                end_date_et2.text = businessAuthBean1.obj.data[1].end
            } else {
                period_of_validity_rb2.isChecked = true
                end_date_et2.visibility = View.VISIBLE
                end_date_et2.text = businessAuthBean1.obj.data[1].end
            }
            //0审核中 不允许修改
            if (businessAuthBean1.obj.status == 0) {
                status_iv.visibility = View.GONE
                status_tv.text = "审核中"
                status_tv.setTextColor(ContextCompat.getColor(this, R.color.app_text_color))
                long_term_effective_rb1.isEnabled = false
                period_of_validity_rb1.isEnabled = false
                long_term_effective_rb2.isEnabled = false
                period_of_validity_rb2.isEnabled = false
                license_number_et.isEnabled = false
                license_title_et.isEnabled = false
                license_legal_person_et.isEnabled = false
                permit_number_et.isEnabled = false
                permit_title_et.isEnabled = false
                permit_legal_person_et.isEnabled = false
                //1未通过
            } else if (1 == businessAuthBean1.obj.status) {
                status_iv.setImageResource(R.drawable.ic_auth_error)
                status_tv.text = "审核失败"
                status_tv.setTextColor(ContextCompat.getColor(this, R.color.un_authentication_color))
                edit_tv.visibility = View.VISIBLE
                //2通过 不允许修改
            } else if (2 == businessAuthBean1.obj.status) {
                status_iv.setImageResource(R.drawable.ic_auth_success)
                status_tv.text = "审核通过"
                status_tv.setTextColor(ContextCompat.getColor(this, R.color.authentication_color))
                long_term_effective_rb1.isEnabled = false
                period_of_validity_rb1.isEnabled = false
                long_term_effective_rb2.isEnabled = false
                period_of_validity_rb2.isEnabled = false
                license_number_et.isEnabled = false
                license_title_et.isEnabled = false
                license_legal_person_et.isEnabled = false
                permit_number_et.isEnabled = false
                permit_title_et.isEnabled = false
                permit_legal_person_et.isEnabled = false
            }


        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/material/file")) {
            // The upload response's obj is the server id of the uploaded image, which the submit
            // step later sends.
            val fileBean = GsonUtil.gSonToBean(jsonStr, FileUpBean::class.java)
            // The upload result goes to the field of the image that started the upload, whatever
            // image was tapped since.
            when (uploadBack) {
                6 -> {
                    license = fileBean.obj //营业执照
                    L.e(Config.logTag("营业执照"), license)
                }
                7 -> permit = fileBean.obj
            }
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/material/aptitude")) {
            showRightTips("提交成功")
        }


    }

    /**
     * Any group other than bus_rg is treated as the permit group.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group!!.id) {


            R.id.bus_rg -> {
                when (checkedId) {
                    R.id.long_term_effective_rb1 -> {
                        end_date_et.visibility = View.INVISIBLE
                        // Choosing long-term hides the date field but fills it, so validation
                        // still sees a date. Switching back to period of validity only shows the
                        // field, leaving "9999-12-31" until the user changes it.
                        end_date_et.text = "9999-12-31"
                    }
                    R.id.period_of_validity_rb1 -> {
                        end_date_et.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                when (checkedId) {
                    R.id.long_term_effective_rb2 -> {
                        end_date_et2.visibility = View.INVISIBLE
                        end_date_et2.text = "9999-12-31"
                    }
                    R.id.period_of_validity_rb2 -> {
                        end_date_et2.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * requestBack (6 or 7) is the request code, so the picked result comes back tagged with the
     * slot that was tapped.
     */
    override fun startSelect() {
        super.startSelect()
        initImagePicker(1)
        val intent = Intent(this, ImageGridActivity::class.java)
        startActivityForResult(intent, requestBack)
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_CODE_ITEMS results carrying the picked items are handled. Anything else, or
        // null data, leaves both images unchanged.
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            if (null == data) {
                return
            }
            //保存相册选中数据
            images.clear()
            // The previous selection is dropped, so images holds only this pick.
            images.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)
            // Saved before the upload starts, so the file branch of onComplete knows which id
            // field to fill.
            uploadBack = requestCode

            when (requestCode) {
                6 -> {
                    // Only the first picked image is used: its path is compressed, the result is
                    // shown in the licence preview, and that same file is uploaded.
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(
                        file,
                        size,
                        size,
                        bus_iv1
                    )
                    userPst.fileUp(file)
                }
                7 -> {
                    // Same steps as the licence slot, but the preview goes to bus_iv2 and the
                    // resulting id goes to permit.
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(
                        file,
                        size,
                        size,
                        bus_iv2
                    )
                    userPst.fileUp(file)
                }
            }
        }


    }

    override fun onDestroy() {
        // Runs before the base class teardown.
        deleteFileByService()
        super.onDestroy()
    }

    /**
     * Set to 80 in initialized; zero only before that.
     */
    private var size: Int = 0
    /**
     * Slot of the last tapped image, 6 for the licence and 7 for the permit; overwritten on every
     * tap.
     */
    private var requestBack: Int = 0
    /**
     * Slot of the latest picked image, read when its upload response arrives.
     */
    private var uploadBack: Int = 0
    /**
     * Null until the detail response or an upload fills it; submission is refused while either id
     * is null.
     */
    private var license: String? = null
    private var permit: String? = null
    private lateinit var userPst: UserPst
    private lateinit var businessPst: BusinessPst

}
