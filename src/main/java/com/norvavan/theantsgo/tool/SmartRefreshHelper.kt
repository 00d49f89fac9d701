/*
 * Wires a SmartRefreshLayout and its RecyclerView together so that pull-to-refresh and load-more
 * gestures reach a SmartLayoutListener, and so that scroll offsets are reported to it. setViews
 * must be called first: it stores the views, sets up the RecyclerView and registers the refresh
 * callbacks. Any other method called before it fails on an uninitialized lateinit field. Each
 * gesture records in getDataType which kind of load is running, so that stopRefreshAndLoadingMore
 * later ends the matching animation.
 */
package com.norvavan.theantsgo.tool

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvavan.theantsgo.callback.RecyclerViewGlideListenerImpl
import com.norvavan.theantsgo.callback.RecyclerViewScrolledListener
import com.norvavan.theantsgo.callback.SmartLayoutListener
import com.norvavan.theantsgo.recycler.RecyclerViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SmartRefreshHelper<T> : RecyclerViewScrolledListener {

    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView

    private var smartLayoutListener: SmartLayoutListener? = null

    /**
     * Like loadMore and setDivider, this is read only while setViews runs, so it must be set
     * before that call; changing it afterwards has no effect.
     */
    var autoRefresh = true
    var loadMore = true

    // 获取数据方式
    private var getDataType = 0 // 0 下拉刷新  1 上拉加载更多

    // 是否设置分割线
    var setDivider = false

    private lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>
    private lateinit var layoutManager: RecyclerView.LayoutManager

    fun setViews(smartRefreshLayout: SmartRefreshLayout, recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, BaseViewHolder>,
                 smartLayoutListener: SmartLayoutListener?, layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)) {
        this.smartLayoutListener = smartLayoutListener
        this.recyclerView = recyclerView
        this.smartRefreshLayout = smartRefreshLayout
        this.adapter = adapter
        this.layoutManager = layoutManager
        setRecyclerViewStyle()
        setSmartLayoutStyle()

        // Registers this helper as the listener of the scroll listener that setRecyclerViewStyle
        // added to the RecyclerView.
        scrolledListenerImpl.listener = this
    }


    // Recycler 设置
    private fun setRecyclerViewStyle() {
        RecyclerViewUtils.setRecyclerView(layoutManager, recyclerView, adapter, setDivider)
        recyclerView.addOnScrollListener(scrolledListenerImpl)
    }

    // SmartRefreshLayout设置
    private fun setSmartLayoutStyle() {
        smartRefreshLayout.setEnableAutoLoadMore(true)
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Remembered so that stopRefreshAndLoadingMore finishes the refresh animation
                // rather than the load-more one.
                getDataType = 0
                smartLayoutListener?.onRefresh(refreshLayout)
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getDataType = 1//加载更多
                smartLayoutListener?.onLoading(refreshLayout)
            }
        })

        if (autoRefresh) smartRefreshLayout.autoRefresh()
        setEnableLoadMore(loadMore)
    }

    /**
     * Initialized when the helper is constructed, so it already exists when setViews adds it to
     * the RecyclerView, even though it is declared below.
     */
    private val scrolledListenerImpl: RecyclerViewGlideListenerImpl = RecyclerViewGlideListenerImpl()

    // 延时停止刷新
    fun noMoreDateOver() {
        // Waits 300 ms on the layout's message queue before ending whichever animation getDataType
        // names.
        smartRefreshLayout.postDelayed({
            stopRefreshAndLoadingMore()
        }, 300L)
    }

    fun refreshData() {
        smartRefreshLayout.autoRefresh()
    }

    // 停止加载
    fun stopRefreshAndLoadingMore() {
        if (getDataType == 0) {
            // 刷新
            smartRefreshLayout.finishRefresh()
            // A finished refresh clears any earlier finishLoadMoreWithNoMoreData state, so
            // load-more works again for the freshly loaded first page.
            smartRefreshLayout.setNoMoreData(false)
        } else {
            // 加载更多
            smartRefreshLayout.finishLoadMore()
        }
    }

    fun noMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Reports the list's total vertical scroll offset in pixels, not the per-event delta dy.
        smartLayoutListener?.onOffset(recyclerView.computeVerticalScrollOffset())
    }

    fun setEnableLoadMore(enable: Boolean) {
        // 开启上拉加载更多
        smartRefreshLayout.setEnableLoadMore(enable)
    }

    fun autoLoadingMore() {
        // 自动加载更多
        smartRefreshLayout.autoLoadMore()
    }

}
