/*
 * Issues business-management requests for wallet lists, payment passwords, withdrawal accounts,
 * bills, the WeChat login exchange, business statistics and customer reviews. Each method builds
 * an OkGo POST to one fixed URL, adds its arguments as form fields, and executes it asynchronously
 * with a new DataCallBack wrapping the baseView inherited from BasePresenter, so results arrive
 * through that view rather than as return values. Most methods call showDialog before posting;
 * only accountIndex and balanceFlow skip it. No state is kept between calls apart from the URL
 * constants.
 */
package com.zalnevik.agricultural.trade.business.http

import com.norvavan.theantsgo.base.BasePresenter
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.base.DataCallBack
import com.lzy.okgo.OkGo

/**
 * 经营管理接口: wallet, bills, payment password, bound accounts, comments and business data. Each
 * call posts to its endpoint and reports through DataCallBack on baseView.
 */
class BusManagerPst(baseView: BaseView) : BasePresenter(baseView) {

    /**
     * Endpoint URLs are fixed per instance; the vendor endpoints share one host, while the two
     * WeChat ones go to the public WeChat OAuth API.
     */
    private val ACCOUNT_INDEX = "https://www.vendor-market.example/vendor/account/index"
    private val ACCOUNT_BINDING = "https://www.vendor-market.example/vendor/account/accountBinding"
    private val PAYMENT = "https://www.vendor-market.example/vendor/account/payment"
    private val RESET_PASSWORD = "https://www.vendor-market.example/vendor/account/reset/password"
    private val UPDATE_PASSWORD = "https://www.vendor-market.example/vendor/account/update/password"
    private val BALANCE_FLOW = "https://www.vendor-market.example/vendor/account/balance/flow"
    private val BILL_DETAILS = "https://www.vendor-market.example/vendor/account/bill/details"
    private val ORDER_DETAILS = "https://www.vendor-market.example/vendor/account/order/details"
    private val SURPLUS = "https://www.vendor-market.example/vendor/account/surplus"
    private val ALIPAY_BINDING = "https://www.vendor-market.example/vendor/account/alipay/binding"
    private val WECHAT_BINDING = "https://www.vendor-market.example/vendor/account/wechat/binding"
    private val WECHAT_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token"
    private val WECHAT_USER_INFO = "https://api.weixin.qq.com/sns/userinfo"
    private val ANALYSIS = "https://www.vendor-market.example/vendor/analysis/business"
    private val TODAY = "https://www.vendor-market.example/vendor/order/today"
    private val APPRAISE_INDEX = "https://www.vendor-market.example/vendor/appraise/index"
    private val APPRAISE_SEARCH = "https://www.vendor-market.example/vendor/appraise/search"
    private val APPRAISE_REPLY = "https://www.vendor-market.example/vendor/appraise/reply"

    // The tree holds no WeChat app id or secret.
    private val WECHAT_APP_ID = ""
    private val WECHAT_SECRET = ""

    /**
     * 钱包/账单列表. Paged lists raise no dialog, like getMsg.
     */
    fun accountIndex(type: Int, page: Int) {
        // Sends type and page as form fields; a fresh callback is made per call, so each page
        // reports separately to the same view.
        OkGo.post<String>(ACCOUNT_INDEX)
                .params("type", type)
                .params("page", page)
                .execute(DataCallBack(baseView))
    }

    /**
     * 已绑定的提现账户
     */
    fun accountBinding() {
        // Raised before the request is queued, so the dialog is already up before any response can
        // arrive.
        baseView.showDialog()
        OkGo.post<String>(ACCOUNT_BINDING)
                .execute(DataCallBack(baseView))
    }

    /**
     * 设置支付密码
     */
    fun accountPayment(password: String) {
        baseView.showDialog()
        // Takes only the new password; updatePwd below also sends the old one.
        OkGo.post<String>(PAYMENT)
                .params("password", password)
                .execute(DataCallBack(baseView))
    }

    /**
     * 重置支付密码
     */
    fun resetPwd(password: String) {
        baseView.showDialog()
        // Same field name as accountPayment but a different endpoint, so callers must pick the
        // method that matches their flow.
        OkGo.post<String>(RESET_PASSWORD)
                .params("password", password)
                .execute(DataCallBack(baseView))
    }

    /**
     * 修改支付密码
     */
    fun updatePwd(old_password: String, password: String) {
        baseView.showDialog()
        // old_password is added before password; both travel as form fields of one request.
        OkGo.post<String>(UPDATE_PASSWORD)
                .params("old_password", old_password)
                .params("password", password)
                .execute(DataCallBack(baseView))
    }

