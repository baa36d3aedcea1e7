/*
 * Holds the latest-version information from the server as a serializable bean: the version to
 * compare, a display name, release notes, a download address and a force-update flag, all as text.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * isForceUpdate is "1" for a forced update. versionCode is the version name to compare with the
 * installed one.
 */
public class VersionBean implements Serializable {

    /**
     * Compare it with the installed versionName, not the integer versionCode. As plain strings
     * "1.10" sorts before "1.9", so a string comparison of versions can get the order wrong.
     */
    private String versionCode;
    private String versionName;
    private String remarks;
    private String url;
    /**
     * "1".equals(isForceUpdate) treats null or any other value as an optional update.
     */
    private String isForceUpdate;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }
}
