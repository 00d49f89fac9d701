/*
 * Presenter that fetches the about-us content. It shows the view's dialog, sends the request and
 * passes the response to a DataCallBack bound to the same view.
 */
package com.norvavan.theantsgo.http

import com.norvavan.theantsgo.base.BasePresenter
import com.norvavan.theantsgo.base.BaseView
import com.norvavan.theantsgo.base.DataCallBack
import com.lzy.okgo.OkGo

class AboutUsPst(baseView: BaseView) : BasePresenter(baseView) {
    companion object {
        /**
         * 关于我们
         */
        const val ABOUT_US = "https://www.shop.example/api/about"
    }

    //关于我们
    fun aboutUs() {
        baseView.showDialog()
        // The POST carries no parameters, and the response body arrives as a String.
        OkGo.post<String>(ABOUT_US)
            .execute(DataCallBack(baseView))
    }

}
