/*
 * Shows the vendor's shop profile page and routes its buttons. requestData() calls
 * memberPst.index(), and onComplete() tells the replies apart by a substring of the request URL.
 * The index reply fills in the avatar, a name with a review-status suffix, a masked phone number
 * and the open/closed toggle. It also stores shopStatus, phone and openType, which onClick() reads
 * later. So until that reply arrives, the toggle only shows the under-review tip and the
 * account-security entry does nothing. The open and logout replies flip the toggle or clear the
 * login state, and an AllThingsEvent with isEditShopInfo reloads the index.
 */
package com.zalnevik.agricultural.trade.business.ui.fgt.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.GsonUtil
import com.norvavan.theantsgo.tool.glide.GlideUtils
import com.norvavan.theantsgo.ui.WebActivity
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.event.AllThingsEvent
import com.zalnevik.agricultural.trade.business.bean.mine.MemberIndexBean
import com.zalnevik.agricultural.trade.business.http.MemberPst
import com.zalnevik.agricultural.trade.business.http.UserPst
import com.zalnevik.agricultural.trade.business.ui.aty.login.LoginAty
import com.zalnevik.agricultural.trade.business.ui.aty.mine.msg.MessageAty
import com.zalnevik.agricultural.trade.business.ui.aty.mine.order.OrderSettingAty
import com.zalnevik.agricultural.trade.business.ui.aty.mine.security.AccountSecurityAty
import com.zalnevik.agricultural.trade.business.ui.aty.mine.shop.AboutUsAty
import com.zalnevik.agricultural.trade.business.ui.aty.printer.PrinterSettingActivity
import com.zalnevik.agricultural.trade.business.ui.fgt.BaseFgt
import com.zalnevik.agricultural.trade.business.utils.TextStyle

/**
 * Description:店铺管理类
 */
class MyBusinessFgt : BaseFgt(), View.OnClickListener {

    /**
     * 开/关店  1 开店  2 关店
     */
    private var openType = 1
    /**
     * Both are created in initialized(), so they must not be touched before it has run.
     */
    private lateinit var memberPst: MemberPst
    private lateinit var userPst: UserPst

    /**
     * 开关店logo
     */
    private lateinit var openDrawable: Drawable
    /**
     * These bounds are set once in initialized() and reused each time the toggle is redrawn.
     */
    private lateinit var closeDrawable: Drawable

