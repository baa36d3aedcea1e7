package cn.drarovik.bcivastudent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the backend's point-reading, the Qiniu upload token and the upload endpoint.
 * <p>
 * Seed "pointRead" (unitId -> the unit's page: pageNum, imgKey and its points in resourceList, each
 * with id, englishText, audioKey, audioDuration and x, y, width, height, triggerDirection as
 * fractions of the page); every ...Key is answered as the URL the key is served at. A submitted
 * follow-reading becomes a production in "productions": pid, type "2" (点读作品), userId, unitId, the
 * unit's name and picture as resouceName and icon, and info, the PointReadResBean that getUserPointReadProductionInfo answers, each sentence with the
 * child's recording as finalAudioKey.
 * <p>
 * Uploads take the Qiniu form-upload shape: a multipart POST to the upload host's root with the
 * fields token, key and file. The token is "accessKey:sign:policy", policy being the URL-safe
 * Base64 of {"scope", "deadline"} and sign its URL-safe Base64 HMAC-SHA1 under the secret key.
 */
class PointReadApi implements BackendServer.Area {

    private static final String API = "api/civa-student-b/";
    private static final String ACCESS_KEY = "bcivastudent-ak";
    private static final String SECRET_KEY = "bcivastudent-sk";
    private static final String BUCKET = "bcivastudent";
    private static final int TOKEN_SECONDS = 3600;
    private static final int BLOCK = 4 * 1024 * 1024;

    private BackendServer server;

    @Override
    public void register(BackendServer server, Map<String, BackendServer.Handler> routes) {
        this.server = server;
        routes.put(API + "resourcemanage/v1/getPointReadResource", this::getPointReadResource);
        routes.put(API + "resourcemanage/v1/getUserPointReadProductionInfo", this::getUserPointReadProductionInfo);
        routes.put(API + "studymanage/v1/doSubmitPointRead", this::doSubmitPointRead);
        routes.put(API + "sysmanage/v1/getQiniuToken", this::getQiniuToken);
    }

    /** The id under which the seed keeps the user of the request. */
    private String userId(JsonObject body, Map<String, String> headers) {
        JsonObject user = server.user(headers, body);
        String userId = null;
        for (Map.Entry<String, JsonElement> e : server.state.getAsJsonObject("users").entrySet()) {
            if (e.getValue() == user) userId = e.getKey();
        }
        return userId;
    }

    private JsonObject page(String unitId) {
        JsonObject page = server.state.getAsJsonObject("pointRead").getAsJsonObject(unitId);
        if (page == null) throw new BackendServer.ApiError("1301", "该单元没有点读内容");
        return page;
    }

