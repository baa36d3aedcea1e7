package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's songs, collections and sung productions.
 * <p>
 * Seed "songs" (songId -> song, in list order): name, picture, its length in "seconds", the song,
 * its accompaniment, its lyric and its two MVs (file keys, answered as the URLs they are served at,
 * which the CC player takes as its video ids; an MV's key is empty when it has none); a song with a
 * "unitId" is that unit's song, the others make the base song list. A base song counts as done
 * once the user has shared it (state "shares": userId, shareType "1", recordId the song id); the
 * list locks the songs after the first not done.
 * <p>
 * State "collections" (shared with the child's centre and the theatre): one entry per collected
 * resource, {sid, userId, type, targetId, unitId, resouceName, remark, remark2, remark3, icon} as
 * the collection lists show it; type is the app's code: "1" unit story video, "2" unit song, "3"
 * base song, "4" scene video.
 * <p>
 * State "productions" (shared with the child's centre): one entry per sung song, {pid, type "1",
 * userId, targetId (the song id), unitId, resouceName, icon, audioKey (the uploaded file's key),
 * finalAudioKey (its URL), compoundFlag}. The stand-in does not mix the voice with the
 * accompaniment: the uploaded recording is the finished song.
 */
class SongApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";
    private static final String[] FILE_KEYS = {"songImage", "audioKey", "bgAudioKey", "subtitleKey", "ccFlashKey", "ccVideoKey"};

    private BackendServer server;
    private int lastId;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put(API + "resourcemanage/v1/getBaseSongList", this::getBaseSongList);
        routes.put(API + "resourcemanage/v1/getBaseSongInfo", this::getBaseSongInfo);
        routes.put(API + "resourcemanage/v1/getSongByUnit", this::getSongByUnit);
        routes.put(API + "resourcemanage/v1/doCollectResource", this::doCollectResource);
        routes.put(API + "resourcemanage/v1/doCancelCollectResource", this::doCancelCollectResource);
        routes.put(API + "studymanage/v1/doSubmitSong", this::doSubmitSong);
        routes.put(API + "resourcemanage/v1/getUserSongProductionInfo", this::getUserSongProductionInfo);
    }

    private JsonObject song(String songId) {
        JsonObject song = server.state.getAsJsonObject("songs").getAsJsonObject(songId);
        if (song == null) throw new BackendServer.ApiError("1301", "歌曲不存在");
        return song;
    }

    private JsonArray list(String name) {
        if (!server.state.has(name)) server.state.add(name, new JsonArray());
        return server.state.getAsJsonArray(name);
    }

    /** The id of the user the request's token belongs to. */
    private String userId(Map<String, String> headers, JsonObject body) {
        JsonObject user = server.user(headers, body);
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        throw new BackendServer.ApiError(BackendServer.TOKEN_INVALID, "登录已过期，请重新登录");
    }

    private static boolean is(JsonElement entry, String field, String value) {
        JsonObject o = entry.getAsJsonObject();
        return o.has(field) && value.equals(o.get(field).getAsString());
    }

    private JsonObject collection(String userId, String type, String targetId) {
        for (JsonElement entry : list("collections")) {
            if (is(entry, "userId", userId) && is(entry, "type", type) && is(entry, "targetId", targetId)) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean shared(String userId, String songId) {
        for (JsonElement entry : list("shares")) {
            if (is(entry, "userId", userId) && is(entry, "shareType", "1") && is(entry, "recordId", songId)) return true;
        }
        return false;
    }

    /** The song as SongResBean, with its files as URLs and whether the user collected it under type. */
    private JsonObject songBean(JsonObject song, String userId, String collectType) {
        JsonObject bean = song.deepCopy();
        for (String name : FILE_KEYS) {
            if (!song.get(name).getAsString().isEmpty()) bean.addProperty(name, server.fileUrl(song.get(name).getAsString()));
        }
        bean.addProperty("isCollect", collection(userId, collectType, song.get("id").getAsString()) != null ? "1" : "0");
        return bean;
    }

    private JsonElement getBaseSongList(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        int pageNum = Integer.parseInt(BackendServer.text(body, "pageNum"));
        int pageSize = Integer.parseInt(BackendServer.text(body, "pageSize"));
        List<JsonObject> songs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("songs").entrySet()) {
            if (!e.getValue().getAsJsonObject().has("unitId")) songs.add(e.getValue().getAsJsonObject());
        }
        JsonArray songList = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(songs.size(), pageNum * pageSize); i++) {
            JsonObject bean = songBean(songs.get(i), userId, "3");
            bean.addProperty("shareStatus", shared(userId, bean.get("id").getAsString()) ? "1" : "0");
            songList.add(bean);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", songs.size());
        result.add("songList", songList);
        return result;
    }

    private JsonElement getBaseSongInfo(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        return songBean(song(BackendServer.text(body, "songId")), userId, "3");
    }

    private JsonElement getSongByUnit(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        String unitId = BackendServer.text(body, "unitId");
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("songs").entrySet()) {
            if (is(e.getValue(), "unitId", unitId)) return songBean(e.getValue().getAsJsonObject(), userId, "2");
        }
        throw new BackendServer.ApiError("1301", "歌曲不存在");
    }

    private JsonElement doCollectResource(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        String type = BackendServer.text(body, "type");
        String targetId = BackendServer.text(body, "targetId");
        if (collection(userId, type, targetId) != null) return null;
        JsonObject entry = new JsonObject();
        entry.addProperty("sid", "star" + ++lastId);
        entry.addProperty("userId", userId);
        entry.addProperty("type", type);
        entry.addProperty("targetId", targetId);
        describe(entry, type, targetId);
        list("collections").add(entry);
        return null;
    }

    /**
     * What the collection lists show of a resource: songs their name and picture; a unit's story
     * video (by the unit's storyId) the unit's name and theme; a scene's video (by its id in the
     * scene's "resources") the scene's and theatre's names, its module (remark3, "1" to "3") and
     * the scene's picture. Each with its unit.
     */
    private void describe(JsonObject entry, String type, String targetId) {
        if ("2".equals(type) || "3".equals(type)) {
            JsonObject song = song(targetId);
            entry.add("unitId", song.get("unitId"));
            entry.add("resouceName", song.get("songName"));
            entry.addProperty("icon", server.fileUrl(song.get("songImage").getAsString()));
            return;
        }
        if ("1".equals(type)) {
            for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("units").entrySet()) {
                JsonObject unit = e.getValue().getAsJsonObject();
                if (is(unit, "storyId", targetId)) {
                    entry.add("unitId", unit.get("unitId"));
                    entry.add("resouceName", unit.get("unitName"));
                    entry.add("remark", unit.get("theme"));
                    return;
                }
            }
        } else if ("4".equals(type)) {
            for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("scenes").entrySet()) {
                JsonObject scene = e.getValue().getAsJsonObject();
                JsonArray resources = scene.getAsJsonArray("resources");
                for (int i = 0; i < resources.size(); i++) {
                    if (is(resources.get(i), "id", targetId)) {
                        entry.add("unitId", scene.get("unitId"));
                        entry.add("resouceName", scene.get("sceneName"));
                        entry.add("remark2", scene.get("theaterName"));
                        entry.addProperty("remark3", String.valueOf(i + 1));
                        entry.addProperty("icon", server.fileUrl(scene.get("img").getAsString()));
                        return;
                    }
                }
            }
        }
        throw new BackendServer.ApiError("1304", "资源不存在");
    }

    private JsonElement doCancelCollectResource(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        JsonObject entry = collection(userId, BackendServer.text(body, "type"), BackendServer.text(body, "targetId"));
        if (entry == null) throw new BackendServer.ApiError("1302", "未收藏");
        list("collections").remove(entry);
        return null;
    }

    private JsonElement doSubmitSong(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        JsonObject song = song(BackendServer.text(body, "songId"));
        String audioKey = BackendServer.text(body, "audioKey");
        JsonObject production = new JsonObject();
        production.addProperty("pid", "songwork" + ++lastId);
        production.addProperty("type", "1");
        production.addProperty("userId", userId);
        production.add("targetId", song.get("id"));
        production.add("unitId", song.get("unitId"));
        production.add("resouceName", song.get("songName"));
        production.addProperty("icon", server.fileUrl(song.get("songImage").getAsString()));
        production.addProperty("audioKey", audioKey);
        production.addProperty("finalAudioKey", server.fileUrl(audioKey));
        production.addProperty("compoundFlag", "1");
        list("productions").add(production);
        JsonObject result = new JsonObject();
        result.add("productionId", production.get("pid"));
        return result;
    }

    /** The sung song: the song with its production's id, state and finished recording. */
    private JsonElement getUserSongProductionInfo(JsonObject body, Map<String, String> headers) {
        String userId = userId(headers, body);
        String pid = BackendServer.text(body, "productionId");
        for (JsonElement production : list("productions")) {
            if (is(production, "pid", pid) && is(production, "type", "1") && is(production, "userId", userId)) {
                JsonObject p = production.getAsJsonObject();
                JsonObject bean = songBean(song(p.get("targetId").getAsString()), userId, "3");
                bean.add("productionId", p.get("pid"));
                bean.add("compoundFlag", p.get("compoundFlag"));
                bean.add("finalAudioKey", p.get("finalAudioKey"));
                return bean;
            }
        }
        throw new BackendServer.ApiError("1303", "作品不存在");
    }
}