    /**
     * 店铺审核状态
     */
    private var shopStatus = 0
    /**
     * Holds the raw tel from the index reply. It stays empty until then, so the account-security
     * click returns early.
     */
    private var phone = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStatusBar(R.id.mine_title_layout)
    }

    /**
     * The !! calls assume both drawable resources resolve, and context must already be attached
     * when this runs.
     */
    override fun initialized() {
        memberPst = MemberPst(this)
        userPst = UserPst(this)
        closeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_switch_close)!!
        openDrawable = ContextCompat.getDrawable(context, R.drawable.ic_switch_open)!!
        // setCompoundDrawables draws each drawable with the bounds it already has, so the minimum
        // size is set here; without it the icon would not show.
        closeDrawable.setBounds(0, 0, closeDrawable.minimumWidth, closeDrawable.minimumHeight)
        openDrawable.setBounds(0, 0, openDrawable.minimumWidth, openDrawable.minimumHeight)
    }

    /**
     * The only data load; allThingsEvent() calls it again after shop info is edited.
     */
    override fun requestData() {
        memberPst.index()
    }

    /**
     * requireView() throws if the fragment has no view, so the listeners are bound only after the
     * view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.my_tv_3).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_tv_4).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_tv_5).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_tv_6).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_invite).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.my_tv_7).setOnClickListener(this)
        // shop_open_cb is a plain TextView used as a switch; onComplete() swaps its left drawable
        // and its text.
        requireView().findViewById<TextView>(R.id.shop_open_cb).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.msg_iv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            //消息
            R.id.msg_iv -> startActivity(MessageAty::class.java)
            //打印机设置
            R.id.my_tv_3 -> startActivity(PrinterSettingActivity::class.java)
            //订单设置
            R.id.my_tv_4 -> startActivity(OrderSettingAty::class.java)
            R.id.my_tv_6 -> startActivity(AboutUsAty::class.java)
            // The unmasked phone is passed on as the "tel" extra, not the starred text shown on
            // screen.
            R.id.my_tv_5 -> {
                if (phone == "")
                    return
                // resetBundle() runs before the shared bundle field is filled, here and in the
                // logout branch.
                resetBundle()
                bundle.putString("tel", phone)
                startActivity(AccountSecurityAty::class.java, bundle)
            }
            R.id.tv_invite -> {
                // A fresh Bundle is used here instead of the shared field; WebActivity gets the
                // page address under "agreement_url".
                val inviteBundle = Bundle()
                // The current token from Config is appended as the api_token query parameter.
                inviteBundle.putString("agreement_url", "https://www.shop.example/vendor/h5/invite/index?api_token=" + Config.getToken(requireContext()))
                startActivity(WebActivity::class.java, inviteBundle)
            }

            R.id.my_tv_7 -> userPst.logout()
            R.id.shop_open_cb -> {
                // Only status 1, the one shown as approved, lets the shop open. Any other value,
                // including the default 0 before the index reply, shows the tip and sends nothing.
                if (shopStatus != 1) {
                    showErrorTips("店铺审核中，暂不能开店")
                    return
                }
                // The other state is sent, and openType is flipped only in the "open" response
                // branch below, which draws the icon and text from the new value.
                memberPst.open(if (1 == openType) 2 else 1)
            }
        }
    }

    /**
     * requestUrl!! throws on a null URL. Only the index branch reads jsonStr; the open and logout
     * branches act on the URL match alone.
     */
    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        if (requestUrl!!.contains("https://www.vendor-market.example/vendor/index")) {
            GsonUtil.gSonToBean(jsonStr, MemberIndexBean::class.java).let {
                GlideUtils.urlCirclePic2(it.obj.logo, requireView().findViewById<ImageView>(R.id.user_header_iv))
                shopStatus = it.obj.status
                // Status 0 gets the not-approved suffix and 1 the approved suffix; any other value
                // gets the under-review suffix. For example, name "Farm" with status 2 shows
                // "Farm(审核中)".
                when (it.obj.status) {
                    0 -> requireView().findViewById<TextView>(R.id.user_name_tv)
                        .text = it.obj.name + "(!审核未通过)"
                    1 -> requireView().findViewById<TextView>(R.id.user_name_tv)
                        .text = it.obj.name + "(审核已通过)"
                    else -> requireView().findViewById<TextView>(R.id.user_name_tv)
                        .text = it.obj.name + "(审核中)"
                }
                // The "(" passed here is the character that all three suffixes above start with.
                TextStyle.setTextOtherColor(
                    requireView().findViewById<TextView>(R.id.user_name_tv),
                    "(",
                    R.color.hint_text_color
                )
                phone = it.obj.tel
                // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678".
                // A 7-character tel "1234567" becomes "123****4567", and anything shorter is shown
                // as is.
                if (it.obj.tel.length >= 7) {
                    requireView().findViewById<TextView>(R.id.user_phone_tv).text =
                        it.obj.tel.substring(0, 3) + "****" + it.obj.tel.substring(
                            it.obj.tel.length - 4,
                            it.obj.tel.length
                        )
                } else {
                    requireView().findViewById<TextView>(R.id.user_phone_tv).text = it.obj.tel
                }
                // Only is_open 1 draws the open state; any other value draws the closed icon and
                // text.
                openType = it.obj.is_open
                if (1 == it.obj.is_open) {
                    requireView().findViewById<TextView>(R.id.shop_open_cb).setCompoundDrawables(
                        openDrawable,
                        null, null, null
                    )
                    requireView().findViewById<TextView>(R.id.shop_open_cb).text = "已开店"
                } else {
                    requireView().findViewById<TextView>(R.id.shop_open_cb).setCompoundDrawables(
                        closeDrawable,
                        null, null, null
                    )
                    requireView().findViewById<TextView>(R.id.shop_open_cb).text = "已关店"
                }
            }
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/open")) {
            // The new state comes from flipping the local value, not from the response body.
            openType = if (1 == openType) 2 else 1
            if (1 == openType) {
                requireView().findViewById<TextView>(R.id.shop_open_cb)
                    .setCompoundDrawables(openDrawable, null, null, null)
                requireView().findViewById<TextView>(R.id.shop_open_cb).text = "已开店"
            } else {
                requireView().findViewById<TextView>(R.id.shop_open_cb)
                    .setCompoundDrawables(closeDrawable, null, null, null)
                requireView().findViewById<TextView>(R.id.shop_open_cb).text = "已关店"
            }
        } else if (requestUrl.contains("https://www.vendor-market.example/vendor/logout")) {
            // Clears the cached user, the login flag and the token before opening LoginAty with
            // type 1.
            application.setUserInfo(null)
            Config.setLoginState(false)
            Config.setToken("")
            resetBundle()
            bundle.putInt("type", 1)
            startActivity(LoginAty::class.java, bundle)
        }
    }

    companion object {
        fun newInstance(): MyBusinessFgt {
            return MyBusinessFgt()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_business
    }

    override fun allThingsEvent(allThingsEvent: AllThingsEvent) {
        super.allThingsEvent(allThingsEvent)
        if (allThingsEvent.isEditShopInfo) {
            requestData()
        }
    }
}
