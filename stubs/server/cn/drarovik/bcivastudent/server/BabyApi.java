package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the backend's child's centre: collections, productions, picture upload.
 * <p>
 * The lists read the shared state that the song, theatre and point-read parts write: "collections"
 * (each {sid, userId, type, ...} as SongApi describes it) and "productions" (each {pid, userId,
 * type, ...}; type "1" sung songs, "2" point-readings, "3" scene dubs, the codes MyWorksVC sends).
 * Both lists answer the user's entries of a type, newest first, one page at a time, as
 * CollectProductBaseBean. An uploaded picture is stored under "uploads/" and answered as the URL
 * it is served at.
 */
class BabyApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";
    /** The fields of an entry that the collection and production lists show. */
    private static final String[] FIELDS = {"sid", "pid", "type", "targetId", "unitId", "resouceName", "icon",
            "remark", "remark2", "remark3"};

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put("v1/common/upload_resource", this::uploadResource);
        routes.put(API + "studyData/v1/myStarList", (body, headers) -> page(body, headers, "collections"));
        routes.put(API + "studyData/v1/myProductionList", (body, headers) -> page(body, headers, "productions"));
        routes.put(API + "studyData/v1/deleteStar", (body, headers) -> delete(body, headers, "collections", "sid"));
        routes.put(API + "studyData/v1/deleteProduction", (body, headers) -> delete(body, headers, "productions", "pid"));
    }

    /** The id of the user the request's token belongs to. */
    private String userId(Map<String, String> headers, JsonObject body) {
        JsonObject user = server.user(headers, body);
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        throw new BackendServer.ApiError(BackendServer.TOKEN_INVALID, "登录已过期，请重新登录");
    }

    private JsonArray list(String name) {
        if (!server.state.has(name)) server.state.add(name, new JsonArray());
        return server.state.getAsJsonArray(name);
    }

    private static int number(JsonObject body, String name) {
        try {
            return Integer.parseInt(BackendServer.text(body, name));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("1201", "参数错误: " + name);
        }
    }

    /** The user's entries of the asked type in the named list: one page, newest first, and the count. */
    private JsonElement page(JsonObject body, Map<String, String> headers, String name) {
        String userId = userId(headers, body);
        String type = BackendServer.text(body, "type");
        int pageNum = number(body, "pageNum");
        int pageSize = number(body, "pageSize");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : list(name)) {
            JsonObject entry = e.getAsJsonObject();
            if (userId.equals(BackendServer.text(entry, "userId")) && type.equals(BackendServer.text(entry, "type"))) {
                entries.add(0, entry);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (pageNum - 1) * pageSize); i < Math.min(entries.size(), pageNum * pageSize); i++) {
            page.add(bean(entries.get(i)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", entries.size());
        result.add("list", page);
        return result;
    }

    /**
     * An entry as CollectProductBean. A scene dub tells its module (remark3, "1" to "3") by the
     * place of its video in the scene, as a collected scene video does.
     */
    private JsonObject bean(JsonObject entry) {
        JsonObject bean = new JsonObject();
        for (String field : FIELDS) {
            if (entry.has(field)) bean.add(field, entry.get(field));
        }
        if (entry.has("pid") && "3".equals(BackendServer.text(entry, "type"))) {
            JsonObject scene = server.state.getAsJsonObject("scenes").getAsJsonObject(BackendServer.text(entry, "sceneId"));
            JsonArray resources = scene == null ? new JsonArray() : scene.getAsJsonArray("resources");
            for (int i = 0; i < resources.size(); i++) {
                if (BackendServer.text(entry, "targetId").equals(BackendServer.text(resources.get(i).getAsJsonObject(), "id"))) {
                    bean.addProperty("remark3", String.valueOf(i + 1));
                }
            }
        }
        return bean;
    }

    /** Removes the user's entry with this id from the named list; another's or a gone one is refused. */
    private JsonElement delete(JsonObject body, Map<String, String> headers, String name, String idField) {
        String userId = userId(headers, body);
        String id = BackendServer.text(body, idField);
        for (JsonElement e : list(name)) {
            JsonObject entry = e.getAsJsonObject();
            if (id.equals(BackendServer.text(entry, idField)) && userId.equals(BackendServer.text(entry, "userId"))) {
                list(name).remove(e);
                return null;
            }
        }
        throw new BackendServer.ApiError("1202", "内容不存在或已删除");
    }

    /**
     * The picture upload (a form: the JPEG in "file", model_type, encryptCode, encrypt): stores the
     * picture under a new key and answers PhotoResBean, its URL.
     */
    private JsonElement uploadResource(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        String key = "uploads/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        server.putFile(key, Base64.getDecoder().decode(BackendServer.text(body, "file")));
        JsonObject result = new JsonObject();
        result.addProperty("path", server.fileUrl(key));
        return result;
    }
}
