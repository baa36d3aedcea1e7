/*
 * Serializable holder for a single string field, is_exist, with plain accessors.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class NickNameBean implements Serializable {
    private String is_exist;

    public String getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(String is_exist) {
        this.is_exist = is_exist;
    }
}
