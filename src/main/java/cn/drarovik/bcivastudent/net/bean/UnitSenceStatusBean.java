/*
 * Reports a unit's progress as a serializable bean: which module is unlocked, which modules are
 * finished, whether it is paid for, and scene details, all as text.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * curModule is the highest unlocked module as text, and finishList holds "1" or "0" per module
 * in module order.
 */
public class UnitSenceStatusBean implements Serializable {

    private String curModule;
    /**
     * Example: ["1","0","0"] marks only the first of three modules finished. curModule is text, so
     * parse it before comparing it with a list index.
     */
    private List<String> finishList;
    /**
     * isPay, sceneFlag and sceneId arrive as text, and this bean does not interpret them.
     */
    private String isPay;
    private String sceneFlag;
    private String sceneId;

    public String getCurModule() {
        return curModule;
    }

    public void setCurModule(String curModule) {
        this.curModule = curModule;
    }

    public List<String> getFinishList() {
        return finishList;
    }

    public void setFinishList(List<String> finishList) {
        this.finishList = finishList;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getSceneFlag() {
        return sceneFlag;
    }

    public void setSceneFlag(String sceneFlag) {
        this.sceneFlag = sceneFlag;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
