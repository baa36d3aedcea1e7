/*
 * Serializable response for a book's units. It holds the unit list plus the current unit id and
 * the pay and finish flags, all kept as strings. getCurIndex links the current unit id to a
 * position in that list.
 */
package cn.drarovik.bcivastudent.net.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BookUnitBean implements Serializable {

    /**
     * unitList : [{"unitName":"Unit 1 What can you see?","id":"0372treer18uo0whe97xjw1j2","isFinish":true},{"unitName":"Unit 1 What can you see?1","id":"0372treer18uo0whe97xjw1j23","isFinish":false}]
     * isPay : 1
     * daysUseAll :
     * finishFlag : false
     * totalCount : 0
     * id : 0376ueqwc5bp9x014783wp1an0
     * eBookName :
     * useCount : 0
     */


    private String curUnitId;
    private List<UnitListBean> unitList;

    private String isPay;
    private String finishFlag;


    public List<UnitListBean> getUnitList() {
        return unitList;
    }

    public void setUnitList(List<UnitListBean> unitList) {
        this.unitList = unitList;
    }

    public String getCurUnitId() {
        return curUnitId;
    }

    public void setCurUnitId(String curUnitId) {
        this.curUnitId = curUnitId;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    /**
     * Linear search comparing curUnitId with each unit's getUnitId, returning the first matching
     * index. It returns -1 when the list is null, curUnitId is null or empty, or no unit matches.
     * For example, units with ids a, b and c and curUnitId b give 1. Because equals is called on
     * curUnitId, a unit whose id is null just fails to match.
     */
    public int getCurIndex() {
        if (getUnitList() != null && !TextUtils.isEmpty(getCurUnitId())) {
            for (int i = 0; i < getUnitList().size(); i++) {
                if (getCurUnitId().equals(getUnitList().get(i).getUnitId())) {
                    return i;
                }

            }
        }

        return -1;
    }
}
