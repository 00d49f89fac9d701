/*
 * Lists system messages page by page through SmartRefreshHelper and MemberPst, marks a tapped
 * message as read, and routes it by type. Refresh sets page to 1 and load-more increments it.
 * onComplete then replaces or appends list data depending on that page. operationPos remembers the
 * tapped row so that the read response can set that item's read flag and redraw it. Types 5 and 13
 * post an AllThingsEvent and leave for MainActivity; type 14 opens a web page built from the
 * message id.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.msg

import android.os.Bundle
import android.view.View
import com.norvavan.theantsgo.AppManager
import com.norvavan.theantsgo.callback.SmartLayoutListener
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.SmartRefreshHelper
import com.norvavan.theantsgo.ui.WebActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.mine.msg.MsgBean
import com.zalnevik.agricultural.trade.business.bean.mine.msg.MsgDataBean
import com.zalnevik.agricultural.trade.business.http.MemberPst
import com.zalnevik.agricultural.trade.business.ui.adapter.mine.IndexMsgAdapter
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.MainActivity
import kotlinx.android.synthetic.main.activity_message.*
import org.greenrobot.eventbus.EventBus

class MessageAty : BaseAty(), SmartLayoutListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Stays -1 until the first tap, and the read response is ignored while it is -1; each tap
     * overwrites it.
     */
    private var operationPos = -1//操作的位置

    /**网络请求*/
    private lateinit var memberPst: MemberPst

    /**Adapter*/
    private val indexMsgAdapter = IndexMsgAdapter()

    /**SmartRefreshHelper*/
    private val smartUtils = SmartRefreshHelper<MsgDataBean>()

    /**第几页*/
    private var page = 1

    override fun getLayoutResId(): Int {
        return R.layout.activity_message
    }

    override fun initialized() {
        smartUtils.setDivider = true
        memberPst = MemberPst(this)
    }

    override fun requestData() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "消息"
        // This activity is passed as the SmartLayoutListener, which is how refresh and load-more
        // reach onRefresh and onLoading.
        smartUtils.setViews(smart_layout, smart_rv, indexMsgAdapter, this)
        indexMsgAdapter.onItemClickListener = this
    }

    override fun onOffset(value: Int) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every refresh restarts from page 1, so its response replaces the whole list.
        page = 1
        memberPst.getMsg(page)
    }

    override fun onLoading(refreshLayout: RefreshLayout) {
        // Moves to the next page before requesting it, e.g. from 2 to 3; the error handlers give
        // it back on failure.
        page++
        memberPst.getMsg(page)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)

        when {
            requestUrl!!.contains("https://www.vendor-market.example//vendor/systeminform/read") -> {//标记已读
                if (-1 != operationPos) {
                    // BaseQuickAdapter.getItem returns null for a position out of range, in which
                    // case nothing changes.
                    indexMsgAdapter.getItem(operationPos)?.apply {
                        read = 1
                        indexMsgAdapter.notifyItemChanged(operationPos)
                    }
                }
            }

            requestUrl.contains("https://www.vendor-market.example/vendor/systeminforms") -> {//获取消息列表
                val msgBean = GsonUtil.gSonToBean(jsonStr, MsgBean::class.java)
                // Page 1 replaces the data, as after a refresh. Later pages append, so page 3 adds
                // to the rows of pages 1 and 2.
                if (1 == page) {
                    indexMsgAdapter.setNewData(msgBean.obj.data)
                }else{
                    indexMsgAdapter.addData(msgBean.obj.data)
                }
                // More pages load only while current_page is below max_page.
                smartUtils.setEnableLoadMore(msgBean.obj.current_page < msgBean.obj.max_page)
                smartUtils.stopRefreshAndLoadingMore()
            }
        }
    }

    override fun OnError(requestUrl: String?, error: MutableMap<String, String>?) {
        super.OnError(requestUrl, error)
        // Stops the refresh and load-more indicators, which would otherwise keep spinning after a
        // failed request. A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1 && requestUrl!!.contains("https://www.vendor-market.example/vendor/systeminforms")) page--
        smartUtils.stopRefreshAndLoadingMore()
    }

    override fun onException(requestUrl: String?, response: Response<*>?) {
        super.onException(requestUrl, response)
        // Same recovery as OnError, for a request that ended in an exception.
        if (page > 1 && requestUrl!!.contains("https://www.vendor-market.example/vendor/systeminforms")) page--
        smartUtils.stopRefreshAndLoadingMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null item from an out-of-range position makes the tap do nothing.
        indexMsgAdapter.getItem(position)?.apply {
            operationPos = position
            // The read request goes out for every tapped item, whatever its type or current read
            // flag.
            memberPst.readMsg(id)

            when(type){
                // Types 5 and 13 carry the message type as orderType in the event. They then call
                // killOtherActivity with MainActivity and MessageAty and finish this screen.
                5, 13->{
                    val allThingsEvent = AllThingsEvent()
                    allThingsEvent.msgOperation = true
                    allThingsEvent.orderType = type
                    EventBus.getDefault().post(allThingsEvent)
                    AppManager.getInstance().killOtherActivity(MainActivity::class.java, MessageAty::class.java)
                    finish()
                }

                // Type 14 passes a URL with the message id under "agreement_url"; other types only
                // send the read request.
                14->{
                    resetBundle()
                    bundle.putString(
                        "agreement_url",
                        "http://www.vendor-market.example/push/notification?id=$id"
                    )
                    startActivity(WebActivity::class.java, bundle)
                }
            }
        }
    }

}
