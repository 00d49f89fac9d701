/*
 * Holds one message's id, type, icon, title, datetime, content and read flag as independent
 * fields.
 */
package com.zalnevik.agricultural.trade.business.bean.mine.msg;

/**
 * 一条消息；read 为 0 时未读
 */
public class MsgDataBean {

    private int id;
    private int type;
    private String icon;
    private String title;
    /**
     * datetime is kept as an unparsed string; nothing in this class parses, orders or formats it.
     */
    private String datetime;
    private String content;
    /**
     * An int that defaults to 0, so a message whose read value was never set counts as unread
     * under the rule in the class comment.
     */
    private int read;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
