package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * Third-party sign-in result. is_bind is "1" when the account already has a phone number bound;
 * the names follow the account server's keys.
 */
public class AuthAppBean implements Serializable {

    private String token;
    private String user_id;
    private String is_bind;
    private String oauth_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getOauth_id() {
        return oauth_id;
    }

    public void setOauth_id(String oauth_id) {
        this.oauth_id = oauth_id;
    }
}
