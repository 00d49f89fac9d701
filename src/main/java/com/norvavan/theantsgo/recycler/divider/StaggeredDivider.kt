package com.norvavan.theantsgo.recycler.divider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/*
 * @Description: 瀑布流间距（8dp，列与列之间平分，每项下方留一份）
 */
class StaggeredDivider(context: Context, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val space = (8 * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
        // Each column gives up the same width: left part grows with the column, right part shrinks.
        outRect.set(column * space / spanCount, 0, space - (column + 1) * space / spanCount, space)
    }
}
