/*
 * Shows whether two payout accounts are bound and whether a payment password is set, and opens the
 * screen that changes each one. requestData sends busManagerPst.accountBinding(), and the reply
 * reaches onComplete. onComplete keeps the parsed obj in bean and rewrites the three status
 * labels. onClick reads bean to fill the extras for the next screen, so it does nothing until the
 * first reply has arrived. allThingsEvent sends the request again after a binding or password
 * change, so the labels and bean stay current.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.business

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.norvavan.theantsgo.tool.GsonUtil
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.account.BindInfoBean
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.http.BusManagerPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.pwd.PwdOperationAty
import com.zalnevik.agricultural.trade.business.ui.aty.business.pwd.SetPayPwdAty

class ShopAccountAty :BaseAty(),View.OnClickListener{

    /**
     * Last account-binding payload. It is set only in onComplete, and the click handlers wait
     * for it.
     */
    private var bean: BindInfoBean.ObjBean? = null
    /**
     * Created in initialized(). requestData uses it, so calling requestData before initialized()
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var busManagerPst: BusManagerPst

    override fun initialized() {
        busManagerPst = BusManagerPst(this)
    }

    /**
     * Only sends the request. The labels and bean change later, in onComplete. allThingsEvent also
     * calls this to refresh the screen.
     */
    override fun requestData() {
        busManagerPst.accountBinding()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        val titleTv = findViewById<TextView>(R.id.title_center_tv)
        titleTv.text = "账户设置"
        // Each setting has two click targets that share this handler: a row view (account_tv_N)
        // and its status text. onClick maps both ids to the same branch.
        findViewById<TextView>(R.id.account_tv_2).setOnClickListener(this)
        findViewById<TextView>(R.id.ali_account_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.account_tv_3).setOnClickListener(this)
        findViewById<TextView>(R.id.we_chat_account_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.account_tv_4).setOnClickListener(this)
        findViewById<TextView>(R.id.apy_pwd_tv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Taps made before the first binding reply are dropped without feedback. After one reply,
        // bean is never set back to null.
        if (bean == null) return
        // v!! throws if a null view is ever passed.
        when (v!!.id) {

            R.id.ali_account_tv,
            R.id.account_tv_2 -> {
                resetBundle()
                // accountType 0 marks the alipay_* fields and 1 marks the wechat_* fields. Both
                // branches open the same BindAccountAty.
                bundle.putInt("accountType",0)
                bundle.putString("name",bean!!.alipay_name)
                bundle.putString("account",bean!!.alipay_account)
                startActivity(BindAccountAty::class.java,bundle)
            }
            R.id.account_tv_3,
            R.id.we_chat_account_tv -> {
                resetBundle()
                bundle.putInt("accountType",1)
                bundle.putString("name",bean!!.wechat_name)
                // The "account" extra holds wechat_nickname here. open_id is sent only in this
                // branch.
                bundle.putString("account",bean!!.wechat_nickname)
                bundle.putString("openId",bean!!.open_id)
                startActivity(BindAccountAty::class.java,bundle)
            }
            R.id.account_tv_4,
            R.id.apy_pwd_tv -> {
                // payment_password 0 opens SetPayPwdAty, and any other value opens
                // PwdOperationAty. The rule matches the label set in onComplete: 0 shows "去设置", 1
                // shows "去修改".
                if (bean!!.payment_password == 0){
                    startActivity(SetPayPwdAty::class.java)
                }else{
                    startActivity(PwdOperationAty::class.java)
                }
            }
            else -> {}
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        // Only responses whose URL contains the binding endpoint are handled, and all others are
        // ignored here. requestUrl!! throws on a null URL.
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/account/accountBinding")){

            val bindInfoBean = GsonUtil.gSonToBean(jsonStr, BindInfoBean::class.java)
            // Each reply overwrites bean, so later taps use the newest data.
            bean = bindInfoBean.obj

            //支付宝
            if (bindInfoBean.obj.is_alipay == 0){
                findViewById<TextView>(R.id.ali_account_tv).text = "未绑定"
                findViewById<TextView>(R.id.ali_account_tv).setTextColor(Color.parseColor("#FF687A"))
            }else{
                findViewById<TextView>(R.id.ali_account_tv).text = "已绑定"
                findViewById<TextView>(R.id.ali_account_tv).setTextColor(Color.parseColor("#FF5677F0"))
            }
            //微信
            if (bindInfoBean.obj.is_wechat == 0){
                findViewById<TextView>(R.id.we_chat_account_tv).setTextColor(Color.parseColor("#FF687A"))
                findViewById<TextView>(R.id.we_chat_account_tv).text = "未绑定"
            }else{
                findViewById<TextView>(R.id.we_chat_account_tv).text = "已绑定"
                findViewById<TextView>(R.id.we_chat_account_tv).setTextColor(Color.parseColor("#FF5677F0"))
            }
            //支付密码
            if (bindInfoBean.obj.payment_password == 0){
                findViewById<TextView>(R.id.apy_pwd_tv).text = "去设置"
            }else{
                findViewById<TextView>(R.id.apy_pwd_tv).text = "去修改"
            }
        }
    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        // Refreshes only for these two flags. Other events pass through to BaseAty.
        if (allThingsEvent.isBindAccount || allThingsEvent.isEditPwd){
            //账户绑定或支付密码变更后刷新
            requestData()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop_account
    }
}
