/*
 * Stateless helpers that turn raw beans into flat row lists for list screens, and format prices,
 * names and phone numbers for display. Row builders wrap each source bean in a row bean with an
 * integer type code, and parents are emitted before their children. addToken is the one method
 * with side effects: it changes the global OkGo configuration.
 */
package com.zalnevik.agricultural.trade.business.utils

import android.content.Context
import com.norvavan.theantsgo.config.Config
import com.norvavan.theantsgo.tool.RegexUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.zalnevik.agricultural.trade.business.bean.business.wallet.WalletBean
import com.zalnevik.agricultural.trade.business.bean.business.wallet.WalletItemBean
import com.zalnevik.agricultural.trade.business.bean.goods.SellWeekdayBean
import com.zalnevik.agricultural.trade.business.bean.goods.analyze.GoodsAnalyzeBean
import com.zalnevik.agricultural.trade.business.bean.goods.analyze.GoodsOtherInfoBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.ClassificationOfGoodsBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsItemBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.GoodsTypeBean
import com.zalnevik.agricultural.trade.business.bean.goods.goods_item.PrimaryBean
import com.zalnevik.agricultural.trade.business.bean.order.OrderBottomBean
import com.zalnevik.agricultural.trade.business.bean.order.OrderListBean
import com.zalnevik.agricultural.trade.business.bean.order.OrderRequestItemBean
import com.zalnevik.agricultural.trade.business.bean.order.OrderTopBean
import java.math.BigDecimal

object DataUtils {
    /**
     * 添加公共请求头和参数
     */
    fun addToken(context: Context) {
        // The token goes into both the common headers and the common params, together with the
        // push device id and the fixed platform value 2. It must run after the token is stored,
        // since later OkGo requests carry whatever values are registered here.
        val headers = HttpHeaders()
        headers.put("api_token", Config.getToken(context))
        val params = HttpParams()
        params.put("api_token", Config.getToken(context))
        params.put("deviceid", Config.getPushDeviceId(context))
        params.put("platform", 2)
        OkGo.getInstance()
            .addCommonHeaders(headers)
            .addCommonParams(params)
    }

    /**
     * 获取 上架时间 展示
     */
    fun getSellWeekday() = mutableListOf<SellWeekdayBean>().apply {
        // Seven entries with ids 0 to 6, Monday first and Sunday last, all starting unselected.
        add(SellWeekdayBean(0, "星期一", false))
        add(SellWeekdayBean(1, "星期二", false))
        add(SellWeekdayBean(2, "星期三", false))
        add(SellWeekdayBean(3, "星期四", false))
        add(SellWeekdayBean(4, "星期五", false))
        add(SellWeekdayBean(5, "星期六", false))
        add(SellWeekdayBean(6, "星期日", false))
    }

    fun getAnalyzeList() = mutableListOf<GoodsAnalyzeBean>().apply {
        // Builds five rows whose identification runs from "0" to "4". Only i = 3 and i = 4 get two
        // detail items each, labelled like "3=====0" and "3=====1". Every row uses type 1.
        for (i in 0..4) {
            val isShow = i > 2
            val goodsItemBean = GoodsItemBean()
            goodsItemBean.identification = i.toString()
            if (isShow) {
                val list = arrayListOf<GoodsOtherInfoBean>()
                for (item in 0..1) {
                    list.add(GoodsOtherInfoBean("$i=====$item"))
                }
                goodsItemBean.list = list
            }
            add(GoodsAnalyzeBean().apply {
                goodsItemType = 1
                this.goodsItemBean = goodsItemBean
            })
        }
    }


    /**
     * 获取订单
     */
    fun getOrderList(beans: List<OrderRequestItemBean>) = mutableListOf<OrderListBean>().apply {
        // Each request item becomes two rows: a type 1 top row and then a type 3 bottom row, both
        // holding the same id and status. Two orders give four rows, and an empty input gives an
        // empty list.
        for (bean in beans) {
            val orderListTopBean =
                OrderTopBean(bean.id).apply {
                    orderGoodsBean = bean
                }
            add(OrderListBean(bean.id).apply {
                orderStatus = bean.status
                orderItemType = 1
                orderTopBean = orderListTopBean
            })
            val orderListBottomBean =
                OrderBottomBean(bean.status).apply {
                    this.bean = bean
                }
            add(OrderListBean(bean.id).apply {
                orderItemType = 3
                orderBottomBean = orderListBottomBean
                orderStatus = bean.status
            })
        }
    }

