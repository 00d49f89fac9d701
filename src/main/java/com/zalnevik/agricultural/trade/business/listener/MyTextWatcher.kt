/*
 * Wraps a TextWatcher so each finished edit reaches the listener together with the view and
 * GoodsSpecificationBean it was built for, letting one listener serve many inputs.
 */
package com.zalnevik.agricultural.trade.business.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalnevik.agricultural.trade.business.bean.goods.GoodsSpecificationBean

class MyTextWatcher(listener: OnTextChangeListener, view: View, item: GoodsSpecificationBean) : TextWatcher {
    private var listener: OnTextChangeListener
    private var view: View
    private var item: GoodsSpecificationBean

    init {
        this.listener = listener
        this.item = item
        this.view = view
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * When the Editable is null, s.toString() yields the text "null".
     */
    override fun afterTextChanged(s: Editable?) {
        listener.onTextChanged(s.toString(), view, item)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
