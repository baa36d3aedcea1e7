package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's books, units, unit parts and their status.
 * <p>
 * Seed "books" (bookId -> book) and "units" (unitId -> unit, with its bookId, a picture key, and
 * sceneFlag/sceneId for the theatre part), in the order the book teaches them. A user's "bookId" is
 * the current book, "buyBooks" the books bought and "unitProgress" (unitId -> five "1"/"0" flags:
 * video, words, sentences, song, theatre) the finished parts. A unit counts as done when its first
 * four parts are; the book's current unit is its first unit not done, and in a unit the parts open
 * one after another.
 */
class CourseApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";
    private static final int STUDY_PARTS = 4;

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put(API + "bookmanage/v1/getUnitListByBook", this::getUnitListByBook);
        routes.put(API + "bookmanage/v1/getUnitModuleStatus", this::getUnitModuleStatus);
        routes.put(API + "studymanage/v1/switchBook", this::switchBook);
        routes.put(API + "studymanage/v1/doFinishUnitModule", this::doFinishUnitModule);
        routes.put(API + "buyBook/v1/goodsList", this::goodsList);
        routes.put(API + "buyBook/v1/goodsDetail", this::goodsDetail);
    }

    private JsonObject book(String bookId) {
        JsonObject book = server.state.getAsJsonObject("books").getAsJsonObject(bookId);
        if (book == null) throw new BackendServer.ApiError("1201", "教材不存在");
        return book;
    }

    private JsonObject unit(String unitId) {
        JsonObject unit = server.state.getAsJsonObject("units").getAsJsonObject(unitId);
        if (unit == null) throw new BackendServer.ApiError("1202", "单元不存在");
        return unit;
    }

    private List<JsonObject> unitsOf(String bookId) {
        List<JsonObject> units = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("units").entrySet()) {
            if (bookId.equals(e.getValue().getAsJsonObject().get("bookId").getAsString())) units.add(e.getValue().getAsJsonObject());
        }
        return units;
    }

    private static boolean bought(JsonObject user, String bookId) {
        return user.has("buyBooks") && user.getAsJsonArray("buyBooks").contains(new JsonPrimitive(bookId));
    }

    /** The user's five part flags of a unit, kept on the user as they change. */
    private static JsonArray progress(JsonObject user, String unitId) {
        if (!user.has("unitProgress")) user.add("unitProgress", new JsonObject());
        JsonObject all = user.getAsJsonObject("unitProgress");
        if (!all.has(unitId)) {
            JsonArray flags = new JsonArray();
            for (int i = 0; i <= STUDY_PARTS; i++) flags.add("0");
            all.add(unitId, flags);
        }
        return all.getAsJsonArray(unitId);
    }

    /** How many parts in a row are finished from the first: the next part is the one open. */
    private static int finishedInRow(JsonObject user, String unitId) {
        JsonArray flags = progress(user, unitId);
        int n = 0;
        while (n < STUDY_PARTS && "1".equals(flags.get(n).getAsString())) n++;
        return n;
    }

    private JsonObject bookBean(JsonObject user, JsonObject book) {
        JsonObject bean = new JsonObject();
        for (String name : new String[]{"bookId", "bookName", "price", "weekNum"}) bean.add(name, book.get(name));
        bean.addProperty("isBuy", bought(user, book.get("bookId").getAsString()));
        return bean;
    }

    private JsonElement getUnitListByBook(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String bookId = book(BackendServer.text(body, "bookId")).get("bookId").getAsString();
        JsonArray unitList = new JsonArray();
        String curUnitId = null;
        for (JsonObject unit : unitsOf(bookId)) {
            JsonObject bean = new JsonObject();
            for (String name : new String[]{"unitId", "unitName", "theme"}) bean.add(name, unit.get(name));
            bean.addProperty("img", server.fileUrl(unit.get("img").getAsString()));
            unitList.add(bean);
            String unitId = unit.get("unitId").getAsString();
            if (curUnitId == null && finishedInRow(user, unitId) < STUDY_PARTS) curUnitId = unitId;
        }
        JsonObject result = new JsonObject();
        result.addProperty("curUnitId", curUnitId);
        result.add("unitList", unitList);
        result.addProperty("isPay", bought(user, bookId) ? "1" : "0");
        result.addProperty("finishFlag", curUnitId == null ? "1" : "0");
        return result;
    }

    private JsonElement getUnitModuleStatus(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonObject unit = unit(BackendServer.text(body, "unitId"));
        String unitId = unit.get("unitId").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("curModule", String.valueOf(finishedInRow(user, unitId) + 1));
        result.add("finishList", progress(user, unitId).deepCopy());
        result.addProperty("isPay", bought(user, unit.get("bookId").getAsString()) ? "1" : "0");
        result.add("sceneFlag", unit.get("sceneFlag"));
        result.add("sceneId", unit.get("sceneId"));
        return result;
    }

    private JsonElement switchBook(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        user.addProperty("bookId", book(BackendServer.text(body, "bookId")).get("bookId").getAsString());
        return null;
    }

    /** Marks part "1" to "4" of the unit finished; answers whether its book is bought. */
    private JsonElement doFinishUnitModule(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonObject unit = unit(BackendServer.text(body, "unitId"));
        String module = BackendServer.text(body, "module");
        if (!module.matches("[1-" + STUDY_PARTS + "]")) throw new BackendServer.ApiError("1203", "模块不存在");
        progress(user, unit.get("unitId").getAsString()).set(Integer.parseInt(module) - 1, new JsonPrimitive("1"));
        JsonObject result = new JsonObject();
        result.addProperty("isPay", bought(user, unit.get("bookId").getAsString()));
        return result;
    }

    private JsonElement goodsList(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("books").entrySet()) {
            list.add(bookBean(user, e.getValue().getAsJsonObject()));
        }
        return list;
    }

    private JsonElement goodsDetail(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        return bookBean(user, book(BackendServer.text(body, "bookId")));
    }
}
