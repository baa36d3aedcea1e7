/*
 * Serializable description of one song resource. It holds ids, a name and image, keys for audio,
 * background audio, subtitle, final audio, flash and video, plus flags and durations. All
 * seventeen fields are strings with plain accessors, and none is derived from another.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * count : 2
 * songList : [{"songName":"Song AAAAAAAA","unitId":"0373d9qrkrdr1rmshclynjxgh3","id":"0375bfqi3s7p7h870fzchsf23c","type":1},{"songName":"Song BBBBB","unitId":"0373d9qrkrdr1rmshclynjxgh3","id":"0375hssfy17m3c6kepwhy0q2ph","type":2}]
 */

public class SongResBean implements Serializable {
    private String id;
    private String songName;
    private String audioKey;
    private String bgAudioKey;
    private String subtitleKey;
    private String songImage;
    private String unitId;
    /**
     * type is a String although the sample above the class shows it as a number, so comparisons
     * must use text, for example "1".equals(getType()).
     */
    private String type;
    /**
     * shareStatus, isCollect and compoundFlag are kept as strings rather than booleans, so they
     * are tested by string equality.
     */
    private String shareStatus;
    private String isCollect;
    private String productionId;
    /**
     * finalAudioKey, audioKey and bgAudioKey are three independent keys; setting one leaves the
     * others unchanged.
     */
    private String finalAudioKey;
    private String compoundFlag;
    /**
     * Both durations are strings that are missing from the sample, so they can be null and must be
     * converted before any arithmetic.
     */
    private String bgAudioDuration;
    private String audioDuration;
    private String ccFlashKey;
    private String ccVideoKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }

    public String getBgAudioKey() {
        return bgAudioKey;
    }

    public void setBgAudioKey(String bgAudioKey) {
        this.bgAudioKey = bgAudioKey;
    }

    public String getSubtitleKey() {
        return subtitleKey;
    }

    public void setSubtitleKey(String subtitleKey) {
        this.subtitleKey = subtitleKey;
    }

    public String getSongImage() {
        return songImage;
    }

    public void setSongImage(String songImage) {
        this.songImage = songImage;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getProductionId() {
        return productionId;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public String getFinalAudioKey() {
        return finalAudioKey;
    }

    public void setFinalAudioKey(String finalAudioKey) {
        this.finalAudioKey = finalAudioKey;
    }

    public String getCompoundFlag() {
        return compoundFlag;
    }

    public void setCompoundFlag(String compoundFlag) {
        this.compoundFlag = compoundFlag;
    }

    public String getBgAudioDuration() {
        return bgAudioDuration;
    }

    public void setBgAudioDuration(String bgAudioDuration) {
        this.bgAudioDuration = bgAudioDuration;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getCcFlashKey() {
        return ccFlashKey;
    }

    public void setCcFlashKey(String ccFlashKey) {
        this.ccFlashKey = ccFlashKey;
    }

    public String getCcVideoKey() {
        return ccVideoKey;
    }

    public void setCcVideoKey(String ccVideoKey) {
        this.ccVideoKey = ccVideoKey;
    }
}
