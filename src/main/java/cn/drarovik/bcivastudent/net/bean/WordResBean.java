/*
 * Holds one vocabulary word as a serializable bean: its name plus keys naming its image and its
 * audio, which are resolved elsewhere rather than stored here.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class WordResBean implements Serializable {

    private String name;
    private String imgKey;
    private String audioKey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }
}
