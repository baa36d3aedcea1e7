/*
 * Holds one unit of a book as a serializable bean: its id, its number label, its theme title and
 * an image, all as text.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * unitName is the unit number label and theme its title.
 */
public class UnitListBean implements Serializable {

    /**
     * Like the unitId fields on the other beans here, this is a String, so match units with equals
     * rather than ==.
     */
    private String unitId;
    private String unitName;
    private String theme;
    private String img;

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

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
