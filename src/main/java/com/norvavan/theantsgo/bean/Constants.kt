/*
 * Shared constants: Int codes for account types, key names for passing account data, and the
 * leading digit and length expected of phone numbers.
 */
package com.norvavan.theantsgo.bean

object Constants {

    const val IMAGE_URL_PREFIX = ""

    //帐号类型
    object AccountType {
        /**
         * Plain Int codes rather than an enum: Alipay is 0 and WeChat is 1.
         */
        const val ACCOUNT_TYPE_ALIPAY = 0
        const val ACCOUNT_TYPE_WECHAT = 1
    }

    //隐私政策地址
    const val PRIVACY_URL = "https://www.shop.example/privacy.html"
    //用户协议地址
    const val AGREEMENT_URL = "https://www.shop.example/agreement.html"

    const val ACCOUNT_TYPE = "accountType"
    const val ACCOUNT = "account"
    const val NAME = "name"
    const val OPEN_ID = "openId"

    const val PHONE_FIRST_CHAR = "1"
    const val PHONE_LENGTH = 11
}
