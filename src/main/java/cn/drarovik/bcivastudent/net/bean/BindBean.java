/*
 * Serializable holder for a binding-status response: two strings, is_bind and sub_account_id,
 * named like the JSON keys in the sample and read through plain accessors.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class BindBean implements Serializable {

    /**
     * is_bind : 1
     * sub_account_id :
     */

    private String is_bind;
    private String sub_account_id;

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public String getSub_account_id() {
        return sub_account_id;
    }

    public void setSub_account_id(String sub_account_id) {
        this.sub_account_id = sub_account_id;
    }
}
