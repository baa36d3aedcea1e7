package com.zalsalix.cclib.request;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every API answer comes in: the server's code and description, whether the call
 * succeeded, and the payload in result. When encrypt is true, result is the encrypted payload
 * and systemId is what ResponseHeaderInterceptor decrypts it with.
 */
public class Response<T> {

    private String code;
    private String description;
    private T result;
    private boolean encrypt;
    @SerializedName("isSuccess")
    private boolean success;
    private String systemId;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean getEncrypt() {
        return encrypt;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getSystemId() {
        return systemId;
    }
}
