/*
 * Shows the shop's three qualification checks (licence, owner and health permit), each as a row
 * with a left label and a right status text. Tapping either view in a row opens that row's
 * authentication screen. requestData calls shopIndex, and the matching response in onComplete maps
 * three integer flags from the parsed BusinessInfoBean onto the status texts and colors.
 */
package com.zalnevik.agricultural.trade.business.ui.aty.mine.shop

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.norvavan.theantsgo.tool.GsonUtil
import com.zalnevik.agricultural.trade.business.R
import com.zalnevik.agricultural.trade.business.bean.business.BusinessInfoBean
import com.zalnevik.agricultural.trade.business.http.BusinessPst
import com.zalnevik.agricultural.trade.business.ui.aty.BaseAty
import kotlinx.android.synthetic.main.activity_shop_authentication.*

/**
 * 资质认证
 */
class ShopAuthenticationAty : BaseAty(), View.OnClickListener {
    // Created in initialized and used by requestData to fetch the status flags.
    private lateinit var businessPst: BusinessPst
    override fun initialized() {
        businessPst = BusinessPst(this)
    }

    override fun requestData() {
        businessPst.shopIndex()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.id.app_title_layout)
        title_center_tv.text = "资质认证"
        lift_1_tv.setOnClickListener(this)
        lift_2_tv.setOnClickListener(this)
        lift_3_tv.setOnClickListener(this)
        right_tv_1.setOnClickListener(this)
        right_tv_2.setOnClickListener(this)
        right_tv_3.setOnClickListener(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shop_authentication
    }

    // Both the left label and the right status of a row open the same screen, so each pair shares
    // one branch.
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.right_tv_1, R.id.lift_1_tv -> {
                startActivity(BusinessLicenseAty::class.java)
            }
            R.id.right_tv_2, R.id.lift_2_tv -> {
                startActivity(ShopOwnerAuthAty::class.java)
            }
            R.id.right_tv_3, R.id.lift_3_tv -> {
                startActivity(HealthPermitsAuthAty::class.java)
            }
        }
    }

    override fun onComplete(requestUrl: String?, jsonStr: String?) {
        super.onComplete(requestUrl, jsonStr)
        when {
            requestUrl!!.contains("https://www.vendor-market.example/vendor/material/index") -> {
                // A null body is parsed as an empty string. If the parsed bean or its obj is null,
                // no status view is changed and the layout's defaults stay.
                val bean = GsonUtil.gSonToBean(jsonStr ?: "", BusinessInfoBean::class.java)
                bean?.let {
                    it.obj?.let {
                        // The licence flag maps 0 to the under-review text in
                        // un_authentication_color and 1 to the failure text in app_text_color. Any
                        // other value shows the certified text in authentication_color; for
                        // example, 2 or -1 both show "已认证".
                        when (it.is_approve_aptitude) {
                            0 -> {
                                right_tv_1.text = "审核中"
                                right_tv_1.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.un_authentication_color))
                            }
                            1 -> {
                                right_tv_1.text = "认证失败"
                                right_tv_1.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.app_text_color))
                            }
                            else -> {
                                right_tv_1.text = "已认证"
                                right_tv_1.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.authentication_color))
                            }
                        }
                        // The owner flag drives right_tv_2 with the same three-way mapping as the
                        // licence flag.
                        when (it.is_approve_person) {
                            0 -> {
                                right_tv_2.text = "审核中"
                                right_tv_2.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.un_authentication_color))
                            }
                            1 -> {
                                right_tv_2.text = "认证失败"
                                right_tv_2.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.app_text_color))
                            }
                            else -> {
                                right_tv_2.text = "已认证"
                                right_tv_2.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.authentication_color))
                            }
                        }
                        // The health permit flag drives right_tv_3 with the same mapping, so a
                        // value of 1 shows "认证失败" in app_text_color.
                        when (it.is_approve_health) {
                            0 -> {
                                right_tv_3.text = "审核中"
                                right_tv_3.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.un_authentication_color))
                            }
                            1 -> {
                                right_tv_3.text = "认证失败"
                                right_tv_3.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.app_text_color))
                            }
                            else -> {
                                right_tv_3.text = "已认证"
                                right_tv_3.setTextColor(ContextCompat.getColor(this@ShopAuthenticationAty, R.color.authentication_color))
                            }
                        }
                    }
                }
            }
        }
    }
}
