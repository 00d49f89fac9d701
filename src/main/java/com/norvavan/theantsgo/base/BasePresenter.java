/*
 * Base presenter that keeps a BaseView for subclasses to report to.
 */
package com.norvavan.theantsgo.base;

public class BasePresenter {
    protected BaseView baseView;
    public BasePresenter(BaseView baseView) {
        this.baseView = baseView;
    }

}
