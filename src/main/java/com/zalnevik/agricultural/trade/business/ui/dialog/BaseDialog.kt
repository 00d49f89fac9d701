/*
 * Template for the app's dialogs: subclasses give a layout id and wire listeners, onCreate(Bundle)
 * builds them in a fixed order, and show() widens the window and applies gravity.
 */
package com.zalnevik.agricultural.trade.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import com.zalnevik.agricultural.trade.business.R

/*
 *  基础弹窗
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.self_dialog_style) {
    var gravity = Gravity.CENTER
    /**
     * Both flags default to false, so a dialog ignores the back key and outside taps unless a
     * subclass changes them.
     */
    var cancelAble = false
    var outSideCancel = false
    open fun onCreate() {}
    abstract fun getDialogLayoutId(): Int
    abstract fun viewAddListener()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getDialogLayoutId())
        // Runs after setContentView so hooks can find views, and before the flag calls so that
        // flags set inside it take effect.
        onCreate()
        setCanceledOnTouchOutside(outSideCancel)
        setCancelable(cancelAble)
        viewAddListener()
    }

    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            val params = window.attributes
            params.gravity = gravity
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = params
        }
    }
}
