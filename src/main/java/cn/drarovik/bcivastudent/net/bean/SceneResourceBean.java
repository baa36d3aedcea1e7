/*
 * Serializable description of one scene resource: theater, story and scene names, ids, video and
 * subtitle keys, unit and target ids, and string flags for collection and compounding. Every field
 * is a String except bgVideoKey, which is an Object. The accessors only get and set. No field is
 * derived from another, so videoKey and finalVideoKey are kept independently and the caller
 * decides which to use.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * resourceList : [{"videoName":"Scene Road 1","sceneResourceName":"Scene Road 1","id":"0366imjn8vdffbi305feid5l53","sceneName":"Scene Road 1","isCollect":"1"}]
 * theaterName : Theater 1
 */
public class SceneResourceBean implements Serializable {
    private String theaterName;
    /**
     * bgVideoKey is typed Object, unlike the other keys, so its value must be checked or cast
     * before use.
     */
    private Object bgVideoKey;
    private String subtitleKey;

    private String storyId;
    private String storyName;
    private String id;
    private String videoKey;
    private String videoName;
    private String sceneName;


    /**
     * finalVideoKey is separate from videoKey; setting one never changes the other.
     */
    private String finalVideoKey;
    private String sceneResourceName;
    private String unitId;
    private String compoundFlag;
    /**
     * isCollect and compoundFlag are strings, not booleans; the sample shows isCollect as "1", so
     * tests compare text, for example "1".equals(getIsCollect()).
     */
    private String isCollect;
    private String targetId;


    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubtitleKey() {
        return subtitleKey;
    }

    public void setSubtitleKey(String subtitleKey) {
        this.subtitleKey = subtitleKey;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getFinalVideoKey() {
        return finalVideoKey;
    }

    public void setFinalVideoKey(String finalVideoKey) {
        this.finalVideoKey = finalVideoKey;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getCompoundFlag() {
        return compoundFlag;
    }

    public void setCompoundFlag(String compoundFlag) {
        this.compoundFlag = compoundFlag;
    }

    public Object getBgVideoKey() {
        return bgVideoKey;
    }

    public void setBgVideoKey(Object bgVideoKey) {
        this.bgVideoKey = bgVideoKey;
    }

    public String getTheaterName() {
        return theaterName;
    }

    public void setTheaterName(String theaterName) {
        this.theaterName = theaterName;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneResourceName() {
        return sceneResourceName;
    }

    public void setSceneResourceName(String sceneResourceName) {
        this.sceneResourceName = sceneResourceName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
