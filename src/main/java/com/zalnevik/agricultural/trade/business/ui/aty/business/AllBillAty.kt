/*
 * Shows the vendor's settled bills as a paged list with pull-to-refresh and load-more. A refresh
 * resets page to 1 and a load-more increments it; each calls BusManagerPst.accountIndex(1, page).
 * The result comes back in onComplete, which wraps each settled entry as a WalletBean of type
 * CLOSE_AN_ACCOUNT_ITEM, replaces the list on page 1 and appends on later pages. On failure, page
 * is stepped back and the refresh indicators are stopped. Tapping a settled row opens
 * BillingDetailsAty with that row's time.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.norvavan.theantsgo.callback.SmartLayoutListener
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.ListUtils
import com.norvavan.theantsgo.tool.SmartRefreshHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.account.AccountIndexBean
import com.zalnevik.agricultural.trade.business.bean.business.wallet.WalletBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.adapter.business.WalletAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty

class AllBillAty : BaseAty(), SmartLayoutListener, BaseQuickAdapter.OnItemClickListener {

    private val walletAdapter = WalletAdapter()
    private val smartRefreshHelper = SmartRefreshHelper<WalletBean>()
    /**
     * 1-based page of the last request; 0 until the first refresh.
     */
    private var page = 0
    private lateinit var busManagerPst: BusManagerPst

    override fun getLayoutResId(): Int {
        return R.layout.activity_all_bill
    }

    override fun requestData() {

    }

    override fun initialized() {
        walletAdapter.setType = 1
        busManagerPst = BusManagerPst(this)

        smartRefreshHelper.setDivider = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        findViewById<TextView>(R.id.title_center_tv).text = "全部账单"
        walletAdapter.onItemClickListener = this
        // Passing this activity as the listener is what makes the layout call onRefresh, onLoading
        // and onOffset.
        smartRefreshHelper.setViews(
            findViewById(R.id.smart_layout),
            findViewById(R.id.smart_rv), walletAdapter, this
        )
    }

    override fun onOffset(value: Int) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        busManagerPst.accountIndex(1, page)
    }

    override fun onLoading(refreshLayout: RefreshLayout) {
        // Incremented before the request, so a failed request must undo it.
        page++
        busManagerPst.accountIndex(1, page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = walletAdapter.getItem(position)
        // Only settled-account rows open details; other row types and missing items are ignored.
        if (bean == null || WalletBean.CLOSE_AN_ACCOUNT_ITEM != bean.itemType) {
            return
        }
        resetBundle()
        bundle.putString("time", bean.walletItemBean.time)
        startActivity(BillingDetailsAty::class.java, bundle)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Responses for other URLs pass through untouched; a null requestUrl throws here.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/index")) {
            val accountIndexBean = GsonUtil.gSonToBean(jsonStr, AccountIndexBean::class.java)
            val list = ArrayList<WalletBean>()
            accountIndexBean.obj.data.let {
                if (!ListUtils.isEmpty(it.settled)) {
                    for (bean in accountIndexBean.obj.data.settled) {
                        WalletBean(WalletBean.CLOSE_AN_ACCOUNT_ITEM).let {
                            it.walletItemBean = bean
                            list.add(it)
                        }
                    }
                    // Page 1 replaces the adapter data, so a refresh drops rows from earlier
                    // pages.
                    if (1 == page) {
                        walletAdapter.setNewData(list)
                    } else {
                        walletAdapter.addData(list)
                    }
                } else if (1 == page) {
                    walletAdapter.setNewData(list)
                }
            }
            // With max_page 3 and current_page 3, 3 <= 3 holds, so load-more is switched off.
            if (accountIndexBean.obj.max_page <= accountIndexBean.obj.current_page) {
                smartRefreshHelper.noMoreData()
            }
            // Stopped in every case, whether or not more pages remain.
            smartRefreshHelper.stopRefreshAndLoadingMore()
        }
    }

    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error)
        // Failed requests must also stop the spinner, or the layout stays in its loading state. A
        // failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

    override fun onException(requestUrl: String?, response: Response<*>?) {
        super.onException(requestUrl, response)
        // Same recovery as OnError; page 1 is never decremented, so page never drops below 1 once
        // set.
        if (page > 1) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

}
