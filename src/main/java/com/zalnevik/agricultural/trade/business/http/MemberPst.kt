/*
 * Sends POST requests to fixed server endpoints for home data, the open or rest state, customer
 * service, about and agreement pages, phone changes and system notices. Each method builds an OkGo
 * POST to one URL, adds its arguments as form params and passes the reply to a new DataCallBack
 * built on the view held by BasePresenter. Results reach the view only through that callback,
 * since nothing is returned. No state is kept between calls, so they can run in any order. Seven
 * of the nine methods call showDialog first; getMsg and readMsg do not.
 */
package com.zalnevik.agricultural.trade.business.http

import com.norvavan.theantsgo.base.BasePresenter
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.base.DataCallBack
import com.lzy.okgo.OkGo

class MemberPst(baseView: BaseView) : BasePresenter(baseView) {


    /**
     * These URLs are private to this presenter, unlike the companion constants in OrderPst and
     * UserPst, so other classes cannot reference them.
     */
    private val INDEX = "https://www.vendor-market.example/vendor/index";
    private val OPEN = "https://www.vendor-market.example/vendor/open";
    private val COUSTMER_SERVICE = "https://www.vendor-market.example/vendor/service";
    private val ABOUT_US = "https://www.vendor-market.example/vendor/about";
    private val AGREEMENT = "https://www.vendor-market.example/vendor/agreement";
    private val REPLACEMENT = "https://www.vendor-market.example/vendor/user/code";
    private val MODIFY_PHONE = "https://www.vendor-market.example/vendor/user/phone/update";
    private val NOTIFICATION_MSG = "https://www.vendor-market.example/vendor/systeminforms";
    private val NOTIFICATION_READMSD = "https://www.vendor-market.example//vendor/systeminform/read";


    fun index() {
        baseView.showDialog()
        OkGo.post<Any>(INDEX)
                .execute(DataCallBack(baseView))
    }


    /**
     * 处境休息状态，可接单
     */
    fun open(type: Int) {
        baseView.showDialog()
        // type is sent unchanged as the "type" form field, with no check on its value here.
        OkGo.post<Any>(OPEN)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /**
     * 客服信息
     */
    fun service() {
        baseView.showDialog()
        OkGo.post<Any>(COUSTMER_SERVICE)
                .execute(DataCallBack(baseView))
    }

    /**
     * 关于我们
     */
    fun about() {
        baseView.showDialog()
        OkGo.post<Any>(ABOUT_US)
                .execute(DataCallBack(baseView))
    }

    fun agreement() {
        baseView.showDialog()
        OkGo.post<Any>(AGREEMENT)
                .execute(DataCallBack(baseView))
    }

    /***
     * 修改联系电话代码
     */
    fun userCode(code: String) {
        baseView.showDialog()
        // The code goes out as the only field, "code"; updatePhone sends the same field name next
        // to "phone".
        OkGo.post<Any>(REPLACEMENT)
                .params("code", code)
                .execute(DataCallBack(baseView))
    }

    /**
     * 修改联系电话
     */
    fun updatePhone(phone: String, code: String) {
        baseView.showDialog()
        OkGo.post<Any>(MODIFY_PHONE)
                .params("phone", phone)
                .params("code", code)
                .execute(DataCallBack(baseView))
    }


    /**
     * 消息通知
     */
    fun getMsg(page: Int) {
        // There is no showDialog call here, so paging through notices shows no loading dialog from
        // this method. page is sent as given, with no bounds check.
        OkGo.post<Any>(NOTIFICATION_MSG)
                .params("page", page)
                .execute(DataCallBack(baseView))
    }

    /**
     * 阅读消息
     */
    fun readMsg(id: Int) {
        // Like getMsg, this skips the dialog; id is posted unchanged.
        OkGo.post<Any>(NOTIFICATION_READMSD)
                .params("id", id)
                .execute(DataCallBack(baseView))
    }


}
