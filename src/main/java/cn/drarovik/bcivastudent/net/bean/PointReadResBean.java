/*
 * Serializable page of read-along content. It holds the page number, image key, unit and book ids,
 * the unit name, and the list of PointReadPointBean points on that page.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PointReadResBean implements Serializable {
    private int pageNum;
    private String imgKey;
    private String eUnitName;
    private String ebookId;
    private String unitId;
    /**
     * resourceList is a concrete ArrayList and is null until set, so callers must check it before
     * iterating.
     */
    private ArrayList<PointReadPointBean> resourceList;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    /**
     * This pair and geteUnitName/seteUnitName both read and write the same eUnitName field, so a
     * change made through either pair is seen by the other.
     */
    public String getEUnitName() {
        return eUnitName;
    }

    public void setEUnitName(String eUnitName) {
        this.eUnitName = eUnitName;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String geteUnitName() {
        return eUnitName;
    }

    public void seteUnitName(String eUnitName) {
        this.eUnitName = eUnitName;
    }

    public ArrayList<PointReadPointBean> getResourceList() {
        return resourceList;
    }

    public void setResourceList(ArrayList<PointReadPointBean> resourceList) {
        this.resourceList = resourceList;
    }
}
