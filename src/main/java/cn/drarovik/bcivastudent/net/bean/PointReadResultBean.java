/*
 * Serializable result holding only a productionId string, the same shape as DoSubmitBean.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class PointReadResultBean implements Serializable{

    /**
     * productionId :
     */

    private String productionId;

    public String getProductionId() {
        return productionId;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }
}
