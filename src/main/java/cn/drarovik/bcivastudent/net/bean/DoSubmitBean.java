/*
 * Serializable submission result carrying only a productionId string, null until set.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class DoSubmitBean implements Serializable {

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
