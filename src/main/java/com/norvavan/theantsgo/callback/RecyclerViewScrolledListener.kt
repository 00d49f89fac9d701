/*
 * Callback for scroll offsets. As a fun interface, a lambda can implement it.
 */
package com.norvavan.theantsgo.callback

import androidx.recyclerview.widget.RecyclerView

/**
 * 事件接口
 */
fun interface RecyclerViewScrolledListener {
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}
