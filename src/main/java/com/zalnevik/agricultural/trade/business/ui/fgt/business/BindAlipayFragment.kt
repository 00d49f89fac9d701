/*
 * Shows an Alipay account and holder name passed in as arguments, lets the user edit them and
 * submits them for binding. newInstance stores both values, initialized reads them back,
 * onActivityCreated fills the two fields and wires the button, and a click checks the fields and
 * calls bindAlipay. When the binding response arrives, onComplete shows a success tip, posts an
 * AllThingsEvent with bindAccount set and leaves the screen.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.business

import android.os.Bundle
import android.view.View
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import kotlinx.android.synthetic.main.fragment_bind_alipay.view.*
import org.greenrobot.eventbus.EventBus

/******************************
 * 类说明：支付宝账号绑定
 *****************************/
class BindAlipayFragment : BaseFgt() {
    companion object {
        /**
         * The keys "account" and "name" must match the ones read in initialized.
         */
        fun newInstance(account: String, name: String): BindAlipayFragment {
            val fragment = BindAlipayFragment()
            val bundle = Bundle()
            bundle.putString("account", account)
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val busManagerPst by lazy {
        BusManagerPst(this)
    }
    /**
     * Both are lateinit, so reading them before initialized has assigned them throws.
     */
    private lateinit var name: String
    private lateinit var account: String

    override fun getLayoutResId(): Int {
        return R.layout.fragment_bind_alipay
    }

    override fun initialized() {
        // Missing arguments become empty strings; the click check later rejects empty fields.
        name = arguments?.getString("name") ?: ""
        account = arguments?.getString("account") ?: ""
    }

    override fun requestData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The account goes into account_tv1 and the name into account_tv2, the same order the
        // click handler reads them back.
        requireView().account_tv1.setText(account)
        requireView().account_tv2.setText(name)
        requireView().bind_account_bt.setOnClickListener(eventListener)
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // The response is matched by a substring of the request URL, and a null URL becomes "" and
        // never matches.
        if ((requestUrl
                ?: "").contains("https://www.vendor-market.example/vendor/account/alipay/binding")
        ) {
            showRightTips(getString(R.string.bind_success))
            val event = AllThingsEvent()
            event.bindAccount = true
            EventBus.getDefault().post(event)
            onBackPressed()
        }
    }


    private val eventListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.bind_account_bt -> {
                    // The text is read at click time, so user edits replace the values from the
                    // arguments.
                    val account = requireView().account_tv1.text.toString()
                    val name = requireView().account_tv2.text.toString()
                    // The account is checked before the name, so if both are empty only the
                    // account hint is shown.
                    if (account.isEmpty()) {
                        showErrorTip(getString(R.string.enter_account_hint))
                        return
                    }
                    if (name.isEmpty()) {
                        showErrorTip(getString(R.string.enter_account_name_hint))
                        return
                    }
                    // bindAlipay takes the name first and the account second, the reverse of
                    // newInstance.
                    busManagerPst.bindAlipay(name, account)
                }
            }
        }
    }
}
