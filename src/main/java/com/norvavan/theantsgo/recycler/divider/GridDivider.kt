/*
 * Item decoration for a grid list. getItemOffsets reserves a strip of about one dp below every
 * item, and to its right unless the item ends a row. onDraw paints those strips light grey before
 * the items are drawn. Both methods use the same size and the same last-column test, so the paint
 * lands exactly in the reserved gaps.
 */
package com.norvavan.theantsgo.recycler.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*
 * @Description: 网格列表分割线（1dp 浅灰色，每项右侧和下方；每行最后一列不画右侧）
 */
class GridDivider(context: Context, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    /**
     * Density rounded to whole pixels, never below 1. At density 2.75, (2.75 + 0.5).toInt() gives
     * 3. At density 0.75 it gives 1.
     */
    private val size = maxOf(1, (context.resources.displayMetrics.density + 0.5f).toInt())
    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    /**
     * Works from the adapter position, so it holds only when every item takes one span. With
     * spanCount 3, positions 2, 5 and 8 are last. A view whose position is -1 gives 0 % 3 == 0 and
     * counts as last.
     */
    private fun isLastColumn(parent: RecyclerView, view: View) = (parent.getChildAdapterPosition(view) + 1) % spanCount == 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, if (isLastColumn(parent, view)) 0 else size, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bottom strip reaches size past the right edge, so the corner where the right and
            // bottom gaps meet is painted too.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), (child.right + size).toFloat(), (child.bottom + size).toFloat(), paint)
            if (!isLastColumn(parent, child)) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
