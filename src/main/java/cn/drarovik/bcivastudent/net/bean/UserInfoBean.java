/*
 * Holds the signed-in user's profile as a serializable bean: phone, nickname, photo, sex and
 * birthday, plus flags for whether a sub-account, a password, a WeChat login and a QQ login are
 * set up.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * Flags such as bind_sub_account and set_password are "1" or "0" text; the names follow the
 * account server's keys.
 */
public class UserInfoBean implements Serializable {

    private String mobile;
    private String nickname;
    private String photo;
    /**
     * sex and birthday are kept as raw text; any mapping to labels or dates happens where they are
     * shown.
     */
    private String sex;
    private String birthday;
    /**
     * Test each flag with "1".equals(...), so a missing key, which leaves the field null, reads as
     * not set rather than throwing.
     */
    private String bind_sub_account;
    private String set_password;
    /**
     * The WeChat and QQ bindings are separate fields, so either, both or neither can be "1" at the
     * same time.
     */
    private String bind_app_wechat;
    private String bind_app_qq;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBind_sub_account() {
        return bind_sub_account;
    }

    public void setBind_sub_account(String bind_sub_account) {
        this.bind_sub_account = bind_sub_account;
    }

    public String getSet_password() {
        return set_password;
    }

    public void setSet_password(String set_password) {
        this.set_password = set_password;
    }

    public String getBind_app_wechat() {
        return bind_app_wechat;
    }

    public void setBind_app_wechat(String bind_app_wechat) {
        this.bind_app_wechat = bind_app_wechat;
    }

    public String getBind_app_qq() {
        return bind_app_qq;
    }

    public void setBind_app_qq(String bind_app_qq) {
        this.bind_app_qq = bind_app_qq;
    }
}
