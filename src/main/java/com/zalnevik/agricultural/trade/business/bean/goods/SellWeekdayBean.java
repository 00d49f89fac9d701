/*
 * Holds one weekday choice: an int id, the text shown, and a selected flag, all set by the
 * constructor.
 */
package com.zalnevik.agricultural.trade.business.bean.goods;

/**
 * 上架时间：星期几及是否选中
 */
public class SellWeekdayBean {

    private int id;
    private String weekDay;
    private boolean isSelected;

    public SellWeekdayBean(int id, String weekDay, boolean isSelected) {
        this.id = id;
        this.weekDay = weekDay;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    /**
     * The field is named isSelected, but the accessors are isSelected and setSelected. That is the
     * JavaBean pattern for a boolean property called selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
