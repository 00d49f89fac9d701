/*
 * One comment entry, shared by AllCommentBean and BadCommentBean. It holds an int id, the
 * commenter's face picture and username, the content text, a star value, and an int reply flag.
 */
package com.zalnevik.agricultural.trade.business.bean.business.comment;

/**
 * 一条评价
 */
public class CommentBean {

    private int id;
    private String face_pic;
    private String username;
    private String content;
    /**
     * Stored as a String rather than a number, so sorting or counting stars needs Integer.parseInt
     * or a similar parse. That parse throws on blank or non-numeric text.
     */
    private String order_star;
    private int is_reply;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFace_pic() {
        return face_pic;
    }

    public void setFace_pic(String face_pic) {
        this.face_pic = face_pic;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrder_star() {
        return order_star;
    }

    public void setOrder_star(String order_star) {
        this.order_star = order_star;
    }

    public int getIs_reply() {
        return is_reply;
    }

    public void setIs_reply(int is_reply) {
        this.is_reply = is_reply;
    }
}