    /**
     * 余额流水. start and end are yyyy-MM-dd, or both "0" for the last seven days.
     */
    fun balanceFlow(start: String, end: String, page: Int) {
        // Parameter order is start, end, page; successive pages of the same date range can be
        // fetched without raising a dialog each time.
        OkGo.post<String>(BALANCE_FLOW)
                .params("start", start)
                .params("end", end)
                .params("page", page)
                .execute(DataCallBack(baseView))
    }

    /**
     * 账单详情 of one day
     */
    fun billDetails(time: String) {
        baseView.showDialog()
        // time is forwarded as the caller holds it; no date parsing happens here.
        OkGo.post<String>(BILL_DETAILS)
                .params("time", time)
                .execute(DataCallBack(baseView))
    }

    /**
     * 账单中一笔订单的详情
     */
    fun orderDetails(id: Int) {
        baseView.showDialog()
        // id is the int identifier of one order within a bill.
        OkGo.post<String>(ORDER_DETAILS)
                .params("id", id)
                .execute(DataCallBack(baseView))
    }

    /**
     * 可提现余额
     */
    fun surplus() {
        baseView.showDialog()
        OkGo.post<String>(SURPLUS)
                .execute(DataCallBack(baseView))
    }

    /**
     * 绑定支付宝
     */
    fun bindAlipay(alipay_name: String, alipay_account: String) {
        baseView.showDialog()
        // Name and account go out as two separate form fields, in that order.
        OkGo.post<String>(ALIPAY_BINDING)
                .params("alipay_name", alipay_name)
                .params("alipay_account", alipay_account)
                .execute(DataCallBack(baseView))
    }

    /**
     * 绑定微信
     */
    fun bindWechat(wechat_name: String, wechat_nickname: String, open_id: String) {
        baseView.showDialog()
        // Three string fields in one request; open_id ties the binding to the WeChat account.
        OkGo.post<String>(WECHAT_BINDING)
                .params("wechat_name", wechat_name)
                .params("wechat_nickname", wechat_nickname)
                .params("open_id", open_id)
                .execute(DataCallBack(baseView))
    }

    /**
     * 用微信登录的 code 换取 access_token 和 openid
     */
    fun getWechatToken(code: String) {
        baseView.showDialog()
        // Sends appid, secret, code and the fixed grant_type authorization_code, the fields of the
        // OAuth 2.0 code exchange; the reply goes to the same DataCallBack as the vendor calls.
        OkGo.post<String>(WECHAT_TOKEN)
                .params("appid", WECHAT_APP_ID)
                .params("secret", WECHAT_SECRET)
                .params("code", code)
                .params("grant_type", "authorization_code")
                .execute(DataCallBack(baseView))
    }

    /**
     * 微信用户信息
     */
    fun getWechatUserInfo(access_token: String, openid: String) {
        baseView.showDialog()
        // Needs the access_token and openid that getWechatToken yields, so that call must finish
        // first.
        OkGo.post<String>(WECHAT_USER_INFO)
                .params("access_token", access_token)
                .params("openid", openid)
                .execute(DataCallBack(baseView))
    }

    /**
     * 经营数据. type is the tab: 0, 1 or 2.
     */
    fun business(type: Int) {
        baseView.showDialog()
        // type is forwarded as given; only 0, 1 and 2 have a documented meaning.
        OkGo.post<String>(ANALYSIS)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /**
     * 今日订单与收入
     */
    fun today() {
        baseView.showDialog()
        // No form fields are added; the request carries only what OkGo attaches itself.
        OkGo.post<String>(TODAY)
                .execute(DataCallBack(baseView))
    }

    /**
     * 评价概况
     */
    fun index() {
        baseView.showDialog()
        OkGo.post<String>(APPRAISE_INDEX)
                .execute(DataCallBack(baseView))
    }

    /**
     * 全部评价. status and type are the two filter lists' ids.
     */
    fun search(status: Int, type: Int) {
        baseView.showDialog()
        // status then type, both forwarded as given.
        OkGo.post<String>(APPRAISE_SEARCH)
                .params("status", status)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /**
     * 回复评价
     */
    fun replay(id: Int, content: String) {
        baseView.showDialog()
        // id picks the review and content is the reply text; both are always sent.
        OkGo.post<String>(APPRAISE_REPLY)
                .params("id", id)
                .params("content", content)
                .execute(DataCallBack(baseView))
    }
}
