/*
 * Serializable holder for two string configuration values, a video user id and a cloud API key,
 * filled from a server response and read through plain getters.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class ConfigBean implements Serializable {
    private String ccVideouserid;
    private String ccCloudApiKey;

    public String getCcVideouserid() {
        return ccVideouserid;
    }

    public void setCcVideouserid(String ccVideouserid) {
        this.ccVideouserid = ccVideouserid;
    }

    public String getCcCloudApiKey() {
        return ccCloudApiKey;
    }

    public void setCcCloudApiKey(String ccCloudApiKey) {
        this.ccCloudApiKey = ccCloudApiKey;
    }
}
