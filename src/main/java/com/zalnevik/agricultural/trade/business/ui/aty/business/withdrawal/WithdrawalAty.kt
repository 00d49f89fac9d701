/*
 * Shows the withdrawable balance and fee rate, takes an amount and a payout channel, and passes
 * both to the password check screen. requestData asks busManagerPst for the balance, and
 * onComplete stores the reply in money and rate. The text watcher reads those two fields to cap
 * the input and show the net amount. The reply handler, the radio listener and the submit check
 * all share withdrawalType.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business.withdrawal

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup

import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.MoneyUtils
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.WithdrawalPageBean
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.ShopAccountAty
import kotlinx.android.synthetic.main.activity_withdrawal.*

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 *@Description 余额提现
 */
class WithdrawalAty : BaseAty(), RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned in initialized and used by requestData, so it must exist before the balance request
     * is sent.
     */
    private lateinit var busManagerPst:BusManagerPst
    //提现类型标识
    private var withdrawalType = -1

    private var money=""

    //费率
    private var  rate= BigDecimal("0.00")

    override fun getLayoutResId() = R.layout.activity_withdrawal
    override fun initialized() {
        busManagerPst= BusManagerPst(this)
    }

    override fun requestData() {
        busManagerPst.surplus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text="余额提现"
        replace_all_tv.setOnClickListener(this)
        withdrawal_bt.setOnClickListener(this)
        with_type_tv.setOnClickListener(this)
        set_account_tv.setOnClickListener(this)
        MoneyUtils.setPricePoint(money_et)
        money_et.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                //输入框被清空时不做计算
                if (TextUtils.isEmpty(s)){
                    return
                }
                //余额未返回时不做计算
                var balance=money.toDoubleOrNull() ?: return
                // Input above the balance resets the field to the full balance. That setText fires
                // this watcher again, and the inner pass computes the net amount for the balance.
                if (s.toString().toDouble() > balance){
                    showErrorTip("您最多能提${money}元")
                    money_et.setText(money)
                    money_et.setSelection(money.length)
                }
               // Net amount is the input minus input times rate.
               var realWithMoney= BigDecimal(money_et.text.toString()).subtract(BigDecimal(money_et.text.toString()).multiply(rate))
                // With rate 0.006 and input 100, the net is 100 - 0.6 = 99.400, shown as 99.40.
                // HALF_DOWN rounds an exact half downward.
                actual_money_tv.text=realWithMoney.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        withdrawal_type_rg.setOnCheckedChangeListener(this)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            R.id.withdrawal_bt -> {
                //提现
                var inputMoney=money_et.text.toString()
                if (TextUtils.isEmpty(inputMoney)){
                    showErrorTip("请输入提现金额")
                    return
                }
                // Only 0 (WeChat) and 1 (Alipay) are accepted. The value -1 means no channel was
                // picked.
                if (withdrawalType<0 || withdrawalType>1){
                    showErrorTip("请选择体现方式")
                    return
                }
                // Passes the channel under type and the raw input string under money.
                resetBundle()
                bundle.putInt("type",withdrawalType)
                bundle.putString("money",inputMoney)
                startActivity(WithdrawalPwdCheckAty::class.java,bundle)
            }
            R.id.replace_all_tv -> {
                //全部兑换
                money_et.setText(money)
            }

            R.id.set_account_tv,R.id.with_type_tv ->{
                //未设置账户点击事件
                startActivity(ShopAccountAty::class.java)
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Replies are told apart by their request address, so any other reply arriving here is
        // ignored.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/surplus")){
            val withBean=GsonUtil.gSonToBean(jsonStr, WithdrawalPageBean::class.java)
           money= withBean.obj.surplus
            all_balance_tv.text="可提现金额："+money+"元"
            // Built from the string form, so the BigDecimal keeps the printed decimal rather than
            // the double's binary expansion.
            rate=BigDecimal(withBean.obj.rate.toString())
            // The rate is a fraction, so it is scaled to a percent.
            val moneyFormat=DecimalFormat("0.00").format(withBean.obj.rate*100)+"%"
            poundage_tv.text="(费率$moneyFormat)"
            // A flag of 0 disables that channel's button. If both are disabled, nothing can be
            // checked and submit is rejected.
            if (withBean.obj.is_wechat==0){
                withdraw_we_chat_rb.isEnabled=false
            }
            if (withBean.obj.is_alipay==0){
                withdraw_ali_rb.isEnabled=false
            }
            // When exactly one channel is enabled, it is preselected. Checking the button also
            // fires onCheckedChanged, which sets the same type.
            if (withBean.obj.is_alipay==0 && 1 == withBean.obj.is_wechat){
                withdrawalType=0
                withdraw_we_chat_rb.isChecked=true
            }
            if (1==withBean.obj.is_alipay && withBean.obj.is_wechat==0){
                withdrawalType=1
                withdraw_ali_rb.isChecked=true
            }
        }
    }

    /**
     * Any other checked id leaves withdrawalType unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.withdraw_we_chat_rb ->{
                //微信
                withdrawalType=0
            }
            R.id.withdraw_ali_rb ->{
                //支付宝
                withdrawalType=1
            }
        }
    }
}
