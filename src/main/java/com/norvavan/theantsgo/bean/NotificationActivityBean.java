package com.norvavan.theantsgo.bean;

/**
 * What a push notification is about: type 5 and 13 are orders, 14 a web page.
 */
public class NotificationActivityBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
