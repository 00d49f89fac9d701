/*
 * Groups many independent boolean flags, an order type, a time value and three goods-related beans
 * into one mutable object with no logic beyond getters and setters. Some flags are public fields
 * that also have accessors, and some are private behind accessors. applyOrder, msgOperation,
 * mainOperation, orderType and time are public fields only. Nothing ties the flags to each other,
 * so any combination can be set at once.
 */
package com.zalnevik.agricultural.trade.business.bean.event;

import com.zalnevik.agricultural.trade.business.bean.goods.category.CateGoryChildBean;
import com.zalnevik.agricultural.trade.business.bean.goods.category.CategoryParentBean;
import com.zalnevik.agricultural.trade.business.bean.goods.place.GoodsPlaceBean;

public class AllThingsEvent {

    /**
     * Starts true, unlike every other flag here, which starts false until set.
     */
    public boolean canOperation = true;
    /**
     * Private, and reachable through two getters, isGoodsManager and getGoodsManager, which return
     * the same value.
     */
    private boolean  isGoodsManager ;
    public boolean   editShopInfo ;
    public boolean addGoodSpecification;
    /**
     * The three beans stay null unless their setters are called, so a reader must check for null.
     */
    private GoodsPlaceBean goodsPlaceBean;
    private CategoryParentBean categoryParentBean;
    private CateGoryChildBean cateGoryChildBean;
    public boolean addGoods;
    public boolean operatioGoods;
    public boolean bindAccount;
    public boolean baseInfoUpdataPic;
    /**
     * goodsSoft and editDesctibeOrNotice are private and visible only through their is/set pairs.
     */
    private boolean goodsSoft;
    public boolean editPwd;
    private boolean editDesctibeOrNotice;
    public boolean isGoodsManager() {
        return isGoodsManager;
    }

    public void setGoodsManager(boolean goodsManager) {
        isGoodsManager = goodsManager;
    }

    public boolean getGoodsManager() {
        return isGoodsManager;
    }

    public boolean isEditShopInfo() {
        return editShopInfo;
    }

    public void setEditShopInfo(boolean editShopInfo) {
        this.editShopInfo = editShopInfo;
    }

    public boolean isAddGoodSpecification() {
        return addGoodSpecification;
    }

    public void setAddGoodSpecification(boolean addGoodSpecification) {
        this.addGoodSpecification = addGoodSpecification;
    }

    public GoodsPlaceBean getGoodsPlaceBean() {
        return goodsPlaceBean;
    }

    public void setGoodsPlaceBean(GoodsPlaceBean goodsPlaceBean) {
        this.goodsPlaceBean = goodsPlaceBean;
    }

    public CategoryParentBean getCategoryParentBean() {
        return categoryParentBean;
    }

    public void setCategoryParentBean(CategoryParentBean categoryParentBean) {
        this.categoryParentBean = categoryParentBean;
    }

    public CateGoryChildBean getCateGoryChildBean() {
        return cateGoryChildBean;
    }

    public void setCateGoryChildBean(CateGoryChildBean cateGoryChildBean) {
        this.cateGoryChildBean = cateGoryChildBean;
    }

    public boolean isAddGoods() {
        return addGoods;
    }

    public void setAddGoods(boolean addGoods) {
        this.addGoods = addGoods;
    }

    public boolean isOperatioGoods() {
        return operatioGoods;
    }

    public void setOperatioGoods(boolean operatioGoods) {
        this.operatioGoods = operatioGoods;
    }

    public boolean isBindAccount() {
        return bindAccount;
    }

    public void setBindAccount(boolean bindAccount) {
        this.bindAccount = bindAccount;
    }

    public boolean isBaseInfoUpdataPic() {
        return baseInfoUpdataPic;
    }

    public void setBaseInfoUpdataPic(boolean baseInfoUpdataPic) {
        this.baseInfoUpdataPic = baseInfoUpdataPic;
    }

    public boolean isGoodsSoft() {
        return goodsSoft;
    }

    public void setGoodsSoft(boolean goodsSoft) {
        this.goodsSoft = goodsSoft;
    }

    public boolean isEditPwd() {
        return editPwd;
    }

    public void setEditPwd(boolean editPwd) {
        this.editPwd = editPwd;
    }

    /**
     * 订单刷新
     */
    public boolean applyOrder;
    /**
     * 消息刷新
     */
    public boolean msgOperation;
    public boolean mainOperation;
    /**
     * Starts at -1 rather than 0, so a value never assigned can be told apart from an order type
     * of 0.
     */
    public int orderType = -1;
    /**
     * Defaults to 0, and nothing in this class sets it.
     */
    public long time;

    public boolean isEditDesctibeOrNotice() {
        return editDesctibeOrNotice;
    }

    public void setEditDesctibeOrNotice(boolean editDesctibeOrNotice) {
        this.editDesctibeOrNotice = editDesctibeOrNotice;
    }
}
