/*
 * Sets up a RecyclerView in one call. Each overload builds a layout manager and ends in
 * setRecyclerView, which attaches the manager and adapter and can add a divider. setDivider
 * chooses the divider from the manager's runtime type, so the manager must be assigned before it
 * runs. The short overloads default to vertical lists and two-column grids.
 */
package com.norvavan.theantsgo.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norvavan.theantsgo.recycler.divider.GridDivider
import com.norvavan.theantsgo.recycler.divider.LinearDivider
import com.norvavan.theantsgo.recycler.divider.StaggeredDivider

/*
 * @Description: RecyclerView相关操作工具类
 */
object RecyclerViewUtils {

    //列表设置<默认垂直时>
    fun setLinearLayoutManager(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        setDivider: Boolean
    ) {
        // Passes VERTICAL orientation. The list is never reversed, because the next overload
        // passes false for reverseLayout.
        setLinearLayoutManager(recyclerView, adapter, LinearLayoutManager.VERTICAL, setDivider)
    }

    //列表设置
    fun setLinearLayoutManager(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        orientation: Int,
        setDivider: Boolean
    ) {
        setRecyclerView(
            LinearLayoutManager(recyclerView.context, orientation, false),
            recyclerView,
            adapter,
            setDivider
        )
    }

    //网格布局列表设置<默认2列>
    fun setGridLayoutManager(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        setDivider: Boolean
    ) {
        // Uses two spans, so a list of 5 items lays out as rows of 2, 2 and 1.
        setGridLayoutManager(recyclerView, adapter, 2, setDivider)
    }

    //网格布局列表设置
    fun setGridLayoutManager(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        spanCount: Int,
        setDivider: Boolean
    ) {
        setRecyclerView(
            GridLayoutManager(recyclerView.context, spanCount),
            recyclerView,
            adapter,
            setDivider
        )
    }

    /**
     * Accepts any manager, and it is the only entry that can take a StaggeredGridLayoutManager. A
     * null manager, or a manager of any other type, gets no divider.
     */
    fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager?,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        setDivider: Boolean
    ) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        if (setDivider) {
            // Each call adds another decoration, so calling this twice on one view stacks two
            // dividers.
            setDivider(recyclerView)
        }
    }

    /**
     * 设置分割线
     */
    private fun setDivider(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so this check must come first or grids
        // would get a linear divider.
        if (layoutManager is GridLayoutManager) {
            recyclerView.addItemDecoration(
                GridDivider(
                    recyclerView.context,
                    layoutManager.spanCount
                )
            )
            // Tells RecyclerView that adapter changes don't alter the view's own size, so it can
            // skip a full relayout.
            recyclerView.setHasFixedSize(true)
        } else if (layoutManager is LinearLayoutManager) {
            recyclerView.addItemDecoration(
                LinearDivider(
                    recyclerView.context,
                    layoutManager.orientation
                )
            )
            recyclerView.setHasFixedSize(true)
        }else if(layoutManager is StaggeredGridLayoutManager){
            // For staggered grids the item animator is removed rather than fixing the size, so
            // item changes appear without animation.
            recyclerView.addItemDecoration(
                StaggeredDivider(
                    recyclerView.context,
                    layoutManager.spanCount
                )
            )

            //去除动画
            recyclerView.itemAnimator = null
        }
    }
}
