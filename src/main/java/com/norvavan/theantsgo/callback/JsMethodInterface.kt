/*
 * Declares two callbacks, each taking a URL string, one for each WeChat share target.
 */
package com.norvavan.theantsgo.callback

interface JsMethodInterface {

    fun getAppWechatFriendsShare(url: String)

    fun getAppWechatMomentsShare(url: String)
}
