/*
 * Serializable share result holding only a userShareId string.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class ShareBean implements Serializable{


    /**
     * userShareId : 0378o3lhevyxwwpns3w9ddesos
     */

    private String userShareId;

    public String getUserShareId() {
        return userShareId;
    }

    public void setUserShareId(String userShareId) {
        this.userShareId = userShareId;
    }
}
