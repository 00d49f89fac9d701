/*
 * Pairs a fragment with its title for one page of a pager. Both fields are mutable and are not
 * checked for null.
 */
package com.zalnevik.agricultural.trade.business.bean;

import androidx.fragment.app.Fragment;

/**
 * ViewPager 的一页：碎片和标题
 */
public class PageFgtBean {

    private Fragment fragment;
    private String title;

    /**
     * Stores both references as given, with no copy or check.
     */
    public PageFgtBean(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
