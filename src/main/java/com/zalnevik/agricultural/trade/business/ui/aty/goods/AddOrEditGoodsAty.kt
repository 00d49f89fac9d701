/*
 * Screen for creating or editing a goods item: it collects form fields, lets the user pick up to
 * four images, and sends everything as one string map through goodsPst.goodsAdd or
 * goodsPst.update. Each picked image is compressed, previewed, and uploaded through
 * userPst.fileUp. The server path returned in onComplete is written into the map under the key for
 * the slot held in requestBack, so requestBack must be set before the picker opens and still name
 * that slot when the upload answers. In edit mode, requestData loads the stored item and
 * onComplete fills both the form and the map. Results from the specification, category and origin
 * screens arrive through allThingsEvent and update the map or labels before save reads them.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.goods

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.norvavan.theantsgo.tool.CompressionUtil
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.L
import com.norvavan.theantsgo.tool.ListUtils
import com.norvavan.theantsgo.tool.MoneyUtils
import com.norvavan.theantsgo.tool.ToolKit
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.norvavan.theantsgo.tool.toJson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.goods.GoodsSpecificationBean
import com.zalnevik.agricultural.trade.business.bean.goods.details.GoodsDetailsBean
import com.zalnevik.agricultural.trade.business.bean.login.FileUpBean
import com.zalnevik.agricultural.trade.business.http.GoodsPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.adapter.mine.GridImageAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.layout.FullyGridLayoutManager
import com.zalnevik.agricultural.trade.business.utils.AppDataUtils
import java.io.File
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_add_or_edit_goods.*
import org.greenrobot.eventbus.EventBus

/**
 * 修改商品
 */
