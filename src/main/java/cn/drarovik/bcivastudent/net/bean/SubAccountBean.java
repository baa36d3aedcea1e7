/*
 * Holds one sub-account as a serializable bean: its id, display name and photo, all text. The id
 * is named after the account server's snake_case key sub_account_id.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class SubAccountBean implements Serializable {

    private String sub_account_id;
    private String name;
    private String photo;

    public String getSub_account_id() {
        return sub_account_id;
    }

    public void setSub_account_id(String sub_account_id) {
        this.sub_account_id = sub_account_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
