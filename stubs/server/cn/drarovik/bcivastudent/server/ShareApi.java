package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the backend's shares and the counts on a unit's share card.
 * <p>
 * State "shares" (read by the song list and the parent centre's statistics): one entry per share,
 * {userShareId, userId, shareType, recordId, headImg, userName}; shareType is the app's code: "1"
 * song (recordId the song id), "2" course, "3" point-read, "4" theatre (recordId the unit id). The
 * answer is the share's userShareId, on which the app builds its link (the share URL +
 * "commonShare?userShareId=...").
 * <p>
 * A unit's counts: its story video (seed unit "storyId"), its "words", "sentences" and the "songs"
 * of the unit, with its name, picture and book's name.
 */
class ShareApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put(API + "usersharemanage/v1/addUserShare", this::addUserShare);
        routes.put(API + "resourcemanage/v1/getUnitResourceCount", this::getUnitResourceCount);
    }

    private JsonObject unit(String unitId) {
        JsonObject unit = server.state.getAsJsonObject("units").getAsJsonObject(unitId);
        if (unit == null) throw new BackendServer.ApiError("1202", "单元不存在");
        return unit;
    }

    /** The id of the user the request's token belongs to. */
    private String userId(Map<String, String> headers, JsonObject body) {
        JsonObject user = server.user(headers, body);
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        throw new BackendServer.ApiError(BackendServer.TOKEN_INVALID, "登录已过期，请重新登录");
    }

    private JsonElement addUserShare(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        String shareType = BackendServer.text(body, "shareType");
        String recordId = BackendServer.text(body, "recordId");
        switch (shareType) {
            case "1":
                if (!server.state.getAsJsonObject("songs").has(recordId)) throw new BackendServer.ApiError("1301", "歌曲不存在");
                break;
            case "2": case "3": case "4":
                unit(recordId);
                break;
            default:
                throw new BackendServer.ApiError("1501", "分享类型不存在");
        }
        if (!server.state.has("shares")) server.state.add("shares", new JsonArray());
        JsonArray shares = server.state.getAsJsonArray("shares");
        JsonObject share = new JsonObject();
        share.addProperty("userShareId", "share" + (shares.size() + 1));
        share.addProperty("userId", userId);
        share.addProperty("shareType", shareType);
        share.addProperty("recordId", recordId);
        share.addProperty("headImg", BackendServer.text(body, "headImg"));
        share.addProperty("userName", BackendServer.text(body, "userName"));
        shares.add(share);
        JsonObject result = new JsonObject();
        result.add("userShareId", share.get("userShareId"));
        return result;
    }

    private JsonElement getUnitResourceCount(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        JsonObject unit = unit(BackendServer.text(body, "unitId"));
        String unitId = unit.get("unitId").getAsString();
        int songs = 0;
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("songs").entrySet()) {
            if (unitId.equals(BackendServer.text(e.getValue().getAsJsonObject(), "unitId"))) songs++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("unitId", unitId);
        result.add("unitName", unit.get("unitName"));
        result.addProperty("unitImg", server.fileUrl(unit.get("img").getAsString()));
        result.add("bookName", server.state.getAsJsonObject("books").getAsJsonObject(unit.get("bookId").getAsString()).get("bookName"));
        result.addProperty("storyCount", String.valueOf(BackendServer.text(unit, "storyId").isEmpty() ? 0 : 1));
        result.addProperty("vocabularyCount", String.valueOf(size("words", unitId)));
        result.addProperty("sentenceCount", String.valueOf(size("sentences", unitId)));
        result.addProperty("songCount", String.valueOf(songs));
        return result;
    }

    /** How many entries the seed's "words" or "sentences" hold for the unit. */
    private int size(String kind, String unitId) {
        JsonObject units = server.state.getAsJsonObject(kind);
        return units != null && units.has(unitId) ? units.getAsJsonArray(unitId).size() : 0;
    }
}
