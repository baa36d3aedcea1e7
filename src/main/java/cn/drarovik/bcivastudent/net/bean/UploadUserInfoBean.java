/*
 * Carries the profile changes sent to the server as a serializable bean: the new nickname and the
 * photo, both as text.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class UploadUserInfoBean implements Serializable {

    private String nickname;
    private String photo;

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
}
