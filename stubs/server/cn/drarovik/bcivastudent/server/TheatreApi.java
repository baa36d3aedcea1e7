package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Stand-in for the backend's scenes, their videos and dubbed productions.
 * <p>
 * Seed "scenes" (sceneId -> scene of a unit, with its theatre name, picture key and its three
 * "resources" in module order: listen, watch (with its lines' subtitleKey), paper theatre), named
 * by the units' sceneId; each unit's story video is its storyId and storyVideoKey. Each video,
 * a resource's or a unit's story, lasts the item's "seconds". A
 * scene is open once its book is bought and the unit's four study parts are finished (CourseApi's
 * "unitProgress"); the user's "sceneModules" lists the modules finished, each opening the next, and
 * finishing the last one finishes the unit's theatre part. Dubs go to the shared "productions"
 * list; the stand-in composes them at once, as long as the module's video. Collected marks come
 * from the shared "collections".
 */
class TheatreApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";
    /** The type of collected scene videos and of stories, as the player sends them. */
    private static final String COLLECT_SCENE = "4";
    private static final String COLLECT_STORY = "1";
    /** Scene dubs in the production list (MyWorksVC's tab 3). */
    private static final String PRODUCTION_SCENE = "3";

    private BackendServer server;
    private int lastId;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put(API + "bookmanage/v1/getUnitSceneListByBook", this::getUnitSceneListByBook);
        routes.put(API + "bookmanage/v1/getUnitSceneModuleListByScene", this::getUnitSceneModuleListByScene);
        routes.put(API + "resourcemanage/v1/getSceneResource", this::getSceneResource);
        routes.put(API + "resourcemanage/v1/getStoryVideoByUnit", this::getStoryVideoByUnit);
        routes.put(API + "studymanage/v1/doSubmitScene", this::doSubmitScene);
        routes.put(API + "studymanage/v1/doFinishUnitSceneModule", this::doFinishUnitSceneModule);
        routes.put(API + "resourcemanage/v1/getUserSceneProductionInfo", this::getUserSceneProductionInfo);
    }

    private JsonObject scene(String sceneId) {
        JsonObject scene = server.state.getAsJsonObject("scenes").getAsJsonObject(sceneId);
        if (scene == null) throw new BackendServer.ApiError("1401", "场景不存在");
        return scene;
    }

    /** The scene holding this module. */
    private JsonObject sceneOf(String resourceId) {
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("scenes").entrySet()) {
            if (index(e.getValue().getAsJsonObject(), resourceId) >= 0) return e.getValue().getAsJsonObject();
        }
        throw new BackendServer.ApiError("1402", "资源不存在");
    }

    private static int index(JsonObject scene, String resourceId) {
        JsonArray resources = scene.getAsJsonArray("resources");
        for (int i = 0; i < resources.size(); i++) {
            if (resourceId.equals(resources.get(i).getAsJsonObject().get("id").getAsString())) return i;
        }
        return -1;
    }

    private static JsonArray list(JsonObject owner, String name) {
        if (!owner.has(name)) owner.add(name, new JsonArray());
        return owner.getAsJsonArray(name);
    }

    /** The seed id of a user that server.user answered. */
    private String id(JsonObject user) {
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue() == user) return e.getKey();
        }
        throw new IllegalStateException("not a seed user");
    }

    private String collected(JsonObject user, String targetId, String type) {
        for (JsonElement e : list(server.state, "collections")) {
            JsonObject c = e.getAsJsonObject();
            if (id(user).equals(BackendServer.text(c, "userId")) && targetId.equals(BackendServer.text(c, "targetId"))
                    && type.equals(BackendServer.text(c, "type"))) return "1";
        }
        return "0";
    }

    private static boolean bought(JsonObject user, String bookId) {
        return user.has("buyBooks") && user.getAsJsonArray("buyBooks").contains(new JsonPrimitive(bookId));
    }

    /** Bought, with the unit's video, words, sentences and song finished. */
    private static boolean open(JsonObject user, JsonObject unit) {
        if (!bought(user, unit.get("bookId").getAsString())) return false;
        JsonObject progress = user.getAsJsonObject("unitProgress");
        if (progress == null || !progress.has(unit.get("unitId").getAsString())) return false;
        JsonArray flags = progress.getAsJsonArray(unit.get("unitId").getAsString());
        for (int i = 0; i < 4; i++) {
            if (!"1".equals(flags.get(i).getAsString())) return false;
        }
        return true;
    }

    private JsonElement getUnitSceneListByBook(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String bookId = BackendServer.text(body, "bookId");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("units").entrySet()) {
            JsonObject unit = e.getValue().getAsJsonObject();
            if (!bookId.equals(unit.get("bookId").getAsString()) || !"1".equals(BackendServer.text(unit, "sceneFlag"))) continue;
            JsonObject scene = scene(unit.get("sceneId").getAsString());
            JsonObject bean = new JsonObject();
            bean.add("sceneId", unit.get("sceneId"));
            bean.add("sceneName", scene.get("sceneName"));
            bean.add("unitId", unit.get("unitId"));
            bean.addProperty("img", server.fileUrl(scene.get("img").getAsString()));
            bean.addProperty("lockFlag", open(user, unit) ? "0" : "1");
            list.add(bean);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isPay", bought(user, bookId) ? "1" : "0");
        result.add("list", list);
        return result;
    }

    /** curModule: the last module open; the first is always open. */
    private JsonElement getUnitSceneModuleListByScene(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonArray resources = scene(BackendServer.text(body, "sceneId")).getAsJsonArray("resources");
        JsonArray finished = list(user, "sceneModules");
        JsonArray list = new JsonArray();
        int cur = 1;
        for (int i = 0; i < resources.size(); i++) {
            JsonObject item = new JsonObject();
            item.add("resourceId", resources.get(i).getAsJsonObject().get("id"));
            list.add(item);
            if (finished.contains(item.get("resourceId"))) cur = Math.min(resources.size(), i + 2);
        }
        JsonObject result = new JsonObject();
        result.addProperty("curModule", String.valueOf(cur));
        result.add("list", list);
        return result;
    }

    /** A module's video as the player reads it, with its lines when it has them. */
    private JsonObject resource(JsonObject user, String resourceId) {
        JsonObject scene = sceneOf(resourceId);
        JsonObject resource = scene.getAsJsonArray("resources").get(index(scene, resourceId)).getAsJsonObject();
        JsonObject bean = new JsonObject();
        bean.add("id", resource.get("id"));
        bean.add("theaterName", scene.get("theaterName"));
        bean.add("sceneName", scene.get("sceneName"));
        for (String key : new String[]{"videoKey", "subtitleKey"}) {
            if (resource.has(key)) bean.addProperty(key, server.fileUrl(resource.get(key).getAsString()));
        }
        bean.addProperty("isCollect", collected(user, resource.get("id").getAsString(), COLLECT_SCENE));
        return bean;
    }

    private JsonElement getSceneResource(JsonObject body, Map<String, String> headers) {
        return resource(server.user(headers, body), BackendServer.text(body, "targetId"));
    }

    private JsonElement getStoryVideoByUnit(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonObject unit = server.state.getAsJsonObject("units").getAsJsonObject(BackendServer.text(body, "unitId"));
        if (unit == null || !unit.has("storyId")) throw new BackendServer.ApiError("1403", "故事不存在");
        JsonObject bean = new JsonObject();
        bean.add("storyId", unit.get("storyId"));
        bean.addProperty("videoKey", server.fileUrl(unit.get("storyVideoKey").getAsString()));
        bean.addProperty("isCollect", collected(user, unit.get("storyId").getAsString(), COLLECT_STORY));
        return bean;
    }

    /** Stores the uploaded dub (its Qiniu key) as a production of the module's scene. */
    private JsonElement doSubmitScene(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String resourceId = BackendServer.text(body, "resourceId");
        JsonObject scene = sceneOf(resourceId);
        JsonObject production = new JsonObject();
        production.addProperty("pid", "scenework" + ++lastId);
        production.addProperty("type", PRODUCTION_SCENE);
        production.addProperty("userId", id(user));
        production.addProperty("targetId", resourceId);
        production.add("sceneId", scene.get("sceneId"));
        production.add("unitId", scene.get("unitId"));
        production.addProperty("resouceName", scene.get("theaterName").getAsString() + "-" + scene.get("sceneName").getAsString());
        production.addProperty("icon", server.fileUrl(scene.get("img").getAsString()));
        production.addProperty("audioKey", BackendServer.text(body, "audioKey"));
        // The composed dub is the module's video with the child's voice: it lasts as long.
        production.addProperty("videoKey", "productions/" + production.get("pid").getAsString() + ".mp4");
        production.add("seconds", scene.getAsJsonArray("resources").get(index(scene, resourceId)).getAsJsonObject().get("seconds"));
        production.addProperty("finalVideoKey", server.fileUrl(production.get("videoKey").getAsString()));
        production.addProperty("compoundFlag", "1");
        list(server.state, "productions").add(production);
        JsonObject result = new JsonObject();
        result.add("productionId", production.get("pid"));
        return result;
    }

    private JsonElement doFinishUnitSceneModule(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String resourceId = BackendServer.text(body, "resourceId");
        JsonObject scene = sceneOf(resourceId);
        JsonArray finished = list(user, "sceneModules");
        if (!finished.contains(new JsonPrimitive(resourceId))) finished.add(resourceId);
        if (index(scene, resourceId) == scene.getAsJsonArray("resources").size() - 1) {
            if (!user.has("unitProgress")) user.add("unitProgress", new JsonObject());
            JsonObject progress = user.getAsJsonObject("unitProgress");
            String unitId = scene.get("unitId").getAsString();
            if (!progress.has(unitId)) {
                JsonArray flags = new JsonArray();
                for (int i = 0; i < 5; i++) flags.add("0");
                progress.add(unitId, flags);
            }
            progress.getAsJsonArray(unitId).set(4, new JsonPrimitive("1"));
        }
        return null;
    }

    /** The user's dub: the module's video with its production's state and composed video. */
    private JsonElement getUserSceneProductionInfo(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String pid = BackendServer.text(body, "productionId");
        for (JsonElement e : list(server.state, "productions")) {
            JsonObject production = e.getAsJsonObject();
            if (pid.equals(BackendServer.text(production, "pid")) && PRODUCTION_SCENE.equals(BackendServer.text(production, "type"))
                    && id(user).equals(BackendServer.text(production, "userId"))) {
                JsonObject bean = resource(user, production.get("targetId").getAsString());
                bean.add("targetId", production.get("targetId"));
                bean.add("finalVideoKey", production.get("finalVideoKey"));
                bean.add("compoundFlag", production.get("compoundFlag"));
                return bean;
            }
        }
        throw new BackendServer.ApiError("1404", "作品不存在");
    }
}
