package com.norvavan.theantsgo.bean;

/**
 * The signed-in user, stored as JSON by WeApplication.setUserInfo. No field is read yet.
 */
public class UserInfoBean {
}
