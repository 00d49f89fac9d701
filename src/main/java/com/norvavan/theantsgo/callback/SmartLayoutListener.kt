package com.norvavan.theantsgo.callback

import com.scwang.smartrefresh.layout.api.RefreshLayout

interface SmartLayoutListener {
    /** 刷新监听 */
    fun onRefresh(refreshLayout: RefreshLayout)

    /** 加载更多监听  */
    fun onLoading(refreshLayout: RefreshLayout)

    /**
     * Unlike onRefresh and onLoading, this receives a plain Int rather than the RefreshLayout.
     */
    fun onOffset(value: Int)
}
