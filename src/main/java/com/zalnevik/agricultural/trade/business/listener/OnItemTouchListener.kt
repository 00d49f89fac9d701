/*
 * Callbacks for moving a list item between positions or swiping one away.
 */
package com.zalnevik.agricultural.trade.business.listener

interface OnItemTouchListener {
    fun onMove(fromPosition: Int, toPosition: Int)
    fun onSwiped(position: Int)
}
