/*
 * Shows the account-binding form. initialized() copies accountType, account, name and openId from
 * the intent, with each missing string becoming empty. onCreate then sets the title and adds one
 * fragment to the container: BindAlipayFragment when accountType is 0, and BindWechatFragment for
 * any other value. Only the WeChat fragment receives openId.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.os.Bundle
import android.widget.TextView

import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import com.zalnevik.agricultural.trade.business.ui.fgt.business.BindAlipayFragment
import com.zalnevik.agricultural.trade.business.ui.fgt.business.BindWechatFragment

class  BindAccountAty : BaseAty() {
    private lateinit var account: String
    private lateinit var name: String
    private lateinit var openId: String

    override fun getLayoutResId(): Int {
        return R.layout.activity_bind_account
    }

    private var accountType = 0
    override fun initialized() {
        // A missing extra defaults to 0, which selects the Alipay form.
        accountType = intent.getIntExtra("accountType", 0)
        account = intent.getStringExtra("account") ?: ""
        name = intent.getStringExtra("name") ?: ""
        openId = intent.getStringExtra("openId") ?: ""
    }

    /**
     * Nothing is fetched here; the fragment gets its data only from the arguments passed to it in
     * onCreate.
     */
    override fun requestData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)

        // Assigned exactly once in either branch, which is what lets it stay a val.
        val fragment: BaseFgt
        if (accountType == 0) {
            findViewById<TextView>(R.id.title_center_tv).text = getString(R.string.bind_alipay)
            fragment = BindAlipayFragment.newInstance(account, name)
        } else {
            findViewById<TextView>(R.id.title_center_tv).text = getString(R.string.bind_wechat)
            fragment = BindWechatFragment.newInstance(account, name, openId)
        }
        addFragment(R.id.container, fragment)
    }


}
