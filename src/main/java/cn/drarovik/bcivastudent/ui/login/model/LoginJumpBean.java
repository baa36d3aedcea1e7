package cn.drarovik.bcivastudent.ui.login.model;

import java.io.Serializable;

/**
 * Handed from screen to screen in the login flow. codeType picks the flow, openType is the
 * third-party platform type for code type "3".
 */
public class LoginJumpBean implements Serializable {

    private String codeType;
    private String phone;
    private String openType;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }
}
