package com.norvavan.theantsgo.callback

import androidx.recyclerview.widget.RecyclerView

/**
 * 事件接口
 */
fun interface RecyclerViewScrolledListener {
    /**
     * Being a fun interface, a Kotlin lambda can serve as this listener.
     */
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}
