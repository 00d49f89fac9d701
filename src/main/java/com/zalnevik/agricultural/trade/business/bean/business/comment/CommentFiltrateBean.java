/*
 * Pairs an int id with the text shown for one filter choice. The only constructor sets both values
 * together, and the setters allow them to be changed later.
 */
package com.zalnevik.agricultural.trade.business.bean.business.comment;

/**
 * 评价筛选项
 */
public class CommentFiltrateBean {

    private int id;
    private String showText;

    public CommentFiltrateBean(int id, String showText) {
        this.id = id;
        this.showText = showText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }
}
