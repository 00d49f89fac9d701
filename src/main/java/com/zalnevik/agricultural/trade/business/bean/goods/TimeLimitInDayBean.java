/*
 * Holds one time range as start and end strings, set together by the constructor. Nothing here
 * checks that start comes before end or that either one is a valid time.
 */
package com.zalnevik.agricultural.trade.business.bean.goods;

/**
 * 一天内的售卖时段
 */
public class TimeLimitInDayBean {

    private String startTime;
    private String endTime;

    public TimeLimitInDayBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