class AddOrEditGoodsAty : BaseAty(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Pixel edge of each detail-image grid cell, converted from 108dp in initialized and passed to
     * GridImageAdapter.
     */
    private var gridPicSize: Int = 0
    /**
     * Compressed local copies of the picked main image and the two extra images; each is previewed
     * and then uploaded in onActivityResult.
     */
    private var file1: File? = null
    private var file2: File? = null
    private var file3: File? = null

    private lateinit var userPst: UserPst
    private lateinit var gridImageAdapter: GridImageAdapter
    /**
     * Image slot being picked: 1 main picture, 2 and 3 the extra pictures, 4 the detail picture.
     * It doubles as the picker request code and chooses the map key when an upload response
     * arrives.
     */
    private var requestBack = 0
    /**
     * Picker selection count passed to initImagePicker; every branch in this class sets it to 1.
     */
    private var selectNum = 1
    private lateinit var goodsPst: GoodsPst
    /**
     * Fresh flag sent as is_fresh: 1 for yes, 0 for no, kept in step with the two radio icons by
     * setImage.
     */
    private var isFresh = 1

    override fun getLayoutResId() = R.layout.activity_add_or_edit_goods
    /**
     * Thumbnail width and height handed to Glide for the three single-image views.
     */
    private var size = 80
    /**
     * Request parameters built up across uploads, detail loading and child-screen events; the same
     * map is sent on save, so keys such as id, pic and secondary_type set earlier survive into the
     * request.
     */
    private val map = HashMap<String, String>()
    private var editGoods = false // 编辑还是添加商品
    private var goodsId = 0       // 商品id
    private var serviceAddGoods = 0       // 服务商添加商品标记，0 为供应商

    // 三张图片路径
    private var mainPicPath = ""
    /**
     * Extra picture paths by slot: index 0 belongs to slot 2, index 1 to slot 3, serialized into
     * other_pics.
     */
    private var otherPicPaths = mutableListOf<String>()
    private var detailsPath = ""

    /**
     * Reads the launch extras; requestData, the title text and the save branch all depend on
     * editGoods, goodsId and serviceAddGoods set here.
     */
    override fun initialized() {
        userPst = UserPst(this)
        goodsPst = GoodsPst(this)
        gridPicSize = ToolKit.dip2px(this, 108f)
        gridImageAdapter = GridImageAdapter(gridPicSize)
        gridImageAdapter.maxNum = 1
        editGoods = intent.getBooleanExtra("editGoods", false)
        goodsId = intent.getIntExtra("goodsId", 0)
        serviceAddGoods = intent.getIntExtra("serviceAddGoods", serviceAddGoods)
    }

    /**
     * Add mode sends no request and the form starts empty; edit mode loads details from the
     * supplier or service-provider endpoint, whose response is handled in onComplete.
     */
    override fun requestData() {
        if (editGoods) {
            if (serviceAddGoods == 0) {  // 供应商修改商品信息
                goodsPst.goodsDetails(goodsId)
            } else { // 服务商修改详情
                goodsPst.serviceGoodsInfo(goodsId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_right_tv.apply {
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(this@AddOrEditGoodsAty, R.color.theme_color))
            text = "保存"
        }
        // Title text follows editGoods, so it reflects whichever mode the extras set.
        title_center_tv.text = if (editGoods) "编辑商品" else "新建商品"
        MoneyUtils.setPricePoint(goods_price_et)
        setImage()
        val layoutManager = FullyGridLayoutManager(this)
        RecyclerViewUtils.setRecyclerView(layoutManager, details_pic_rv, gridImageAdapter, false)
        goods_main_pic_iv.setOnClickListener(this)
        goods_pic_iv.setOnClickListener(this)
        goods_pic_iv2.setOnClickListener(this)
        goods_tag_tv.setOnClickListener(this)
        title_right_tv.setOnClickListener(this)
        add_goods_specification_tv.setOnClickListener(this)
        add_sell_time_tv.setOnClickListener(this)
        place_of_origin_tv.setOnClickListener(this)
        yes_tv.setOnClickListener(this)
        yes_iv.setOnClickListener(this)
        no_tv.setOnClickListener(this)
        no_iv.setOnClickListener(this)
        gridImageAdapter.onItemChildClickListener = this

    }

    /**
     * Grid buttons: the add button starts a slot-4 pick, and the delete button removes the item
     * from the adapter and, for a picked ImageItem, from images.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.item_add_pic -> {
                selectNum = 1
                requestBack = 4
                getPermissions()
            }
            R.id.delete_iv -> {
                val item = gridImageAdapter.getItem(position)
                if (null != item) {
                    if (item is ImageItem)
                        // images is passed to the picker as the preselection in startSelect, so
                        // removing here keeps the next slot-4 pick in line with the grid.
                        images.remove(item)
                    gridImageAdapter.remove(position)
                }
            }
        }
    }

    /**
     * Each image view sets selectNum and requestBack before asking for permissions, because
     * startSelect reads both when it opens the picker.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.goods_main_pic_iv -> { // 商品主图
                selectNum = 1
                requestBack = 1
                getPermissions()
            }
            R.id.goods_pic_iv -> { // 商品图片1
                selectNum = 1
                requestBack = 2
                getPermissions()
            }
            R.id.goods_pic_iv2 -> { // 商品图片2
                selectNum = 1
                requestBack = 3
                getPermissions()
            }
            R.id.goods_tag_tv -> {
                startActivity(GoodsClassifyAty::class.java)
            }
            R.id.add_goods_specification_tv -> {// 商品标准
                startActivity(AddGoodsSpecificationAty::class.java)
            }
            R.id.add_sell_time_tv -> { // 冰鲜销售时间
                startActivity(SellTimeSelectedAty::class.java)
            }
            R.id.place_of_origin_tv -> { // 产地
                startActivity(GoodsPlaceOfOriginAty::class.java)
            }
            // Text and icon of each radio option share one branch; setImage redraws both icons
            // from isFresh.
            R.id.yes_tv, R.id.yes_iv -> {
                isFresh = 1
                setImage()
            }
            R.id.no_iv, R.id.no_tv -> {
                isFresh = 0
                setImage()
            }
            // Save: the when below stops at the first empty required field and shows its message
            // without sending anything.
            R.id.title_right_tv -> {
                val name = goods_name_et.text.toString()
                val describe = goods_describe_et.text.toString()
                val weight = net_content_tv.text.toString()
                val keepCondition = preservation_condition_tv.text.toString()
                val keepTime = expiration_date_tv.text.toString()
                val place = place_of_origin_tv.text.toString()
                val price = goods_price_et.text.toString()
                val store = goods_inventory_et.text.toString()
                val unit = size_tv.text.toString()
                // 参数 修改和添加一致可以
                when {
                    name.isEmpty() -> return showErrorTips("请输入商品名称")
                    weight.isEmpty() -> return showErrorTips("请输入净含量")
                    unit.isEmpty() -> return showErrorTips("请输入单位")
                    price.isEmpty() -> return showErrorTip("请输入价格")
                    store.isEmpty() -> return showErrorTip("请输入库存")
                }
                // Specs added on the specification screen are sent as they are; otherwise a single
                // entry is built from price and stock.
                val goodSpecificationList = if (add_goods_specification_tv.text == "已添加")
                    // The "已添加" label is set only by allThingsEvent after the specification screen
                    // reports its list.
                    AppDataUtils.instance.goodSpecificationList
                else mutableListOf<GoodsSpecificationBean>(
                    GoodsSpecificationBean("", price, store, "")
                )
                map["name"] = name
                map["description"] = describe
                map["weight"] = weight
                map["keep_condition"] = keepCondition
                map["keep_time"] = keepTime
                map["place"] = place
                map["sell"] = "1"
                // This overwrites any other_sizes set by an event. For example, price "12.5" and
                // stock "100" without added specs send a one-entry list built as
                // GoodsSpecificationBean("", "12.5", "100", "").
                map["other_sizes"] = toJson(goodSpecificationList)
                map["is_fresh"] = isFresh.toString() // 默认是冰鲜
                map["size"] = unit
                when {
                    // The main-picture check runs after the map has been filled, so a refused save
                    // leaves those keys set; every later save rewrites the same keys.
                    mainPicPath.isEmpty() -> return showErrorTip("请上传主图")
                }
                // Only a supplier edit calls update, using the id put into the map by the detail
                // load; a new item and a service-provider edit both go through goodsAdd.
                if (editGoods && serviceAddGoods == 0) {
                    goodsPst.update(map)
                } else {
                    goodsPst.goodsAdd(map)
                }
            }
        }

    }

    // 设置红点
    private fun setImage() {
        // Both icons are reset first so exactly one option shows as selected.
        yes_iv.setImageResource(R.drawable.ic_un_select1)
        no_iv.setImageResource(R.drawable.ic_un_select1)
        if (1 == isFresh)
            yes_iv.setImageResource(R.drawable.ic_selected1)
        else
            no_iv.setImageResource(R.drawable.ic_selected1)
    }

    /**
     * Routes each finished request by matching the request URL; jsonStr is parsed separately for
     * each kind.
     */
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // A null URL throws here before any branch runs.
        val requestUrl1 = requestUrl!!
        when {
            requestUrl1.contains("https://www.vendor-market.example/vendor/material/file") -> {// 上传
                // A response that fails to parse or has no obj is ignored, leaving the slot's map
                // key unchanged.
                val bean = GsonUtil.gSonToBean(jsonStr ?: "", FileUpBean::class.java) ?: return
                val obj = bean.obj ?: return
                // The slot is read when the response arrives, from whatever requestBack holds at
                // that moment.
                when (requestBack) {

                    1 -> {
                        mainPicPath = obj  // 主图
                        map["pic"] = obj  // 主图
                    }
                    2 -> {
                        // Slot 2 overwrites index 0 of the list, or adds it when the list is empty.
                        if (ListUtils.isEmpty(otherPicPaths))
                            otherPicPaths.add(obj)
                        else {
                            otherPicPaths.removeAt(0)
                            otherPicPaths.add(0, obj)
                        }
                        // Combined with slot 3, a list of ["", "b"] becomes ["a", "b"] once slot 2
                        // uploads "a", filling the placeholder.
                        map["other_pics"] = Gson().toJson(otherPicPaths)
                    }
                    3 -> {
                        // Index 1 is replaced when a second picture already exists. Otherwise the
                        // upload is appended, after an empty entry that keeps index 0 for slot 2
                        // if the list was empty.
                        if (otherPicPaths.size >= 2) {
                            otherPicPaths.removeAt(1)
                            otherPicPaths.add(1, obj)
                        } else {
                            if (ListUtils.isEmpty(otherPicPaths)) otherPicPaths.add("")
                            otherPicPaths.add(obj)
                        }
                        // Traced: [] becomes ["", "c"]; ["a"] becomes ["a", "c"]; ["a", "b"]
                        // becomes ["a", "c"].
                        map["other_pics"] = toJson(otherPicPaths)
                    }
                    4 -> {
                        detailsPath = obj
                        // detail_pic holds a single path, so each slot-4 upload replaces the
                        // previous one.
                        map["detail_pic"] = obj
                        L.e(Config.logTag("上传，修改商品参数"), map.toString())
                    }
                }
            }
            requestUrl1.contains("https://www.vendor-market.example/vendor/product/add") ||
                    requestUrl1.contains("https://www.vendor-market.example/vendor/product/update") -> {
                if (editGoods)
                    showRightTips("商品修改成功")
                else
                    showRightTips("商品添加成功")
                // After a successful add or update, an AllThingsEvent with addGoods set is posted
                // for subscribers and the screen closes.
                deleteFileByService()
                EventBus.getDefault().post(AllThingsEvent().apply {
                    addGoods = true
                })
                finish()
            }
            // Supplier detail response fills the form and seeds the map so an unchanged save still
            // sends the stored pictures, category and id.
            requestUrl1.contains("https://www.vendor-market.example/vendor/product/show") -> { // 供应商获取商品详情
                val bean = GsonUtil.gSonToBean(jsonStr ?: "", GoodsDetailsBean::class.java) ?: return
                bean.obj?.apply {
                    mainPicPath = pic   // 主图
                    // update needs the id in the map to target the stored item.
                    map["id"] = id.toString() // 修改需要商品id
                    map["pic"] = mainPicPath

                    // Inside apply, size resolves to the bean's field, so the activity's thumbnail
                    // size is read through the qualified this.
                    val picSize = this@AddOrEditGoodsAty.size
                    GlideUtils.urlCenterCrop(mainPicPath, picSize, picSize, goods_main_pic_iv)
                    // The bean's list becomes otherPicPaths itself, so later slot-2 and slot-3
                    // uploads edit it in place.
                    otherPicPaths = other_pics
                    if (!ListUtils.isEmpty(other_pics)) {
                        GlideUtils.urlCenterCrop(other_pics[0], picSize, picSize, goods_pic_iv)
                        if (other_pics.size >= 2)
                            GlideUtils.urlCenterCrop(other_pics[1], picSize, picSize, goods_pic_iv2)
                    }
                    map["other_pics"] = toJson(other_pics)

                    goods_name_et.setText(name)
                    goods_describe_et.setText(description)
                    // Category label is shown as primary name, a dash, then secondary name, the
                    // same format the category event uses.
                    goods_tag_tv.text = primary_name + "-" + secondary_name
                    map["secondary_type"] = secondary_type.toString()
                    place_of_origin_tv.setText(place)
                    goods_price_et.setText(price)
                    goods_inventory_et.setText(store.toString()) // store 库存
                    net_content_tv.setText(weight.toString())
                    preservation_condition_tv.setText(keep_condition.toString())
                    expiration_date_tv.setText(keep_time)
                    // Restores the stored fresh flag, then redraws the radio icons to match.
                    isFresh = is_fresh
                    size_tv.setText(size)
                    setImage()

                    // 图片详情
                    detailsPath = detail_pic
                    // On this path detail_pic is put into the map and grid even when the stored
                    // value is empty.
                    map["detail_pic"] = detailsPath
                    gridImageAdapter.setNewData(mutableListOf<Any>(detailsPath))
                }
            }
            // Same filling as the supplier branch, except that the detail picture is put into the
            // map and grid only when non-empty.
            requestUrl1.contains("https://www.vendor-market.example/vendor/product/good/info") -> { // 服务商获取商品详情
                val bean = GsonUtil.gSonToBean(jsonStr ?: "", GoodsDetailsBean::class.java) ?: return
                bean.obj?.apply {
                    mainPicPath = pic   // 主图
                    map["id"] = id.toString() // 修改需要商品id
                    map["pic"] = mainPicPath

                    val picSize = this@AddOrEditGoodsAty.size
                    GlideUtils.urlCenterCrop(mainPicPath, picSize, picSize, goods_main_pic_iv)
                    otherPicPaths = other_pics
                    if (!ListUtils.isEmpty(other_pics)) {
                        GlideUtils.urlCenterCrop(other_pics[0], picSize, picSize, goods_pic_iv)
                        if (other_pics.size >= 2)
                            GlideUtils.urlCenterCrop(other_pics[1], picSize, picSize, goods_pic_iv2)
                    }
                    // other_pics is serialized from otherPicPaths, which here is the same list as
                    // other_pics.
                    map["other_pics"] = Gson().toJson(otherPicPaths)

                    goods_name_et.setText(name)
                    goods_describe_et.setText(description)
                    goods_tag_tv.text = primary_name + "-" + secondary_name
                    map["secondary_type"] = secondary_type.toString()
                    place_of_origin_tv.setText(place)
                    goods_price_et.setText(price)
                    goods_inventory_et.setText(store.toString()) // store 库存
                    net_content_tv.setText(weight.toString())
                    preservation_condition_tv.setText(keep_condition.toString())
                    expiration_date_tv.setText(keep_time)
                    isFresh = is_fresh
                    size_tv.setText(size)
                    setImage()

                    // 图片详情
                    detailsPath = detail_pic
                    if (!TextUtils.isEmpty(detailsPath)) {
                        map["detail_pic"] = detailsPath
                        val list = mutableListOf<Any>()
                        list.add(detailsPath)
                        gridImageAdapter.setNewData(list)
                    }

                }
            }
        }

    }

    private fun upDataFile(file: File) {
        userPst.fileUp(file)
    }

    /**
     * The picker's request code is requestBack, which is how onActivityResult knows which slot the
     * result belongs to.
     */
    override fun startSelect() {
        super.startSelect()
        initImagePicker(selectNum)
        val pickerIntent = Intent(this, ImageGridActivity::class.java)
        if (4 == requestBack) // 详情图片带上已选图片
            // Only the detail slot hands the current images to the picker as already selected.
            pickerIntent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images as Serializable)
        startActivityForResult(pickerIntent, requestBack)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1004：图片选择返回结果
        if (ImagePicker.RESULT_CODE_ITEMS == resultCode) {
            if (null == data) return
            val list = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            when (requestCode) {
                1 -> { // 主图
                    // For slots 1 to 3 the first returned item is compressed, shown from the local
                    // file, and uploaded; the path comes back through onComplete.
                    file1 = File(CompressionUtil.compressionBitmap(list[0].path))
                    GlideUtils.FileCenterCrop(file1, size, size, goods_main_pic_iv)
                    upDataFile(file1!!)
                }
                2 -> { // 图片1
                    file2 = File(CompressionUtil.compressionBitmap(list[0].path))
                    GlideUtils.FileCenterCrop(file2, size, size, goods_pic_iv)
                    upDataFile(file2!!)
                }
                3 -> { // 图片2
                    file3 = File(CompressionUtil.compressionBitmap(list[0].path))
                    GlideUtils.FileCenterCrop(file3, size, size, goods_pic_iv2)
                    upDataFile(file3!!)
                }
                4 -> { // 详情图片
                    // The grid shows every returned item, while only the first item of the result
                    // list is compressed and uploaded.
                    images.clear()
                    images.addAll((data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>))

                    val list1 = mutableListOf<Any>()
                    list1.addAll(images)
                    gridImageAdapter.setNewData(list1)
                    upDataFile(File(CompressionUtil.compressionBitmap(list[0].path)))
                }
            }
        }
    }

    /**
     * Events are checked in order: specifications, then category, then origin; the first two
     * return, so one event updates at most one of them.
     */
    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        if (allThingsEvent.isAddGoodSpecification) { // 商品规格参数集合
            add_goods_specification_tv.text = "已添加"
            // 商品规格参数集合
            val goodSpecification = Gson().toJson(AppDataUtils.instance.goodSpecificationList)
            // Save rewrites other_sizes from the same list while the label reads "已添加", so this
            // value mostly matters for inspection before save.
            map["other_sizes"] = goodSpecification
            return
        }

        // 商品分类
        if (null != allThingsEvent.categoryParentBean && null != allThingsEvent.cateGoryChildBean) {
            // Only the child category id is sent, as secondary_type; the parent contributes only
            // to the label.
            map["secondary_type"] = allThingsEvent.cateGoryChildBean.id.toString()
            goods_tag_tv.text = allThingsEvent.categoryParentBean.name + "-" + allThingsEvent.cateGoryChildBean.name
            return
        }

        // 产地
        allThingsEvent.goodsPlaceBean?.let { place_of_origin_tv.setText(it.name) }
    }
}
