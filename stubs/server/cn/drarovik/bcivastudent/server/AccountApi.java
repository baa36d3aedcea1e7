package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the account API (LoginApi, LoginNoEncryptApi): SMS codes and login.
 */
class AccountApi implements BackendServer.Area {

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put("account/v1/user/auth/get_code", this::getCode);
    }

    private static String mobile(JsonObject body) {
        String mobile = BackendServer.text(body, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new BackendServer.ApiError("1001", "手机号格式不正确");
        return mobile;
    }

    private JsonElement getCode(JsonObject body, Map<String, String> headers) {
        String mobile = mobile(body);
        String code = server.newCode();
        server.smsCodes.put(mobile, code);
        System.err.println("SMS to " + mobile + ": " + code);
        return null;
    }
}
