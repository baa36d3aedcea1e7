package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the backend's words and sentences of a unit. The seed's "words" and
 * "sentences" hold each unit's questions by unit id, in the shape the app reads, with file keys
 * where the app gets URLs: every field named ...Key is answered as the URL the key is served at.
 */
class WordApi implements BackendServer.Area {

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        routes.put("api/civa-student-b/resourcemanage/v1/getVocabularyQuestionList",
                (body, headers) -> questions(server, "words", body, headers));
        routes.put("api/civa-student-b/resourcemanage/v1/getSentenceQuestionList",
                (body, headers) -> questions(server, "sentences", body, headers));
    }

    /** The unit's questions as {list}; a unit without any has an empty list. */
    private static JsonElement questions(BackendServer server, String kind, JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        JsonObject units = server.state.getAsJsonObject(kind);
        String unitId = BackendServer.text(body, "unitId");
        JsonObject result = new JsonObject();
        result.add("list", units.has(unitId) ? withUrls(server, units.get(unitId)) : new JsonArray());
        return result;
    }

    /** A copy of seed entries with each ...Key file key given as its URL. */
    private static JsonElement withUrls(BackendServer server, JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(withUrls(server, item));
            return copy;
        }
        if (!element.isJsonObject()) return element;
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
            if (field.getKey().endsWith("Key") && field.getValue().isJsonPrimitive()) {
                copy.addProperty(field.getKey(), server.fileUrl(field.getValue().getAsString()));
            } else {
                copy.add(field.getKey(), withUrls(server, field.getValue()));
            }
        }
        return copy;
    }
}
