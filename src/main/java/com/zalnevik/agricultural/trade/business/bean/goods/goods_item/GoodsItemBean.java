/*
 * Holds one goods entry: id, name, picture, sales count, stock, lowest price and status. It also
 * has two boolean flags, an identification string, and a list of GoodsOtherInfoBean info lines.
 * The same type appears both in RecycleBean's flat list and in PrimaryBean's grouped list. Setters
 * store values and list references without any checks.
 */
package com.zalnevik.agricultural.trade.business.bean.goods.goods_item;

import com.zalnevik.agricultural.trade.business.bean.goods.analyze.GoodsOtherInfoBean;
import java.util.List;

/**
 * 商品列表项；status 0 售卖中，1 已售空，2 已下架
 */
public class GoodsItemBean {

    private int id;
    private String name;
    private String pic;
    private int sales_num;
    private int store;
    /**
     * Stored as a String while store and sales_num are ints, so comparing prices means parsing
     * first. For example, Double.parseDouble("9.90") gives 9.9.
     */
    private String min_price;
    /**
     * Values are stored as given. An unset status reads 0, the same as the first listed code, so a
     * missing status cannot be told apart from that code.
     */
    private int status;
    /**
     * Both flags default to false until a setter runs.
     */
    private boolean isSelect;
    private boolean isShow;
    private String identification;
    private List<GoodsOtherInfoBean> list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public List<GoodsOtherInfoBean> getList() {
        return list;
    }

    public void setList(List<GoodsOtherInfoBean> list) {
        this.list = list;
    }
}