    /** A copy of a seed point with each ...Key file key given as its URL. */
    private JsonObject withUrls(JsonObject point) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : point.entrySet()) {
            if (field.getKey().endsWith("Key")) {
                copy.addProperty(field.getKey(), server.fileUrl(field.getValue().getAsString()));
            } else {
                copy.add(field.getKey(), field.getValue());
            }
        }
        return copy;
    }

    /** The unit's page as PointReadResBean, with the given points. */
    private JsonObject resBean(String unitId, JsonArray resourceList) {
        JsonObject page = page(unitId);
        JsonObject unit = server.state.getAsJsonObject("units").getAsJsonObject(unitId);
        JsonObject bean = new JsonObject();
        bean.add("pageNum", page.get("pageNum"));
        bean.addProperty("imgKey", server.fileUrl(page.get("imgKey").getAsString()));
        bean.add("eUnitName", unit.get("unitName"));
        bean.add("ebookId", unit.get("bookId"));
        bean.addProperty("unitId", unitId);
        bean.add("resourceList", resourceList);
        return bean;
    }

    private JsonElement getPointReadResource(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        String unitId = BackendServer.text(body, "unitId");
        JsonArray resourceList = new JsonArray();
        for (JsonElement point : page(unitId).getAsJsonArray("resourceList")) {
            resourceList.add(withUrls(point.getAsJsonObject()));
        }
        return resBean(unitId, resourceList);
    }

    /**
     * Makes the production of a follow-reading: each submitted sentence of the unit's page, in the
     * order sent, with its recording. A sentence without a recording refuses the whole submit.
     */
    private JsonElement doSubmitPointRead(JsonObject body, Map<String, String> headers) {
        String userId = userId(body, headers);
        String unitId = BackendServer.text(body, "unitId");
        JsonArray points = page(unitId).getAsJsonArray("resourceList");
        JsonArray resourceList = new JsonArray();
        for (JsonElement element : body.getAsJsonArray("resourceList")) {
            JsonObject sentence = element.getAsJsonObject();
            JsonObject point = null;
            for (JsonElement p : points) {
                if (p.getAsJsonObject().get("id").getAsString().equals(BackendServer.text(sentence, "resourceId"))) {
                    point = withUrls(p.getAsJsonObject());
                }
            }
            if (point == null) throw new BackendServer.ApiError("1303", "句子不存在");
            String audioKey = BackendServer.text(sentence, "audioKey");
            if (audioKey.isEmpty()) throw new BackendServer.ApiError("1302", "还有句子没有录音");
            point.addProperty("finalAudioKey", server.fileUrl(audioKey));
            resourceList.add(point);
        }
        JsonObject production = new JsonObject();
        String productionId = UUID.randomUUID().toString().replace("-", "");
        JsonObject unit = server.state.getAsJsonObject("units").getAsJsonObject(unitId);
        production.addProperty("pid", productionId);
        production.addProperty("type", "2");
        production.addProperty("userId", userId);
        production.addProperty("unitId", unitId);
        production.add("resouceName", unit.get("unitName"));
        production.addProperty("icon", server.fileUrl(unit.get("img").getAsString()));
        production.add("info", resBean(unitId, resourceList));
        server.state.getAsJsonArray("productions").add(production);
        JsonObject result = new JsonObject();
        result.addProperty("productionId", productionId);
        return result;
    }

    private JsonElement getUserPointReadProductionInfo(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        String productionId = BackendServer.text(body, "productionId");
        for (JsonElement element : server.state.getAsJsonArray("productions")) {
            JsonObject production = element.getAsJsonObject();
            if (BackendServer.text(production, "pid").equals(productionId) && "2".equals(production.get("type").getAsString())) {
                return production.get("info").deepCopy();
            }
        }
        throw new BackendServer.ApiError("1304", "作品不存在");
    }

    private JsonElement getQiniuToken(JsonObject body, Map<String, String> headers) {
        server.user(headers, body);
        long now = System.currentTimeMillis();
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET);
        policy.addProperty("deadline", now / 1000 + TOKEN_SECONDS);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject result = new JsonObject();
        result.addProperty("qiNiuToken", ACCESS_KEY + ":" + sign(encoded) + ":" + encoded);
        result.addProperty("systemTime", now);
        return result;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether an upload token is one of ours, signed right and not past its deadline. */
    private static boolean tokenValid(String token) {
        String[] parts = token.split(":");
        if (parts.length != 3 || !ACCESS_KEY.equals(parts[0]) || !sign(parts[2]).equals(parts[1])) return false;
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return policy.get("deadline").getAsLong() > System.currentTimeMillis() / 1000;
    }

    /** Qiniu's etag: SHA-1 of the content (of each 4 MB block's SHA-1 when larger), URL-safe Base64. */
    private static String hash(byte[] content) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte prefix = 0x16;
            if (content.length > BLOCK) {
                prefix = (byte) 0x96;
                for (int at = 0; at < content.length; at += BLOCK) {
                    sha1.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(content, at, Math.min(content.length, at + BLOCK))));
                }
            } else {
                sha1.update(content);
            }
            byte[] digest = sha1.digest();
            byte[] etag = new byte[digest.length + 1];
            etag[0] = prefix;
            System.arraycopy(digest, 0, etag, 1, digest.length);
            return base64(etag);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The form upload: checks the token, stores the file under its key (its hash when no key is
     * given) and answers {key, hash}; a bad or expired token answers 401 {error}.
     */
    void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] request = exchange.getRequestBody().readAllBytes();
        Map<String, byte[]> fields = multipart(request, type.substring(type.indexOf("boundary=") + "boundary=".length()));
        JsonObject answer = new JsonObject();
        int status = 200;
        String token = fields.containsKey("token") ? new String(fields.get("token"), StandardCharsets.UTF_8) : "";
        if (!tokenValid(token)) {
            status = 401;
            answer.addProperty("error", "bad token");
        } else {
            byte[] file = fields.get("file");
            String key = fields.containsKey("key") ? new String(fields.get("key"), StandardCharsets.UTF_8) : hash(file);
            synchronized (server) {
                server.putFile(key, file);
            }
            answer.addProperty("key", key);
            answer.addProperty("hash", hash(file));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The parts of a multipart/form-data body by their field name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> fields = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (text.startsWith("--", start)) break;
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            String partHeaders = text.substring(start, headersEnd);
            int name = partHeaders.indexOf(" name=\"") + " name=\"".length();
            fields.put(partHeaders.substring(name, partHeaders.indexOf('"', name)),
                    Arrays.copyOfRange(body, headersEnd + 4, next));
            at = next + 2;
        }
        return fields;
    }
}
