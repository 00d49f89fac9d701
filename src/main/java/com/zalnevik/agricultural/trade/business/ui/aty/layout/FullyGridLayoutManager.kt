package com.zalnevik.agricultural.trade.business.ui.aty.layout

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Three-column grid for a list inside a scrolling page: it lays out every row and leaves vertical
 * scrolling to the page.
 */
class FullyGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
