package com.zalnevik.agricultural.trade.business.http

import com.norvavan.theantsgo.base.BasePresenter
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.base.DataCallBack
import com.lzy.okgo.OkGo

/**
 * 商品接口. Each call posts to its endpoint and reports through DataCallBack on baseView.
 */
class GoodsPst(baseView: BaseView) : BasePresenter(baseView) {

    private val SEARCH = "https://www.vendor-market.example/vendor/product/search"
    private val STATUS = "https://www.vendor-market.example/vendor/product/status"
    private val SHOW = "https://www.vendor-market.example/vendor/product/show"
    private val GOOD_INFO = "https://www.vendor-market.example/vendor/product/good/info"
    private val ADD = "https://www.vendor-market.example/vendor/product/add"
    private val UPDATE = "https://www.vendor-market.example/vendor/product/update"
    private val BATCH = "https://www.vendor-market.example/vendor/product/batch"
    private val CATEGORY = "https://www.vendor-market.example/vendor/product/category"
    private val DISTRICT = "https://www.vendor-market.example/vendor/product/district"
    private val RECOVERY = "https://www.vendor-market.example/vendor/product/recovery"
    private val PUT_BACK = "https://www.vendor-market.example/vendor/product/putBack"
    private val SERVICE_GOODS = "https://www.vendor-market.example/vendor/product/goods"
    private val SORT = "https://www.vendor-market.example/vendor/product/sort"

    /**
     * 我的商品. type is the goods tab: 0 全部, 1 已售空, 2 已下架, 3 售卖中. The callers always send page 0.
     */
    fun search(type: Int, page: Int) {
        baseView.showDialog()
        OkGo.post<String>(SEARCH)
                .params("type", type)
                .params("page", page)
                .execute(DataCallBack(baseView))
    }

    /**
     * 按名称搜索商品
     */
    fun goodsSearch(search: String) {
        baseView.showDialog()
        OkGo.post<String>(SEARCH)
                .params("search", search)
                .execute(DataCallBack(baseView))
    }

    /**
     * 上架(1) / 下架(0)
     */
    fun changeStatus(id: Int, status: Int) {
        baseView.showDialog()
        OkGo.post<String>(STATUS)
                .params("id", id)
                .params("status", status)
                .execute(DataCallBack(baseView))
    }

    /**
     * 供应商商品详情
     */
    fun goodsDetails(id: Int) {
        baseView.showDialog()
        OkGo.post<String>(SHOW)
                .params("id", id)
                .execute(DataCallBack(baseView))
    }

    /**
     * 服务商商品详情
     */
    fun serviceGoodsInfo(id: Int) {
        baseView.showDialog()
        OkGo.post<String>(GOOD_INFO)
                .params("id", id)
                .execute(DataCallBack(baseView))
    }

    /**
     * 添加商品: every entry of the map goes out as a form field.
     */
    fun goodsAdd(map: Map<String, String>) {
        post(ADD, map)
    }

    /**
     * 修改商品: the map carries the goods id under "id".
     */
    fun update(map: Map<String, String>) {
        post(UPDATE, map)
    }

    private fun post(url: String, map: Map<String, String>) {
        baseView.showDialog()
        val request = OkGo.post<String>(url)
        for ((key, value) in map) {
            request.params(key, value)
        }
        request.execute(DataCallBack(baseView))
    }

    /**
     * 批量操作. ids is a JSON array of ids; type is 1, 0 or 2, one per batch button.
     */
    fun goodsBatch(ids: String, type: Int) {
        baseView.showDialog()
        OkGo.post<String>(BATCH)
                .params("ids", ids)
                .params("type", type)
                .execute(DataCallBack(baseView))
    }

    /**
     * 商品分类
     */
    fun category(search: String) {
        baseView.showDialog()
        OkGo.post<String>(CATEGORY)
                .params("search", search)
                .execute(DataCallBack(baseView))
    }

    /**
     * 产地
     */
    fun district() {
        baseView.showDialog()
        OkGo.post<String>(DISTRICT)
                .execute(DataCallBack(baseView))
    }

    /**
     * 回收站
     */
    fun goodsRecovery() {
        baseView.showDialog()
        OkGo.post<String>(RECOVERY)
                .execute(DataCallBack(baseView))
    }

    /**
     * 从回收站放回. ids is a JSON array of ids.
     */
    fun putBack(ids: String) {
        baseView.showDialog()
        OkGo.post<String>(PUT_BACK)
                .params("ids", ids)
                .execute(DataCallBack(baseView))
    }

    /**
     * 服务商商品
     */
    fun serviceGoods() {
        baseView.showDialog()
        OkGo.post<String>(SERVICE_GOODS)
                .execute(DataCallBack(baseView))
    }

    /**
     * 商品排序. sort is a JSON array of {id, sort}.
     */
    fun goodsSoft(sort: String) {
        baseView.showDialog()
        OkGo.post<String>(SORT)
                .params("sort", sort)
                .execute(DataCallBack(baseView))
    }
}
