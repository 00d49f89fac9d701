/*
 * Keeps only access_token and openid. Any other keys in a reply have no field here, and both
 * fields read null until set.
 */
package com.zalnevik.agricultural.trade.business.bean.business.bind;

/**
 * 微信授权 access_token 回复
 */
public class WechatTokenBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
