/*
 * Holds the sign-in result from the server, the session token and the user id, both as text under
 * the account server's snake_case keys.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String token;
    private String user_id;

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
}
