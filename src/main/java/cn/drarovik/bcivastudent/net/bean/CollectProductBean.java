/*
 * Models one entry shared by the collection and production pages as a serializable bean. Every
 * field is a String, so ids and codes arrive unparsed and the caller decides how to read them.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * One collected item or production. sid is set for collections and pid for productions; type and
 * remark3 are text codes. resouceName keeps the server's spelling.
 */
public class CollectProductBean implements Serializable {

    /**
     * Only one of sid and pid is filled for a given entry, so code that handles both pages must
     * check which one is non-null before using it as the entry's id.
     */
    private String sid;
    private String pid;
    /**
     * type is text, so compare it with equals on the string code; Integer.parseInt would throw
     * NumberFormatException on a null or empty value.
     */
    private String type;
    private String targetId;
    private String unitId;
    /**
     * The field name is what gets matched against the server's key, so renaming it to another
     * spelling would leave the value null after parsing.
     */
    private String resouceName;
    private String icon;
    private String remark;
    private String remark2;
    private String remark3;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getResouceName() {
        return resouceName;
    }

    public void setResouceName(String resouceName) {
        this.resouceName = resouceName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }
}
