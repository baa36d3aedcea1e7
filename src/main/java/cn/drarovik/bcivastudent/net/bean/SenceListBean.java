/*
 * Holds one entry of a scene list as a serializable bean carrying only its resource id.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class SenceListBean implements Serializable {

    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
