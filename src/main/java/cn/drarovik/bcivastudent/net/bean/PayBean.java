/*
 * Serializable payment response holding an order number and payParam. payParam is stored as one
 * unparsed string, so the nested fields in the sample must be parsed by the caller before use.
 */
package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

public class PayBean implements Serializable{

    /**
     * orderNO : 601806551903118977
     * payParam : {"packageValue":"Sign=WXPay","appId":"<wechat-app-id>","partnerId":"<partner-id>","prepayId":"<prepay-id>","nonceStr":"<nonce>","timeStamp":"1522008413","sign":"<sign>"}
     */

    private String orderNO;
    private String payParam;

    public String getOrderNO() {
        return orderNO;
    }

    public void setOrderNO(String orderNO) {
        this.orderNO = orderNO;
    }

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }
}
