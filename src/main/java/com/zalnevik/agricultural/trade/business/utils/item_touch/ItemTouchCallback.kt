/*
 * Gives ItemTouchHelper up and down drag flags with no swipe directions, and hands each drag step
 * to the listener as the adapter positions of the dragged row and the row it passed.
 */
package com.zalnevik.agricultural.trade.business.utils.item_touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zalnevik.agricultural.trade.business.listener.OnItemTouchListener

/**
 * Drag up or down to reorder; the listener moves the data and notifies the adapter. Swiping is off.
 */
class ItemTouchCallback(private val listener: OnItemTouchListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true reports the move as done, so the next step is measured from the target's
        // place.
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder.bindingAdapterPosition)
    }
}
