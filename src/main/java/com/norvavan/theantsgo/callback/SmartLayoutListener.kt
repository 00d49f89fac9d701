/*
 * Callbacks for a SmartRefresh layout: pull-to-refresh, load-more, and an Int offset value.
 */
package com.norvavan.theantsgo.callback

import com.scwang.smartrefresh.layout.api.RefreshLayout

interface SmartLayoutListener {
    /** 刷新监听 */
    fun onRefresh(refreshLayout: RefreshLayout)

    /** 加载更多监听  */
    fun onLoading(refreshLayout: RefreshLayout)

    fun onOffset(value: Int)
}
