/*
 * Issues shop-profile requests: basic info, logo, qualification details, certification status,
 * store info, pictures, hours, invoice setting and phone. Each method shows the view's dialog,
 * builds an OkGo POST to one fixed URL with its arguments as form fields, and executes it with a
 * new DataCallBack around the inherited baseView, so results come back through that view. Every
 * method in this class calls showDialog first, unlike the two paged calls in BusManagerPst.
 */
package com.zalnevik.agricultural.trade.business.http

import com.norvavan.theantsgo.base.BasePresenter
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.base.DataCallBack
import com.lzy.okgo.OkGo

/**
 * 店铺资料接口. Each call posts to its endpoint and reports through DataCallBack on baseView.
 */
class BusinessPst(baseView: BaseView) : BasePresenter(baseView) {

    /**
     * URLs are fixed; all share one host and path prefix.
     */
    private val BASIC = "https://www.vendor-market.example/vendor/material/basic"
    private val UPDATE_HEAD = "https://www.vendor-market.example/vendor/material/update/head"
    private val DETAIL = "https://www.vendor-market.example/vendor/material/detail"
    private val INDEX = "https://www.vendor-market.example/vendor/material/index"
    private val UPDATE_BASIC = "https://www.vendor-market.example/vendor/material/update/basic"
    private val UPDATE_PICS = "https://www.vendor-market.example/vendor/material/update/pics"
    private val BUSINESS_HOURS = "https://www.vendor-market.example/vendor/material/business/hours"
    private val UPDATE_BUSINESS = "https://www.vendor-market.example/vendor/material/update/business"
    private val INVOICE = "https://www.vendor-market.example/vendor/material/business/invoice"
    private val TEL = "https://www.vendor-market.example/vendor/material/tel"

    /**
     * 店铺基本信息
     */
    fun shopBasic() {
        baseView.showDialog()
        OkGo.post<String>(BASIC)
                .execute(DataCallBack(baseView))
    }

    /**
     * 修改店铺头像, logo is the path the upload returned.
     */
    fun updateHeader(logo: String) {
        baseView.showDialog()
        OkGo.post<String>(UPDATE_HEAD)
                .params("logo", logo)
                .execute(DataCallBack(baseView))
    }

    /**
     * 资质详情. type: 0 营业执照, 1 健康证, 2 店主信息.
     */
    fun details(type: Int) {
        baseView.showDialog()
        // type 0, 1 or 2 picks which qualification is returned; the value is forwarded without
        // range checks.
        OkGo.post<String>(DETAIL)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /**
     * 店铺认证状态
     */
    fun shopIndex() {
        baseView.showDialog()
        OkGo.post<String>(INDEX)
                .execute(DataCallBack(baseView))
    }

    /**
     * 修改门店信息. proof_pic may be empty when no proof picture was chosen.
     */
    fun updataBasic(name: String, proof_reason: String, proof_pic: String, address: String, specific: String) {
        baseView.showDialog()
        // All five fields are always added, so a blank proof_pic still goes out as a parameter
        // rather than being omitted.
        OkGo.post<String>(UPDATE_BASIC)
                .params("name", name)
                .params("proof_reason", proof_reason)
                .params("proof_pic", proof_pic)
                .params("address", address)
                .params("specific", specific)
                .execute(DataCallBack(baseView))
    }

    /**
     * 修改店铺图片. pics is a JSON array of paths; type 1 门头照, 2 其他图片.
     */
    fun updatePic(pics: String, type: Int) {
        baseView.showDialog()
        // pics travels as one string holding the whole array, for example ["a.jpg","b.jpg"], not
        // as repeated fields.
        OkGo.post<String>(UPDATE_PICS)
                .params("pics", pics)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /**
     * 营业信息
     */
    fun businessHours() {
        baseView.showDialog()
        OkGo.post<String>(BUSINESS_HOURS)
                .execute(DataCallBack(baseView))
    }

    /**
     * 修改营业时间, both as HH:mm.
     */
    fun updataBusinessHoure(start: String, end: String) {
        baseView.showDialog()
        // For hours of 08:00 to 20:00 pass start 08:00 and end 20:00; both are sent as given.
        OkGo.post<String>(UPDATE_BUSINESS)
                .params("start", start)
                .params("end", end)
                .execute(DataCallBack(baseView))
    }

    /**
     * 是否开发票: 1 开, 0 不开.
     */
    fun invoice(is_invoice: Int) {
        baseView.showDialog()
        // Any int is forwarded; only 1 and 0 have a documented meaning.
        OkGo.post<String>(INVOICE)
                .params("is_invoice", is_invoice)
                .execute(DataCallBack(baseView))
    }

    /**
     * 修改店铺电话
     */
    fun editTel(tel: String) {
        baseView.showDialog()
        // tel is forwarded as a string, so leading zeros and plus signs survive.
        OkGo.post<String>(TEL)
                .params("tel", tel)
                .execute(DataCallBack(baseView))
    }
}
