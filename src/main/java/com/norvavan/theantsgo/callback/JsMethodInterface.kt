package com.norvavan.theantsgo.callback

interface JsMethodInterface {

    /**
     * Both share methods receive only the url string to share.
     */
    fun getAppWechatFriendsShare(url: String)

    fun getAppWechatMomentsShare(url: String)
}
