/*
 * Holds one theatre scene entry as a serializable bean: the scene's id and name, the unit it
 * belongs to, its image and its lock flag, all as text.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * lockFlag is "0" when the scene is open.
 */
public class TheatreListBean implements Serializable {

    private String sceneId;
    private String sceneName;
    private String unitId;
    private String img;
    /**
     * Because the flag is text, "0".equals(lockFlag) treats null or any other value as not open
     * instead of throwing.
     */
    private String lockFlag;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }
}
