/*
 * Runs a three-stage seller verification form: personal identity, business licence and permit,
 * then health certificates. identityType selects the stage, and setIdentityType redraws the step
 * header and shows that stage's layout. Each image tap records a slot number in requestBack and
 * calls getPermissions. startSelect opens the picker with that number as the request code.
 * onActivityResult compresses the chosen image, previews it and uploads it. onComplete then stores
 * the returned value in the matching picture field, or, for a stage request, advances
 * identityType. The submit buttons read only those picture fields and the text inputs, so a stage
 * can be sent only after its uploads have answered.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.login

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.norvavan.theantsgo.AppManager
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
import com.zalnevik.agricultural.trade.business.bean.login.FileUpBean
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity
import kotlinx.android.synthetic.main.activity_identity_authentication.*
import java.io.File
import java.util.ArrayList
import java.util.Calendar

class IdentityAuthenticationAty : BaseAty(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Built in initialized(). Every upload and every stage submission goes through it, and its
     * answers come back in onComplete.
     */
    private lateinit var userPst: UserPst
    /**
     * Current stage index, 0 to 2. It is read from the launching intent and defaults to stage 0.
     * The back handlers move it down, and the answers to the submit buttons move it up.
     */
    private var identityType = 0
    /**
     * Storefront photo value from upload slot 3. It stays null until that upload answers, and
     * auth_save_next_bt refuses to submit while it is null.
     */
    private var headPic: String? = null
    /**
     * Licence photo from slot 6, and the next field is the permit photo from slot 7.
     * save_bus_next_bt checks both for null before the aptitude request.
     */
    private var licensePic: String? = null
    private var permitPic: String? = null
    /**
     * These three fields are the health-stage photos from slots 8, 9 and 10. all_submit_bt checks
     * each one with TextUtils.isEmpty, which rejects null as well as empty text.
     */
    private var healthPic: String? = null
    private var managePic: String? = null
    private var healthyPic: String? = null
    /**
     * Logo from slot 4. Nothing validates it, so the person request sends the empty default when
     * no logo was uploaded.
     */
    private var logo = ""
    /**
     * Upload value from slot 5. An empty value means nothing was uploaded, and auth_save_next_bt
     * stops on it.
     */
    private var otherPics = ""
    /**
     * Passed to initImagePicker by startSelect. Every tap handler sets it to 1, so only images[0]
     * is ever read.
     */
    private var selectNum = 1
    /**
     * Request code for the image picker: the slot the picked image fills. uploadBack keeps it for
     * the answer to that image's upload.
     */
    private var requestBack = 1
    /**
     * Set from the request code in onActivityResult just before the upload starts. onComplete
     * reads it to decide which field receives the uploaded value.
     */
    private var uploadBack = 1
    /**
     * Passed as both the width and the height of every image preview.
     */
    private var size = 80
    /**
     * ID-card values: index 0 holds the front and index 1 the back. Upload answers for slots 1 and
     * 2 fill it, and the person request sends it as a JSON array.
     */
    private val idPics = mutableListOf<String>()


    /**
     * 1 means end_date_et and 2 means end_date_et2. dateListener uses it to choose which field
     * receives the picked date.
     */
    private var dateSelectType = 0
    /**
     * Created on first use with today's date and then reused for both date fields.
     */
    private var dateDialog: DatePickerDialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_identity_authentication
    }

    override fun initialized() {
        userPst = UserPst(this)
        // A missing extra starts the form at stage 0. A value outside 0 and 1 renders as the
        // health stage.
        identityType = intent.getIntExtra("identityType", 0)
    }

    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        auth_save_next_bt.setOnClickListener(this)
        bus_last_bt.setOnClickListener(this)
        save_bus_next_bt.setOnClickListener(this)
        health_skip_bt.setOnClickListener(this)
        all_submit_bt.setOnClickListener(this)

        id_card_front_iv.setOnClickListener(this)
        id_card_back_iv.setOnClickListener(this)
        market_pic_iv.setOnClickListener(this)
        market_logo_iv.setOnClickListener(this)
        other_pic_iv.setOnClickListener(this)


        bus_iv1.setOnClickListener(this)
        bus_iv2.setOnClickListener(this)

        health_iv1.setOnClickListener(this)
        health_iv2.setOnClickListener(this)
        health_iv3.setOnClickListener(this)
        // The stage header and layout must be drawn before any input is used.
        setIdentityType()
        bus_rg.setOnCheckedChangeListener(this)
        bus_rg2.setOnCheckedChangeListener(this)
        end_date_et.setOnClickListener(this)
        end_date_et2.setOnClickListener(this)

        // These run after the radio listeners are registered, so that a change of check reaches
        // onCheckedChanged, which hides both date fields and fills them with a fixed date text.
        long_term_effective_rb1.isChecked = true
        long_term_effective_rb2.isChecked = true
    }

    /**
     * Resets all three step markers, both connectors and all three layouts first, then highlights
     * the current stage and every stage before it. For example, identityType 1 highlights steps 1
     * and 2 and connector 1, and shows only the licence layout.
     */
    private fun setIdentityType() {
        step_nun_tv1.setBackgroundResource(R.drawable.shape_step_un_select)
        step_nun_tv1.setTextColor(ContextCompat.getColor(this, R.color.tips_color))
        step_nun_tv2.setBackgroundResource(R.drawable.shape_step_un_select)
        step_nun_tv2.setTextColor(ContextCompat.getColor(this, R.color.tips_color))
        step_nun_tv3.setBackgroundResource(R.drawable.shape_step_un_select)
        step_nun_tv3.setTextColor(ContextCompat.getColor(this, R.color.tips_color))
        step_tv1.setTextColor(ContextCompat.getColor(this, R.color.tips_color))
        step_tv2.setTextColor(ContextCompat.getColor(this, R.color.tips_color))
        step_tv3.setTextColor(ContextCompat.getColor(this, R.color.tips_color))
        identity_view1.setBackgroundColor(ContextCompat.getColor(this, R.color.verification_code_color))
        identity_view2.setBackgroundColor(ContextCompat.getColor(this, R.color.verification_code_color))
        auth_layout.visibility = View.GONE
        business_license_layout.visibility = View.GONE
        health_layout.visibility = View.GONE

        if (identityType == 0) {
            title_center_tv.text = "个人身份认证"
            setAuth()
            auth_layout.visibility = View.VISIBLE
        } else if (1 == identityType) {
            title_center_tv.text = "营业执照认证"
            setAuth()
            setBus()
            business_license_layout.visibility = View.VISIBLE
        } else {
            title_center_tv.text = "卫生许可认证"
            setAuth()
            setBus()
            step_nun_tv3.setBackgroundResource(R.drawable.shape_step_selected)
            step_nun_tv3.setTextColor(ContextCompat.getColor(this, R.color.white))
            step_tv3.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
            identity_view2.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color))
            health_layout.visibility = View.VISIBLE
        }
    }

    private fun setAuth() {
        step_nun_tv1.setBackgroundResource(R.drawable.shape_step_selected)
        step_nun_tv1.setTextColor(ContextCompat.getColor(this, R.color.white))
        step_tv1.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
    }

    private fun setBus() {
        step_nun_tv2.setBackgroundResource(R.drawable.shape_step_selected)
        step_nun_tv2.setTextColor(ContextCompat.getColor(this, R.color.white))
        step_tv2.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
        identity_view1.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color))
    }

    override fun onClick(v: View?) {
        // The base class sees the click before the cases below, and v!! throws if the view is
        // null.
        super.onClick(v)
        when (v!!.id) {
            R.id.auth_save_next_bt -> {
                // The stage moves forward only when the person request succeeds and onComplete
                // calls setIdentityType again.
                if (idPics.size < 2) {
                    // The checks run in order: two ID photos, name, ID number, storefront photo,
                    // store name and other photo. The first failure shows its tip and stops.
                    showErrorTips("请补全身份证照片")
                    return
                }
                val peopleName = people_name_tv.text.toString()
                if (TextUtils.isEmpty(peopleName)) {
                    showErrorTips("请输入经营者姓名")
                    return
                }
                val idNum = people_num_tv.text.toString()
                if (TextUtils.isEmpty(idNum)) {
                    showErrorTips("请输入身份证号")
                    return
                }
                if (headPic == null) {
                    showErrorTips("请上传门面照")
                    return
                }
                val marketName = market_name_tv.text.toString()
                if (TextUtils.isEmpty(marketName)) {
                    showErrorTips("请输入门店名称")
                    return
                }
                // idPics becomes a JSON array string, for example two values a and b give
                // ["a","b"].
                val gson = Gson()
                val idPicsGson = gson.toJson(idPics)
                if(otherPics == ""){
                    showErrorTip("请上传其他图片" )
                    return
                }
                // The single other-photo value is wrapped in a one-element list, so value x is
                // sent as ["x"].
                val otherPicList = ArrayList<String>()
                otherPicList.add(otherPics)

                val otherPicsGson = gson.toJson(otherPicList)
                userPst.person(peopleName, idNum, idPicsGson, headPic!!,
                        logo, marketName, otherPicsGson)
            }
            // The back photo requires the front first. The back's upload answer writes index 1
            // only when the list already has an entry, and otherwise it would fill index 0.
            R.id.id_card_back_iv -> {
                L.e(Config.logTag("身份证"), idPics.toString())
                if (idPics.size < 1) {
                    showErrorTips("请先上传正面照")
                    return
                }
                selectNum = 1
                requestBack = 2
                getPermissions()
            }
            // Request codes 1 to 10 each name one image slot, and onActivityResult and onComplete
            // map them to views and fields in the same way.
            R.id.id_card_front_iv -> {
                selectNum = 1
                requestBack = 1
                getPermissions()
            }
            R.id.market_pic_iv -> {
                selectNum = 1
                requestBack = 3
                getPermissions()
            }
            R.id.market_logo_iv -> {
                selectNum = 1
                requestBack = 4
                getPermissions()
            }
            R.id.other_pic_iv->{
                selectNum = 1
                requestBack = 5
                getPermissions()

            }
            R.id.save_bus_next_bt -> {
                // The stage moves forward, and the health layout appears, only after the aptitude
                // response.
                val licenseNumber = license_number_et.text.toString()
                // All eight inputs are read first and then checked in order. The text fields come
                // before the two photos, and a date field passes when it holds the fixed text of
                // the long-term option.
                val companyName = license_title_et.text.toString()
                val legalPerson = license_legal_person_et.text.toString()
                val licenseEffectiveDate = end_date_et.text.toString()
                val permitNumber = permit_number_et.text.toString()
                val permitTitle = permit_title_et.text.toString()
                val legalEntity = permit_legal_person_et.text.toString()
                val qualificationDate = end_date_et2.text.toString()
                if (TextUtils.isEmpty(licenseNumber)) {
                    showErrorTips("请输入注册号")
                    return
                }
                if (TextUtils.isEmpty(companyName)) {
                    showErrorTips("请输入单位名称")
                    return
                }
                if (TextUtils.isEmpty(legalPerson)) {
                    showErrorTips("请输入法定代表人")
                    return
                }
                if (TextUtils.isEmpty(licenseEffectiveDate)) {
                    showErrorTips("请选择营业执照有效期")
                    return
                }

                if (TextUtils.isEmpty(permitNumber)) {
                    showErrorTips("请输入许可证编号")
                    return
                }
                if (TextUtils.isEmpty(permitTitle)) {
                    showErrorTips("请输入单位名称")
                    return
                }
                if (TextUtils.isEmpty(legalEntity)) {
                    showErrorTips("请输入法人")
                    return
                }
                if (TextUtils.isEmpty(qualificationDate)) {
                    showErrorTips("请选择行业资质有效期")
                    return
                }
                if (licensePic == null) {
                    showErrorTips("请上传营业执照")
                    return
                }
                if (permitPic == null) {
                    showErrorTips("请上传行业资质")
                    return
                }
                userPst.aptitude(licenseNumber, companyName, legalPerson,
                        licensePic!!, licenseEffectiveDate, permitNumber, permitTitle,
                        legalEntity, permitPic!!, qualificationDate)
            }
            // Returns directly to stage 0 whatever the current stage is. Uploaded values and typed
            // text are kept, but stage 1 appears again only after the person request is resent and
            // answered.
            R.id.bus_last_bt -> {
                identityType = 0
                setIdentityType()
            }
            R.id.bus_iv1 -> {
                selectNum = 1
                requestBack = 6
                getPermissions()
            }
            R.id.bus_iv2 -> {
                selectNum = 1
                requestBack = 7
                getPermissions()
            }
            // Marks the login state as set and opens MainActivity without sending any health
            // request.
            R.id.health_skip_bt -> {
                Config.setLoginState(true)
                startActivity(MainActivity::class.java)
                finish()
            }
            R.id.all_submit_bt -> {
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
                // After the three isEmpty checks above, none of these !! operands can be null.
                userPst.health(healthPic!!, managePic!!, healthyPic!!)
            }
            R.id.health_iv1 -> {
                selectNum = 1
                requestBack = 8
                getPermissions()
            }
            R.id.health_iv2 -> {
                selectNum = 1
                requestBack = 9
                getPermissions()
            }
            R.id.health_iv3 -> {
                selectNum = 1
                requestBack = 10
                getPermissions()
            }
            R.id.end_date_et -> {
                dateSelectType = 1
                showDateDialog()
            }
            R.id.end_date_et2 -> {
                dateSelectType = 2
                showDateDialog()
            }
        }
    }

    /**
     * Any group other than bus_rg is treated as bus_rg2, the only other group given this listener.
     * The long-term option hides its date field and fills it with fixed text. The period option
     * shows the field and clears it, so submission is blocked until a date is picked.
     */
    override fun onCheckedChanged(group: RadioGroup, selectId: Int) {
        if (group.id == R.id.bus_rg) {
            when (selectId) {
                R.id.long_term_effective_rb1 -> {
                    end_date_et.visibility = View.INVISIBLE
                    end_date_et.text = "9999-12-31"
                }
                R.id.period_of_validity_rb1 -> {
                    end_date_et.visibility = View.VISIBLE
                    end_date_et.text = ""
                }
            }
        } else {
            when (selectId) {
                R.id.long_term_effective_rb2 -> {
                    end_date_et2.visibility = View.INVISIBLE
                    end_date_et2.text = "9999-12-31"
                }
                R.id.period_of_validity_rb2 -> {
                    end_date_et2.visibility = View.VISIBLE
                    end_date_et2.text = ""
                }
            }
        }
    }

    private fun showDateDialog() {
        val calendar = Calendar.getInstance()
        // The dialog is built only once. Later calls only show it, and the isShowing check
        // prevents a second show while it is open.
        if (dateDialog == null) {
            dateDialog = DatePickerDialog(this, dateListener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH))
        }
        if (!dateDialog!!.isShowing) {
            dateDialog!!.show()
        }
    }

    private val dateListener = object : DatePickerDialog.OnDateSetListener {
        // DatePicker months are zero-based, hence month + 1, and nothing is zero-padded. For
        // example, year Y, month index 0 and day 7 become "Y-1-7".
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
            if (1 == dateSelectType) {
                end_date_et.text = "$year-${month + 1}-$day"
            } else {
                end_date_et2.text = "$year-${month + 1}-$day"
            }
        }
    }

    /**
     * requestBack becomes the request code, which is how onActivityResult knows which slot the
     * picked image belongs to.
     */
    override fun startSelect() {
        super.startSelect()
        initImagePicker(selectNum)
        startActivityForResult(Intent(this, ImageGridActivity::class.java), requestBack)
    }

    /**
     * requestUrl!! throws on a null URL. Each branch matches one endpoint path, and any other URL
     * falls through untouched.
     */
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Every upload answers on the same file URL. The slot is the one whose picked image started
        // the upload, whatever image was tapped since.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/material/file"))
            run {
                // The obj of the parsed response is the value stored in the slot and later sent in
                // the stage requests.
                val fileUp = GsonUtil.gSonToBean(jsonStr, FileUpBean::class.java)
                when (uploadBack) {
                    // Picking the front again replaces index 0. The first front upload appends to
                    // the list.
                    1 -> {
                        if (!ListUtils.isEmpty(idPics)) {
                            idPics[0] = fileUp.obj
                        } else {
                            idPics.add(fileUp.obj)
                        }
                        L.e(Config.logTag("正面照"), idPics[0])
                    }
                    // With one entry the back is appended as index 1. With two entries a re-pick
                    // replaces index 1. So [f] becomes [f,b], and a second back upload gives
                    // [f,b2].
                    2 -> if (idPics.size > 1) {
                        idPics[1] = fileUp.obj
                    } else {
                        idPics.add(fileUp.obj)
                    }
                    3 -> headPic = fileUp.obj
                    6 -> {
                        licensePic = fileUp.obj
                        L.e(Config.logTag("营业执照"), licensePic)
                    }
                    7 -> permitPic = fileUp.obj
                    8 -> healthPic = fileUp.obj
                    9 -> managePic = fileUp.obj
                    10 -> healthyPic = fileUp.obj
                    4 -> logo = fileUp.obj
                    5 -> otherPics = fileUp.obj
                    else -> {}
                }
            }
        else if (requestUrl.contains("https://www.vendor-market.example/vendor/material/person"))
            run {
                // The person stage is saved, so this renders the next stage.
                identityType = 1
                setIdentityType()
                identity_nsc.smoothScrollBy(0, 0)
            }
        else if (requestUrl.contains("https://www.vendor-market.example/vendor/material/aptitude"))
            // The aptitude stage was accepted, so the form moves to stage 2 and setIdentityType
            // shows the health layout.
            run {
                identityType = 2
                setIdentityType()
                identity_nsc.smoothScrollBy(0, 0)
            }
        else if (requestUrl.contains("https://www.vendor-market.example/vendor/material/health"))
            // Health is the final stage. It passes this class to AppManager.killOtherActivity,
            // opens MainActivity and finishes this screen.
            run {
                AppManager.getInstance().killOtherActivity(IdentityAuthenticationAty::class.java)
                startActivity(MainActivity::class.java)
                finish()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result carrying picked items is handled. Any other result code leaves every slot
        // as it was.
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            if (data == null) return
            // images is a list inherited from the base class. It is cleared and refilled with this
            // pick, and only the first item is used.
            images.clear()
            images.addAll(data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>)
            // The answer slot must be fixed before fileUp starts, because onComplete reads
            // uploadBack when the upload answers.
            uploadBack = requestCode
            when (requestCode) {
                1 -> {
                    // Every branch follows the same three steps: compress the picked file, preview
                    // it in that slot's view at size by size, then upload the compressed file.
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, id_card_front_iv)
                    userPst.fileUp(file)
                }
                2 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, id_card_back_iv)
                    userPst.fileUp(file)
                }
                3 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, market_pic_iv)
                    userPst.fileUp(file)
                }
                4 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, market_logo_iv)
                    userPst.fileUp(file)
                }
                5 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, other_pic_iv)
                    userPst.fileUp(file)
                }
                6 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, bus_iv1)
                    userPst.fileUp(file)
                }
                7 -> {
                    val file = File(CompressionUtil.compressionBitmap(images[0].path))
                    GlideUtils.FileCenterCrop(file, size, size, bus_iv2)
                    userPst.fileUp(file)
                }
                8 -> {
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

    /**
     * On stage 0 the base class handles the back action. On a later stage it steps back one stage
     * and redraws instead.
     */
    override fun beBack(v: View) {
        if (identityType == 0) {
            super.beBack(v)
        } else {
            identityType--
            setIdentityType()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key follows the same rule as beBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (identityType == 0) {
                super.onKeyDown(keyCode, event)
            } else {
                identityType--
                setIdentityType()
                // super.onKeyDown is not called here, so pressing back on stage 1 or 2 only moves
                // to the previous stage and leaves the activity open.
                false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // deleteFileByService is called before super.onDestroy.
        deleteFileByService()
        super.onDestroy()
    }
}
