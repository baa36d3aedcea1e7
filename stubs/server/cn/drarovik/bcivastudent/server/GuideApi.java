package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's first-run guide, the child's info and the org.
 * <p>
 * Seed "recommendNames" (sex "1" boys, "2" girls -> names) and "org" (the Org the users belong to,
 * its logo a file key).
 * What the guide saves goes on the user: "babyName", "ageGroup" ("1" 3~4, "2" 5~6, "3" 7~8 years),
 * "level" ("1" has learned English, "2" not yet) and the recommended "bookId" (the current book that
 * getCurBook answers); update_user_info sets "nickname", "photo", "birthday" and "sex" (what
 * getUserInfo answers); "studyDates" holds the days the user studied, one "yyyy-MM-dd" each.
 */
class GuideApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put(API + "babyCenter/v1/recommendNameList", this::recommendNameList);
        routes.put(API + "babyCenter/v1/recommendBook", this::recommendBook);
        routes.put(API + "babyCenter/v1/saveBabyInfo", this::saveBabyInfo);
        routes.put(API + "user/org/v1/detail", this::orgDetail);
        routes.put(API + "studyData/v1/updateUserStudyDaysCount", this::updateUserStudyDaysCount);
        routes.put("account/v1/user/info/check_user_nickname", this::checkUserNickname);
        routes.put("account/v1/user/info/update_user_info", this::updateUserInfo);
    }

    private static int number(JsonObject body, String name) {
        try {
            return Integer.parseInt(BackendServer.text(body, name));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("1401", "参数错误: " + name);
        }
    }

    /** One page of the names for a sex; a page past the last starts again from the first. */
    private JsonElement recommendNameList(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        JsonArray names = server.state.getAsJsonObject("recommendNames").getAsJsonArray(BackendServer.text(body, "sex"));
        if (names == null) throw new BackendServer.ApiError("1401", "参数错误: sex");
        int size = number(body, "pageSize");
        int pages = Math.max(1, (names.size() + size - 1) / size);
        int page = (number(body, "pageNum") - 1) % pages + 1;
        JsonArray nameList = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(names.size(), page * size); i++) {
            JsonObject name = new JsonObject();
            name.add("name", names.get(i));
            nameList.add(name);
        }
        JsonObject result = new JsonObject();
        result.addProperty("pageNum", page);
        result.add("nameList", nameList);
        return result;
    }

    private JsonElement checkUserNickname(JsonObject body, Map<String, String> headers) {
        String nickname = BackendServer.text(body, "nickname");
        boolean exists = false;
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            exists |= nickname.equals(BackendServer.text(e.getValue().getAsJsonObject(), "nickname"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_exist", exists ? "1" : "0");
        return result;
    }

    /**
     * The books in the order they teach; a child starts one book further on per age group above
     * the first, and one more if it has learned English before, up to the last book.
     */
    private JsonObject recommendedBook(JsonObject user) {
        if (!user.has("ageGroup")) throw new BackendServer.ApiError("1402", "请先完善宝宝信息");
        List<JsonObject> books = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("books").entrySet()) {
            books.add(e.getValue().getAsJsonObject());
        }
        int index = Integer.parseInt(BackendServer.text(user, "ageGroup")) - 1 + ("1".equals(BackendServer.text(user, "level")) ? 1 : 0);
        return books.get(Math.min(index, books.size() - 1));
    }

    private JsonElement saveBabyInfo(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String ageGroup = BackendServer.text(body, "ageGroup");
        if (!ageGroup.matches("[123]")) throw new BackendServer.ApiError("1401", "参数错误: ageGroup");
        user.addProperty("babyName", BackendServer.text(body, "babyName"));
        user.addProperty("ageGroup", ageGroup);
        user.addProperty("level", BackendServer.text(body, "level"));
        user.add("bookId", recommendedBook(user).get("bookId"));
        return null;
    }

    private JsonElement recommendBook(JsonObject body, Map<String, String> headers) {
        JsonObject book = recommendedBook(server.user(headers, body));
        JsonObject result = new JsonObject();
        result.add("bookId", book.get("bookId"));
        result.add("bookName", book.get("bookName"));
        result.addProperty("weekNum", Integer.parseInt(BackendServer.text(book, "weekNum")));
        return result;
    }

    /** Sets the fields sent (blank ones are left out by the app); answers the name and photo. */
    private JsonElement updateUserInfo(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        for (String name : new String[]{"photo", "nickname", "birthday", "sex"}) {
            if (body.has(name)) user.addProperty(name, BackendServer.text(body, name));
        }
        JsonObject result = new JsonObject();
        result.add("nickname", user.get("nickname"));
        result.add("photo", user.get("photo"));
        return result;
    }

    private JsonElement orgDetail(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        JsonObject result = new JsonObject();
        JsonObject org = server.state.getAsJsonObject("org").deepCopy();
        org.addProperty("logo", server.fileUrl(BackendServer.text(org, "logo")));
        result.add("org", org);
        return result;
    }

    /** Counts today as a study day once; answers the number of days studied. */
    private JsonElement updateUserStudyDaysCount(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        if (!user.has("studyDates")) user.add("studyDates", new JsonArray());
        JsonArray dates = user.getAsJsonArray("studyDates");
        JsonPrimitive today = new JsonPrimitive(LocalDate.now().toString());
        if (!dates.contains(today)) dates.add(today);
        return new JsonPrimitive(String.valueOf(dates.size()));
    }
}
