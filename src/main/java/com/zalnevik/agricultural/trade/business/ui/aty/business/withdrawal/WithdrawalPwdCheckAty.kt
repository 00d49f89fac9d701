/*
 * Confirms a withdrawal by password. The confirm button rejects an empty password with a tip, and
 * the reset link opens phone authentication with the stored mobile number.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business.withdrawal

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.norvavan.theantsgo.config.Config
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.AuthenticationPhoneAty
import kotlinx.android.synthetic.main.activity_withdrawal_pwd_check.*

/**
 *@Description 体现密码验证
 */
class WithdrawalPwdCheckAty : BaseAty() {
    override fun getLayoutResId() = R.layout.activity_withdrawal_pwd_check
    // Both setup hooks are empty, so this screen sends no request of its own.
    override fun initialized() {

    }

    override fun requestData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text="提现验证"
        reset_pwd_tv.setOnClickListener(this)
        sure_withdrawal_bt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The id is read through v!!, so a null view would throw here.
        when(v!!.id){
            R.id.reset_pwd_tv ->{
                //重置
                resetBundle()
                // Sends the mobile number from Config under tel, together with authType 1.
                bundle.putString("tel",Config.getMobile())
                bundle.putInt("authType",1)
                startActivity(AuthenticationPhoneAty::class.java,bundle)
            }

            R.id.sure_withdrawal_bt ->{
                //确认
                var pwd=input_pwd_et.text.toString()
                // An empty password shows a tip and returns before anything else in this branch.
                if (TextUtils.isEmpty(pwd)){
                    showErrorTip("请输入提现密码")
                    return
                }
            }

        }
    }


}
