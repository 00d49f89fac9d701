/*
 * Item decoration for a linear list that reserves a strip of about one dp after every item,
 * including the last, and paints it light grey in onDraw. When orientation equals
 * LinearLayoutManager.VERTICAL the strip is below the item. Any other value puts it on the right.
 */
package com.norvavan.theantsgo.recycler.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/*
 * @Description: 线性列表分割线（1dp 浅灰色，画在每项的下方或右侧）
 */
class LinearDivider(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * Density rounded to whole pixels, never below 1. At density 2.75 this gives 3.
     */
    private val size = maxOf(1, (context.resources.displayMetrics.density + 0.5f).toInt())
    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The side is chosen from the constructor's orientation, not from the layout manager's,
        // and the branch in onDraw must pick the same side.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip spans only the child's own width, so space outside child.left and
                // child.right stays unpainted.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
