/*
 * Serializable result with two booleans, isPay and nextFlag, both false on a new instance. The
 * isPay accessors follow boolean naming as isPay() and setPay().
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class FinishUnitBean implements Serializable {

    /**
     * isPay : true
     * nextFlag : false
     */

    private boolean isPay;
    private boolean nextFlag;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    public boolean isNextFlag() {
        return nextFlag;
    }

    public void setNextFlag(boolean nextFlag) {
        this.nextFlag = nextFlag;
    }
}
