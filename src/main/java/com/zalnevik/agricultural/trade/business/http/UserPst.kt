/*
 * Sends the login, logout, SMS, market selection and registration-material requests. Each method
 * posts its arguments as form params to a fixed URL and passes the reply to a new DataCallBack on
 * the presenter's view, so results arrive only through that callback. Every method calls
 * showDialog before the request. fileUp is the only one that sends a File; the material methods
 * take every picture field as a string.
 */
package com.zalnevik.agricultural.trade.business.http

import com.norvavan.theantsgo.base.BasePresenter
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.base.DataCallBack
import com.lzy.okgo.OkGo
import java.io.File

class UserPst(baseView: BaseView) : BasePresenter(baseView) {

    /**
     * Only these two URLs are shared constants; every other endpoint in this class is an inline
     * literal.
     */
    companion object {
        const val INTRO: String = "https://www.vendor-market.example/vendor/material/intro";
        const val NOTICE: String = "https://www.vendor-market.example/vendor/material/notice";
    }

    fun login(phone: String, code: String): Unit {
        // login is the only method that passes a message to showDialog ("正在登录...", logging in);
        // the others use the no-argument form.
        baseView.showDialog("正在登录...")
        OkGo.post<Any>("https://www.vendor-market.example/vendor/login")
                .params("phone", phone)
                .params("code", code)
                .execute(DataCallBack(baseView))
    }


    /**
     * 登出
     */
    fun logout() {
        baseView.showDialog()
        OkGo.post<Any>("https://www.vendor-market.example/vendor/logout")
                .execute(DataCallBack(baseView))
    }


    fun sendSms(phone: String, type: Int): Unit {
        baseView.showDialog()
        // phone and type are sent unchanged, with no format check here.
        OkGo.post<Any>("https://www.vendor-market.example/api/sendsms")
                .params("phone", phone)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /**
     * 上传注册地址
     */
    fun area(id: Int, type: Int) {
        baseView.showDialog()
        // id and type are posted as given.
        OkGo.post<Any>("https://www.vendor-market.example/vendor/market/area")
                .params("id", id)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /***
     * 选择地址后搜索
     */
    fun search(search: String, district_id: Int) {
        baseView.showDialog()
        // The free-text search goes together with the district id, so both fields are always
        // present.
        OkGo.post<Any>("https://www.vendor-market.example/vendor/market/search")
                .params("search", search)
                .params("district_id", district_id)
                .execute(DataCallBack(baseView))
    }

    /***
     * 选择地点后
     */
    fun choose(market_id: Int) {
        baseView.showDialog()
        // Only the market id is sent.
        OkGo.post<Any>("https://www.vendor-market.example/vendor/market/choose")
                .params("market_id", market_id)
                .execute(DataCallBack(baseView))
    }


    /*****
     * 文件上传
     */
    fun fileUp(file: File) {
        baseView.showDialog()
        // Passing a File to params makes OkGo send this as a multipart upload under the field
        // "file". The request runs asynchronously, so the file must stay readable until the upload
        // takes place.
        OkGo.post<Any>("https://www.vendor-market.example/vendor/material/file")
                .params("file", file)
                .execute(DataCallBack(baseView))
    }

    /**
     * 上传个人信息接口
     */
    fun person(username: String, id_no: String, id_pics: String, head_pic: String, logo: String, vendor_name: String, other_pics: String) {
        baseView.showDialog()
        // All seven values go as plain string fields. id_pics and other_pics are single strings,
        // and this method does no joining or splitting of them.
        OkGo.post<Any>("https://www.vendor-market.example/vendor/material/person")
                .params("username", username)
                .params("id_no", id_no)
                .params("id_pics", id_pics)
                .params("head_pic", head_pic)
                .params("logo", logo)
                .params("vendor_name", vendor_name)
                .params("other_pics", other_pics)
                .execute(DataCallBack(baseView))
    }

    /**
     * 店铺证件信息
     */
    fun aptitude(
            license_number: String,
            license_title: String,
            license_legal_person: String,
            license_pic: String,
            license_end: String,
            permit_number: String,
            permit_title: String,
            permit_legal_person: String,
            permit_pic: String,
            permit_end: String
    ) {
        baseView.showDialog()
        // Ten fields are sent, five for the license and five for the permit, in matching order.
        // license_end and permit_end are passed as raw strings, with no date parsing here.
        OkGo.post<Any>("https://www.vendor-market.example/vendor/material/aptitude")
                .params("license_number", license_number)
                .params("license_title", license_title)
                .params("license_legal_person", license_legal_person)
                .params("license_pic", license_pic)
                .params("license_end", license_end)
                .params("permit_number", permit_number)
                .params("permit_title", permit_title)
                .params("permit_legal_person", permit_legal_person)
                .params("permit_pic", permit_pic)
                .params("permit_end", permit_end)
                .execute(DataCallBack(baseView))
    }


    /***
     * 健康证
     */
    fun health(health_pic: String, manage_pic: String, healthy_pic: String) {
        baseView.showDialog()
        // All three picture fields are posted exactly as given.
        OkGo.post<Any>("https://www.vendor-market.example/vendor/material/health")
                .params("health_pic", health_pic)
                .params("manage_pic", manage_pic)
                .params("healthy_pic", healthy_pic)
                .execute(DataCallBack(baseView))
    }


    /***
     * 企业简介
     */
    fun intro(intro: String) {
        baseView.showDialog()
        // This uses the shared INTRO constant; notice below uses NOTICE the same way.
        OkGo.post<Any>(INTRO)
                .params("intro", intro)
                .execute(DataCallBack(baseView))
    }


    /***
     * 企业公告
     */
    fun notice(notice: String) {
        baseView.showDialog()
        OkGo.post<Any>(NOTICE)
                .params("notice", notice)
                .execute(DataCallBack(baseView))
    }


}
