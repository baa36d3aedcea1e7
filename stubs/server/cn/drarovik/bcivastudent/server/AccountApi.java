package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the account API (LoginApi, LoginNoEncryptApi): SMS codes, login, passwords,
 * third-party sign-in and the user's info; and the content API's current book.
 * <p>
 * Seed "users" (id -> user): "mobile", "password" (none until one is set), "nickname", "photo",
 * "sex", "birthday", "bookId" (the current book, from the seed's "books"), "buyBooks", "wechat" and
 * "qq" (the bound third-party account: WeChat's unionid, else its openid, and QQ's openid) and
 * "subAccountId" (the bound sub-account). Codes are kept per phone and type ("mobile:type"): type
 * "0" logs in, "1" resets the password, "2" is the parent centre's reset code; each is good for one
 * check. A checked reset code lets that phone's password be changed once ("passwordCodeChecked").
 * A third-party account that signs in is kept in "oauths" (oauth_id -> its user "field" and
 * "account") for the code login that binds it to a phone's user.
 */
class AccountApi implements BackendServer.Area {

    private static final String LOGIN = "0";
    private static final String RESET = "1";

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put("account/v1/user/auth/get_code", this::getCode);
        routes.put("account/v1/user/auth/login", this::login);
        routes.put("account/v1/user/auth/reset_password", this::resetPassword);
        routes.put("account/v1/user/auth/auth_app", this::authApp);
        routes.put("account/v1/user/info/check_password_code", this::checkPasswordCode);
        routes.put("account/v1/user/info/change_password", this::changePassword);
        routes.put("account/v1/user/info/get_user_info", this::getUserInfo);
        routes.put("api/civa-student-b/studymanage/v1/getCurBook", this::getCurBook);
    }

    private static String mobile(JsonObject body) {
        String mobile = BackendServer.text(body, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new BackendServer.ApiError("1001", "手机号格式不正确");
        return mobile;
    }

    /** The key a code of this type for this phone is kept under in the server's smsCodes. */
    static String codeKey(String mobile, String type) {
        return mobile + ":" + type;
    }

    /** Uses up the phone's code of this type; a wrong or used code is refused. */
    private void checkCode(String mobile, String type, String code) {
        if (code.isEmpty() || !code.equals(server.smsCodes.get(codeKey(mobile, type)))) {
            throw new BackendServer.ApiError("1002", "验证码错误或已失效");
        }
        server.smsCodes.remove(codeKey(mobile, type));
    }

    private JsonObject users() {
        return server.state.getAsJsonObject("users");
    }

    private String userIdOf(String field, String value) {
        for (Map.Entry<String, JsonElement> e : users().entrySet()) {
            if (value.equals(BackendServer.text(e.getValue().getAsJsonObject(), field))) return e.getKey();
        }
        return null;
    }

    private JsonObject registered(String mobile) {
        String userId = userIdOf("mobile", mobile);
        if (userId == null) throw new BackendServer.ApiError("1005", "该手机号未注册");
        return users().getAsJsonObject(userId);
    }

    private JsonObject oauths() {
        if (!server.state.has("oauths")) server.state.add("oauths", new JsonObject());
        return server.state.getAsJsonObject("oauths");
    }

    private JsonElement getCode(JsonObject body, Map<String, String> headers) {
        String mobile = mobile(body);
        String type = BackendServer.text(body, "type");
        if (!type.equals(LOGIN) && !type.equals(RESET)) throw new BackendServer.ApiError("1006", "参数错误: type");
        if (type.equals(RESET)) registered(mobile);
        String code = server.newCode();
        server.smsCodes.put(codeKey(mobile, type), code);
        System.err.println("SMS to " + mobile + ": " + code);
        return null;
    }

    /**
     * With a code: the phone's user, created on its first login; with an oauth_id the third-party
     * account is bound to that user as well. Without a code: the password must match.
     */
    private JsonElement login(JsonObject body, Map<String, String> headers) {
        String mobile = mobile(body);
        String code = BackendServer.text(body, "code");
        String userId = userIdOf("mobile", mobile);
        if (!code.isEmpty()) {
            checkCode(mobile, LOGIN, code);
            if (userId == null) {
                int max = 0;
                for (String id : users().keySet()) if (id.matches("\\d+")) max = Math.max(max, Integer.parseInt(id));
                userId = String.valueOf(max + 1);
                JsonObject user = new JsonObject();
                user.addProperty("mobile", mobile);
                users().add(userId, user);
            }
        } else {
            String password = BackendServer.text(body, "password");
            if (userId == null || password.isEmpty() || !password.equals(BackendServer.text(users().getAsJsonObject(userId), "password"))) {
                throw new BackendServer.ApiError("1003", "手机号或密码错误");
            }
        }
        String oauthId = BackendServer.text(body, "oauth_id");
        if (!oauthId.isEmpty()) {
            JsonObject oauth = oauths().getAsJsonObject(oauthId);
            if (oauth == null) throw new BackendServer.ApiError("1007", "授权已失效，请重新授权");
            users().getAsJsonObject(userId).add(oauth.get("field").getAsString(), oauth.get("account"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("token", server.newToken(userId));
        result.addProperty("user_id", userId);
        return result;
    }

    /** Type "3" WeChat, "4" QQ: a bound account signs its user in, another one awaits a phone. */
    private JsonElement authApp(JsonObject body, Map<String, String> headers) {
        String type = BackendServer.text(body, "type");
        String account = BackendServer.text(body, "openid");
        String field;
        if (type.equals("3")) {
            field = "wechat";
            if (!BackendServer.text(body, "unionid").isEmpty()) account = BackendServer.text(body, "unionid");
        } else if (type.equals("4")) {
            field = "qq";
        } else {
            throw new BackendServer.ApiError("1006", "参数错误: type");
        }
        if (account.isEmpty()) throw new BackendServer.ApiError("1007", "授权已失效，请重新授权");
        String oauthId = type + "_" + account;
        JsonObject oauth = new JsonObject();
        oauth.addProperty("field", field);
        oauth.addProperty("account", account);
        oauths().add(oauthId, oauth);
        String userId = userIdOf(field, account);
        JsonObject result = new JsonObject();
        result.addProperty("token", userId == null ? "" : server.newToken(userId));
        result.addProperty("user_id", userId == null ? "" : userId);
        result.addProperty("is_bind", userId == null ? "0" : "1");
        result.addProperty("oauth_id", oauthId);
        return result;
    }

    /** Source "1" checks a code of type "1", source "2" the parent centre's reset code. */
    private JsonElement checkPasswordCode(JsonObject body, Map<String, String> headers) {
        String mobile = mobile(body);
        JsonObject user = registered(mobile);
        checkCode(mobile, BackendServer.text(body, "source"), BackendServer.text(body, "code"));
        user.addProperty("passwordCodeChecked", true);
        return null;
    }

    private JsonElement changePassword(JsonObject body, Map<String, String> headers) {
        JsonObject user = registered(mobile(body));
        if (user.remove("passwordCodeChecked") == null) throw new BackendServer.ApiError("1004", "请先验证手机号");
        user.addProperty("password", BackendServer.text(body, "password"));
        return null;
    }

    private JsonElement resetPassword(JsonObject body, Map<String, String> headers) {
        String mobile = mobile(body);
        JsonObject user = registered(mobile);
        checkCode(mobile, RESET, BackendServer.text(body, "code"));
        user.addProperty("password", BackendServer.text(body, "password"));
        return null;
    }

    private JsonElement getUserInfo(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonObject result = new JsonObject();
        for (String name : new String[]{"mobile", "nickname", "photo", "sex", "birthday"}) result.add(name, user.get(name));
        result.addProperty("bind_sub_account", user.has("subAccountId") ? "1" : "0");
        result.addProperty("set_password", BackendServer.text(user, "password").isEmpty() ? "0" : "1");
        result.addProperty("bind_app_wechat", user.has("wechat") ? "1" : "0");
        result.addProperty("bind_app_qq", user.has("qq") ? "1" : "0");
        return result;
    }

    /** The user's current book; a user who has none yet gets a book without id. */
    private JsonElement getCurBook(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonObject result = new JsonObject();
        String bookId = BackendServer.text(user, "bookId");
        if (bookId.isEmpty()) return result;
        JsonObject book = server.state.getAsJsonObject("books").getAsJsonObject(bookId);
        for (String name : new String[]{"bookId", "bookName", "price", "weekNum"}) result.add(name, book.get(name));
        result.addProperty("isBuy", user.has("buyBooks") && user.getAsJsonArray("buyBooks").contains(book.get("bookId")));
        return result;
    }
}
