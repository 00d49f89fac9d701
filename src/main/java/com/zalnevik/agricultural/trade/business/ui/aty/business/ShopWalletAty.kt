/*
 * Paged wallet screen: a list of settled bills under a header that shows the withdrawable balance
 * and three shortcut buttons. The header is placed inside walletAdapter, so it scrolls with the
 * list. SmartRefreshHelper calls onRefresh and onLoading, and both call accountIndex(1, page).
 * onComplete turns the settled entries into WalletBean items, then replaces or appends them
 * depending on page. page is shared by the request, success and error paths. requestData does
 * nothing, so data loads only through those refresh and load-more callbacks.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.callback.SmartLayoutListener
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.ListUtils
import com.norvavan.theantsgo.tool.SmartRefreshHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.account.AccountIndexBean
import com.zalnevik.agricultural.trade.business.bean.business.wallet.WalletBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.adapter.business.WalletAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.withdrawal.WithdrawalAty
import com.zalnevik.agricultural.trade.business.utils.TextStyle

class ShopWalletAty :BaseAty(),View.OnClickListener,BaseQuickAdapter.OnItemClickListener,
    SmartLayoutListener {

    private val walletAdapter = WalletAdapter()
    /**
     * Set up in onCreate with this as listener. From then on it drives onRefresh, onLoading, and
     * the noMoreData and stop calls in onComplete and the error handlers.
     */
    private val smartRefreshHelper = SmartRefreshHelper<WalletBean?>()
    private lateinit var busManagerPst: BusManagerPst
    /**
     * Starts at 0 until the first refresh sets it to 1. If onLoading ran first, page would become
     * 1, and onComplete would replace the list rather than append.
     */
    private var page = 0
    private lateinit var moneyTv :TextView

    override fun initialized() {
        smartRefreshHelper.setDivider = true
        busManagerPst = BusManagerPst(this)
        // Inflated with no parent. setHeaderView attaches it to the list, and its clicks go to the
        // same onClick as the activity's own button.
        val headView = layoutInflater.inflate(R.layout.app_shop_wallet_layout,null)
        moneyTv = headView.findViewById(R.id.money_tv)
        headView.findViewById<TextView>(R.id.withdraw_deposit_tv).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.check_bard_tv).setOnClickListener(this)
        headView.findViewById<TextView>(R.id.check_all_bill_tv).setOnClickListener(this)
        walletAdapter.setHeaderView(headView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.wallet_title_layout)
        // moneyTv is assigned in initialized(). If that has not run by this line, the lateinit
        // read throws. The style is applied again in onComplete because new text replaces the old.
        TextStyle.setTextRelativeSize(moneyTv,3.0f)
        val smartLayout = findViewById<SmartRefreshLayout>(R.id.smart_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.smart_rv)
        smartRefreshHelper.setViews(smartLayout, recyclerView, walletAdapter, this)
        walletAdapter.onItemClickListener = this
        findViewById<TextView>(R.id.balance_statement_tv).setOnClickListener(this)
    }

    override fun onOffset(value: Int) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Always resets to the first page. The first argument stays 1 for both refresh and
        // load-more.
        busManagerPst.accountIndex(1, page)

    }

    override fun onLoading(refreshLayout: RefreshLayout) {
        // For example, with page 2 loaded, this asks for page 3. If the request fails, the error
        // handlers set page back to 2.
        page++
        busManagerPst.accountIndex(1, page)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            //提现
            R.id.withdraw_deposit_tv -> {
                startActivity(WithdrawalAty::class.java)
            }
            //查看所有账单
            R.id.check_all_bill_tv -> {
                startActivity(AllBillAty::class.java)
            }
            //账户绑定
            R.id.check_bard_tv -> {
                startActivity(ShopAccountAty::class.java)
            }
            //账单明细
            R.id.balance_statement_tv -> {
                startActivity(WatercourseAty::class.java)
            }
            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val walletBean = walletAdapter.getItem(position)
        // Only CLOSE_AN_ACCOUNT_ITEM rows open BillingDetailsAty. They pass the row's time. Other
        // item types and null items do nothing on tap.
        if (walletBean != null) {
            val itemType = walletBean.itemType
            when (itemType) {
                //结账账单
                WalletBean.CLOSE_AN_ACCOUNT_ITEM -> {
                    resetBundle()
                    bundle.putString("time", walletBean.walletItemBean.time)
                    startActivity(BillingDetailsAty::class.java, bundle)
                }
            }
        }
    }

    override fun requestData() {

    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/index")){

            val accountIndexBean = GsonUtil.gSonToBean(jsonStr, AccountIndexBean::class.java)
            val walletBeans = ArrayList<WalletBean>()
            // Two-line text: a caption, then the balance. The relative size on the next line is
            // applied to this new text.
            moneyTv.text = "可提现余额（元）\n${accountIndexBean.obj.data.balance}"
            TextStyle.setTextRelativeSize(moneyTv,3.0f)
            if (!ListUtils.isEmpty(accountIndexBean.obj.data.settled)) {
                for (walletItemBean in accountIndexBean.obj.data.settled) {
                    // Every settled entry gets the CLOSE_AN_ACCOUNT_ITEM type, which is the only
                    // type onItemClick acts on.
                    val bean = WalletBean(WalletBean.CLOSE_AN_ACCOUNT_ITEM)
                    bean.walletItemBean = walletItemBean
                    walletBeans.add(bean)
                }
                // Page 1 replaces the list and later pages append to it. An empty settled list
                // leaves the adapter unchanged on later pages and empties it on page 1.
                if (1 == page) {
                    walletAdapter.setNewData(walletBeans)
                } else {
                    walletAdapter.addData(walletBeans)
                }

            } else if (1 == page) {
                walletAdapter.setNewData(walletBeans)
            }
            // Turn off load-more once current_page reaches max_page.
            if (accountIndexBean.obj.max_page <= accountIndexBean.obj.current_page) smartRefreshHelper.noMoreData()
            // Runs on every matching reply, so both the refresh and load-more indicators stop
            // whether or not data came back.
            smartRefreshHelper.stopRefreshAndLoadingMore()

        }
    }

    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error)
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

    /**
     * Same rollback as OnError. On page 1 no rollback happens, so a retried refresh asks for page
     * 1 again.
     */
    override fun onException(requestUrl: String?, response: Response<*>?) {
        super.onException(requestUrl, response)
        if (page > 1) page--
        smartRefreshHelper.stopRefreshAndLoadingMore()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop_wallet
    }
}
