/*
 * Keeps only nickname and openid. Since openid also appears in WechatTokenBean, the two replies
 * can be matched on that value.
 */
package com.zalnevik.agricultural.trade.business.bean.business.bind;

/**
 * 微信用户信息回复
 */
public class WechatUserInfoBean {

    private String nickname;
    private String openid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
