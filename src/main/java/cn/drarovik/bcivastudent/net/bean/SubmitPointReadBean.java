/*
 * Groups what is submitted for one unit: the unit id plus a list of SubmitPointReadSentenceBean
 * entries.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of doSubmitPointRead, serialized as it is.
 */
public class SubmitPointReadBean implements Serializable {

    private String unitId;
    /**
     * The entries go out in list order, and the field names unitId and resourceList become the
     * body's keys.
     */
    private List<SubmitPointReadSentenceBean> resourceList;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public List<SubmitPointReadSentenceBean> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<SubmitPointReadSentenceBean> resourceList) {
        this.resourceList = resourceList;
    }
}
