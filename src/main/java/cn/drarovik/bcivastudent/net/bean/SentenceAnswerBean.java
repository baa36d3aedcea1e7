/*
 * Serializable answer option for a sentence question. It holds an id, answer text, audio, image
 * and background image keys, and an isRight marker, all as strings with plain accessors.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class SentenceAnswerBean implements Serializable {

    /**
     * id : 0377bmn8bpdthz7y00wf82pfxc
     * answerContent : hello
     * isRight : true
     */

    private String id;
    private String answerContent;
    private String audioKey;
    /**
     * isRight is a String even though the sample shows a boolean true, so a correctness check must
     * compare text, for example "true".equals(getIsRight()), rather than read a boolean.
     */
    private String isRight;

    private String imgKey;
    private String bgImgKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getIsRight() {
        return isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getBgImgKey() {
        return bgImgKey;
    }

    public void setBgImgKey(String bgImgKey) {
        this.bgImgKey = bgImgKey;
    }

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }
}