    /**
     * 获取钱包数据
     */
    fun getAccountData() = mutableListOf<WalletBean>().apply {
        //未结算金额展示
        for (index in 0..3) {
            val walletItemBean = WalletItemBean()
            add(WalletBean(WalletBean.NO_CLOSE_AN_ACCOUNT_ITEM).apply {
                this.walletItemBean = walletItemBean
            })
        }
        //已结算金额展示
        for (index in 0..3) {
            val walletItemBean = WalletItemBean()
            add(WalletBean(WalletBean.CLOSE_AN_ACCOUNT_ITEM).apply {
                this.walletItemBean = walletItemBean
            })
        }
    }

    /***
     * 获取商品数据 一级 二级
     */
    fun getGoodsItem(primaries: List<PrimaryBean>) =
        mutableListOf<GoodsTypeBean>().apply {
            // Each primary adds a type 1 header row, then one type 2 row per child in its data.
            // For example, a primary with three children gives four rows.
            for (primaryBean in primaries) {
                add(GoodsTypeBean(1).apply { this.primaryBean = primaryBean })
                for (goodsItemBean in primaryBean.data) {
                    add(GoodsTypeBean(2).apply { this.goodsItemBean = goodsItemBean })
                }
            }
        }

    /***
     * 获取商品数据 一级 二级
     */
    fun getGoodsItem2(primaries: List<PrimaryBean>) =
        mutableListOf<GoodsTypeBean>().apply {
            // Same layout as getGoodsItem, but the child rows use type 3 instead of type 2.
            for (primaryBean in primaries) {
                add(GoodsTypeBean(1).apply { this.primaryBean = primaryBean })
                for (goodsItemBean in primaryBean.data) {
                    add(GoodsTypeBean(3).apply { this.goodsItemBean = goodsItemBean })
                }
            }
        }

    /***
     * 获取搜索的商品数据
     */
    fun getSearchGoods(list: List<ClassificationOfGoodsBean>) =
        mutableListOf<GoodsTypeBean>().apply {
            // Flattens every classification's primaries into one list, using the type 1 header and
            // type 2 child layout.
            for (item in list) {
                addAll(getGoodsItem(item.product_primary))
            }
        }

    /***
     * 获取商品添加的标签
     */
    fun getSoftGoods(goodsItems: List<GoodsItemBean>) =
        mutableListOf<GoodsTypeBean>().apply {
            // Only type 2 rows are made here, with no headers.
            for (item in goodsItems) {
                add(GoodsTypeBean(2).apply {
                    this.goodsItemBean = item
                })
            }
        }

    //选择标签得适配器
    fun goodsRecycler(primaries: List<GoodsItemBean>) =
        mutableListOf<GoodsTypeBean>().apply {
            // Builds the same single-level type 2 rows as getSoftGoods.
            for (primaryBean in primaries) {
                add(GoodsTypeBean(2).apply { this.goodsItemBean = primaryBean })
            }
        }

    /**
     * The numeric overloads only convert the value to text with toString and then delegate. For
     * example, 10.0 as a Double shows as "¥10.0".
     */
    fun goodsPrice(price: BigDecimal) =
        goodsPrice(price.toString())

    fun goodsPrice(price: Double) =
        goodsPrice(price.toString())

    /**
     * 商品价格
     */
    fun goodsPrice(price: String) =
        String.format("¥%s", price)

    /**
     * 加密用户名 *
     */
    fun encryptionName(name: String): String {
        // When the name contains "(", the first character is kept, " ** " replaces everything
        // before the first "(", and the rest is appended. For example, "Alice(Shop)" becomes "A **
        // (Shop)". A name without "(" comes back unchanged, and an empty string is one example of
        // that.
        val buffer = StringBuffer()
        if (name.contains("(")) {
            val indexOf = name.indexOf("(")
            buffer.append(name.substring(0, 1))
                .append(" ** ")
                .append(name.substring(indexOf))
        } else {
            buffer.append(name)
        }
        return buffer.toString()
    }

    /**
     * 加密 手机号
     */
    fun encryptionMobile(phone: String): String {
        val buffer = StringBuffer()
        // If RegexUtils accepts the number, characters 3 to 6 are masked. For example,
        // "13812345678" becomes "138****5678". Input that fails the check is returned as is.
        if (RegexUtils.checkMobile(phone)) {
            buffer.append(phone.substring(0, 3))
                .append("****")
                .append(phone.substring(7))
        } else {
            buffer.append(phone)
        }
        return buffer.toString()
    }
}
