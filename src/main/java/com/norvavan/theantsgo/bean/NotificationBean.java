package com.norvavan.theantsgo.bean;

/**
 * Extras of a push notification. activity is itself JSON text (see NotificationActivityBean).
 */
public class NotificationBean {

    private String activity;
    private String url;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
