/*
 * Serializable pair of strings, resourceId and audioKey. The accessors do no checking, so either
 * value can still be null when the object is used.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class SubmitPointReadSentenceBean implements Serializable {

    /**
     * 资源id
     */
    private String resourceId;

    /**
     * 英文语音文件
     */
    private String audioKey;

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
