package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's parent centre: bindings, sub-accounts, statistics, version, log out.
 * <p>
 * On the user (as AccountApi reads them): "wechat" and "qq" (the third-party account bound),
 * "subAccounts" (the ids of the users that are its sub-accounts, their nickname and photo shown)
 * and "subAccountId" (the one bound). Seed "version" is the latest release as VersionBean.
 * <p>
 * The statistics count, for the user: its "studyDates" (GuideApi); a star per finished unit part,
 * the units whose four study parts are done and the words and sentences of the units whose words
 * or sentences part is done (CourseApi's "unitProgress"); the songs it has sung (its
 * "productions" whose targetId is a song) and its "shares".
 */
class ParentApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";
    /** AccountApi's code type of the parent centre's reset code. */
    private static final String PARENT_RESET = "2";

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put("account/v1/user/info/bind_user_third_account", this::bindUserThirdAccount);
        routes.put("account/v1/user/auth/unbind_user_third_account", this::unbindUserThirdAccount);
        routes.put("account/v1/user/auth/login_out", this::loginOut);
        routes.put("account/v1/user/info/bind_sub_account", this::bindSubAccount);
        routes.put("account/v1/user/info/sub_account_list", this::subAccountList);
        routes.put("account/v1/user/info/check_sub_account", this::checkSubAccount);
        routes.put("account/v1/user/info/get_reset_password_code", this::getResetPasswordCode);
        routes.put(API + "sysmanage/v1/versionUpdating", this::versionUpdating);
        routes.put(API + "studyData/v1/getStatisticsData", this::getStatisticsData);
        routes.put(API + "resourcemanage/v1/getStudyStudentCount", this::getStatisticsData);
    }

    private static JsonObject object(JsonObject owner, String name) {
        return owner.has(name) ? owner.getAsJsonObject(name) : new JsonObject();
    }

    private static JsonArray list(JsonObject owner, String name) {
        return owner.has(name) ? owner.getAsJsonArray(name) : new JsonArray();
    }

    private String id(JsonObject user) {
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        throw new IllegalStateException("not a seed user");
    }

    /** The user field a binding of this type is kept in: "3" WeChat, "4" QQ, else refused. */
    private static String thirdField(JsonObject body) {
        String type = BackendServer.text(body, "type");
        if (type.equals("3")) return "wechat";
        if (type.equals("4")) return "qq";
        throw new BackendServer.ApiError("1006", "参数错误: type");
    }

    private static String thirdName(String field) {
        return field.equals("wechat") ? "微信" : "QQ";
    }

    /**
     * Binds the signed-in third-party account (WeChat's unionid, else its openid; QQ's openid),
     * unless the user has one of that type already or another user has this one.
     */
    private JsonElement bindUserThirdAccount(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String field = thirdField(body);
        String account = BackendServer.text(body, "openid");
        if (field.equals("wechat") && !BackendServer.text(body, "unionid").isEmpty()) account = BackendServer.text(body, "unionid");
        if (account.isEmpty()) throw new BackendServer.ApiError("1007", "授权已失效，请重新授权");
        if (user.has(field)) throw new BackendServer.ApiError("1601", "该账号已绑定" + thirdName(field));
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (account.equals(BackendServer.text(e.getValue().getAsJsonObject(), field))) {
                throw new BackendServer.ApiError("1602", "该" + thirdName(field) + "已绑定其他账号");
            }
        }
        user.addProperty(field, account);
        return null;
    }

    private JsonElement unbindUserThirdAccount(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String field = thirdField(body);
        if (user.remove(field) == null) throw new BackendServer.ApiError("1603", "该账号未绑定" + thirdName(field));
        return null;
    }

    /** Drops the token the app logs out with. */
    private JsonElement loginOut(JsonObject body, Map<String, String> headers) {
        String token = BackendServer.text(body, "token");
        if (server.userId(token) == null) {
            throw new BackendServer.ApiError(BackendServer.TOKEN_INVALID, "登录已过期，请重新登录");
        }
        server.tokens.remove(token);
        return null;
    }

    private JsonElement subAccountList(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonArray accounts = new JsonArray();
        for (JsonElement subId : list(user, "subAccounts")) {
            JsonObject sub = server.state.getAsJsonObject("users").getAsJsonObject(subId.getAsString());
            JsonObject bean = new JsonObject();
            bean.add("sub_account_id", subId);
            bean.addProperty("name", BackendServer.text(sub, "nickname"));
            bean.addProperty("photo", BackendServer.text(sub, "photo"));
            accounts.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("list", accounts);
        return result;
    }

    private JsonElement checkSubAccount(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonObject result = new JsonObject();
        result.addProperty("is_bind", user.has("subAccountId") ? "1" : "0");
        result.addProperty("sub_account_id", BackendServer.text(user, "subAccountId"));
        return result;
    }

    /** Binds one of the user's own sub-accounts. */
    private JsonElement bindSubAccount(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String subId = BackendServer.text(body, "sub_account_id");
        boolean own = false;
        for (JsonElement e : list(user, "subAccounts")) own |= e.getAsString().equals(subId);
        if (!own) throw new BackendServer.ApiError("1604", "子账号不存在");
        user.addProperty("subAccountId", subId);
        return null;
    }

    /** Sends a code to the user's own phone, for the password change. */
    private JsonElement getResetPasswordCode(JsonObject body, Map<String, String> headers) {
        String mobile = BackendServer.text(server.user(headers, body), "mobile");
        String code = server.newCode();
        server.smsCodes.put(AccountApi.codeKey(mobile, PARENT_RESET), code);
        System.err.println("SMS to " + mobile + ": " + code);
        return null;
    }

    /** Negative, zero or positive as version a is older than, the same as or newer than b ("1.2.10" > "1.2.9"). */
    private static int compare(String a, String b) {
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length && !as[i].isEmpty() ? Integer.parseInt(as[i]) : 0;
            int y = i < bs.length && !bs[i].isEmpty() ? Integer.parseInt(bs[i]) : 0;
            if (x != y) return x - y;
        }
        return 0;
    }

    /** The latest release, when it is newer than the app's sysVersion. */
    private JsonElement versionUpdating(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        JsonObject version = server.state.getAsJsonObject("version");
        if (compare(version.get("versionCode").getAsString(), BackendServer.text(body, "sysVersion")) <= 0) {
            throw new BackendServer.ApiError("1701", "没有最新版本信息");
        }
        return version.deepCopy();
    }

    private int size(String kind, String unitId) {
        JsonObject units = server.state.getAsJsonObject(kind);
        return units != null && units.has(unitId) ? units.getAsJsonArray(unitId).size() : 0;
    }

    private JsonElement getStatisticsData(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String userId = id(user);
        int stars = 0, units = 0, words = 0, sentences = 0;
        for (Map.Entry<String, JsonElement> e : object(user, "unitProgress").entrySet()) {
            JsonArray flags = e.getValue().getAsJsonArray();
            int done = 0;
            for (int i = 0; i < flags.size(); i++) {
                if ("1".equals(flags.get(i).getAsString())) {
                    stars++;
                    if (i < 4) done++;
                }
            }
            if (done == 4) units++;
            if ("1".equals(flags.get(1).getAsString())) words += size("words", e.getKey());
            if ("1".equals(flags.get(2).getAsString())) sentences += size("sentences", e.getKey());
        }
        Set<String> songs = new HashSet<>();
        for (JsonElement e : list(server.state, "productions")) {
            JsonObject production = e.getAsJsonObject();
            String targetId = BackendServer.text(production, "targetId");
            if (userId.equals(BackendServer.text(production, "userId")) && server.state.getAsJsonObject("songs").has(targetId)) {
                songs.add(targetId);
            }
        }
        int shares = 0;
        for (JsonElement e : list(server.state, "shares")) {
            if (userId.equals(BackendServer.text(e.getAsJsonObject(), "userId"))) shares++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("studyDateCount", String.valueOf(list(user, "studyDates").size()));
        result.addProperty("starCount", String.valueOf(stars));
        result.addProperty("shareCount", String.valueOf(shares));
        result.addProperty("unitCount", String.valueOf(units));
        result.addProperty("songCount", String.valueOf(songs.size()));
        result.addProperty("vocabularyCount", String.valueOf(words));
        result.addProperty("sentenceCount", String.valueOf(sentences));
        return result;
    }
}
