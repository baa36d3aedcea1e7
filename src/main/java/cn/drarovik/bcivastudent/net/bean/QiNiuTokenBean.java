/*
 * Serializable response carrying an upload token string for the Qiniu storage service and a server
 * systemTime stored as a long, read through plain accessors.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class QiNiuTokenBean implements Serializable {

    /**
     * qiNiuToken : <qiniu-upload-token>
     * systemTime : 1590584426936
     */

    private String qiNiuToken;
    private long systemTime;

    public String getQiNiuToken() {
        return qiNiuToken;
    }

    public void setQiNiuToken(String qiNiuToken) {
        this.qiNiuToken = qiNiuToken;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
