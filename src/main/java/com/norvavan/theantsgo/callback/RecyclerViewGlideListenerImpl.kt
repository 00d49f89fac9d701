/*
 * Scroll listener that pauses Glide image loads while a RecyclerView is dragged and resumes them
 * when scrolling stops. It also passes each scroll offset to an optional listener.
 */
package com.norvavan.theantsgo.callback

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/*
 * @Description: RecyclerView的Glide滑动监听实现类
 */
class RecyclerViewGlideListenerImpl : RecyclerView.OnScrollListener() {
    var listener: RecyclerViewScrolledListener? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(recyclerView.context).resumeRequests()
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            Glide.with(recyclerView.context).pauseRequests()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        listener?.onScrolled(recyclerView, dx, dy)
    }
}
