/*
 * Because one type serves both statistics responses and share payloads, a given instance usually
 * has only some fields filled. Counts are read by screens that show totals, while the share code
 * reads the book, unit, type, resource, production, date and nested resource fields. Every scalar
 * field is text, so callers parse or compare strings themselves and must expect null for keys that
 * a given source does not set.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * Study counts from the statistics calls, and also the share payload built on the result screens:
 * type "1" song, "2" course, "3" point-read, "4" theatre. Counts are text and may be empty.
 */
public class UserStatisticsBean implements Serializable {

    /**
     * Parse counts with a guard: Integer.parseInt("") throws NumberFormatException, and so does a
     * null left by a missing key, so show 0 or a placeholder when the value is empty.
     */
    private String studyDateCount;
    private String starCount;
    private String shareCount;
    private String unitCount;
    private String storyCount;
    private String songCount;
    private String vocabularyCount;
    private String sentenceCount;
    /**
     * The fields from here on describe the shared item rather than totals, and a statistics
     * response may leave them null.
     */
    private String bookName;
    private String unitId;
    private String unitName;
    private String unitImg;
    /**
     * type is a String, so branch on it with equals against the text codes rather than parsing; an
     * unknown or null code matches none of them.
     */
    private String type;
    private String resourceName;
    private String productionId;
    private String date;
    /**
     * The nested beans are not transient, so both SongResBean and SceneResourceBean must
     * themselves be Serializable; otherwise Java serialization of this bean throws
     * NotSerializableException.
     */
    private SongResBean songResBean;
    private SceneResourceBean sceneResourceBean;

    public String getStudyDateCount() {
        return studyDateCount;
    }

    public void setStudyDateCount(String studyDateCount) {
        this.studyDateCount = studyDateCount;
    }

    public String getStarCount() {
        return starCount;
    }

    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(String unitCount) {
        this.unitCount = unitCount;
    }

    public String getStoryCount() {
        return storyCount;
    }

    public void setStoryCount(String storyCount) {
        this.storyCount = storyCount;
    }

    public String getSongCount() {
        return songCount;
    }

    public void setSongCount(String songCount) {
        this.songCount = songCount;
    }

    public String getVocabularyCount() {
        return vocabularyCount;
    }

    public void setVocabularyCount(String vocabularyCount) {
        this.vocabularyCount = vocabularyCount;
    }

    public String getSentenceCount() {
        return sentenceCount;
    }

    public void setSentenceCount(String sentenceCount) {
        this.sentenceCount = sentenceCount;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitImg() {
        return unitImg;
    }

    public void setUnitImg(String unitImg) {
        this.unitImg = unitImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getProductionId() {
        return productionId;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public SongResBean getSongResBean() {
        return songResBean;
    }

    public void setSongResBean(SongResBean songResBean) {
        this.songResBean = songResBean;
    }

    public SceneResourceBean getSceneResourceBean() {
        return sceneResourceBean;
    }

    public void setSceneResourceBean(SceneResourceBean sceneResourceBean) {
        this.sceneResourceBean = sceneResourceBean;
    }
}
