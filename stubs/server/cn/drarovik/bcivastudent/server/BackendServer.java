package cn.drarovik.bcivastudent.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.LongSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: one small HTTP server on a free 127.0.0.1 port. It serves the
 * account API (LoginApi, LoginNoEncryptApi) under /account/, the content API (NetApi) under
 * /api/ and the Qiniu form upload at /, on in-memory state loaded from stubs/server/seed.json.
 * Answers use the app's envelope (code, description, result, encrypt, isSuccess, systemId), never
 * encrypted. SMS codes are printed to standard error, since SMS is a device. A token lives
 * TOKEN_LIFE_SECONDS (an environment variable; unset, for ever) on the server's clock, then
 * answers 1011 as an unknown one does.
 */
public class BackendServer {

    static final String OK = "200";
    static final String TOKEN_INVALID = "1011";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    /** A request the server refuses: its code and message go back in the envelope. */
    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(JsonObject body, Map<String, String> headers);
    }

    /** One part of the API: it puts its paths (without the leading slash) and handlers in routes. */
    interface Area {
        void register(BackendServer server, Map<String, Handler> routes);
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    final JsonObject state;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** When each token was made, on the clock. */
    private final Map<String, Long> tokenTimes = new HashMap<>();
    /** How long a token lives, in milliseconds; 0: for ever. */
    private long tokenLife;
    private LongSupplier clock = System::currentTimeMillis;
    private final Map<String, byte[]> files = new HashMap<>();
    private final PointReadApi pointRead = new PointReadApi();

    private BackendServer() throws IOException {
        state = new JsonObject();
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        for (Area area : new Area[]{new AccountApi(), new GuideApi(), new CourseApi(), new WordApi(), pointRead,
                new SongApi(), new TheatreApi(), new BuyApi(), new ParentApi(), new BabyApi(), new ShareApi()}) {
            area.register(this, routes);
        }
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.http.start();
        return server;
    }

    /**
     * Back to the seed: the state is reloaded in place, codes, tokens and stored files dropped, and
     * a token lives as TOKEN_LIFE_SECONDS says again.
     */
    public synchronized void reset() throws IOException {
        for (String key : new ArrayList<>(state.keySet())) state.remove(key);
        JsonObject seed = JsonParser.parseReader(Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) state.add(entry.getKey(), entry.getValue());
        smsCodes.clear();
        tokens.clear();
        tokenTimes.clear();
        files.clear();
        String life = System.getenv("TOKEN_LIFE_SECONDS");
        setTokenLife(life == null || life.trim().isEmpty() ? 0 : Double.parseDouble(life.trim()));
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The clock that tokens age on, in milliseconds. The host hands it the phone's clock, on which
     * the user's waiting passes; the real one runs on only while the phone works.
     */
    public void setClock(LongSupplier clock) {
        this.clock = clock;
    }

    /** How long each token lives from now on, in seconds; 0: for ever. */
    public void setTokenLife(double seconds) {
        tokenLife = (long) (seconds * 1000);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The setting the app reads for each of its hosts. */
    public void pointAppAtMe() {
        System.setProperty("HTTP_LOGIN_HEAD_URL", url() + "account/");
        System.setProperty("HTTP_HEAD_URL", url() + "api/");
        System.setProperty("HEAD_SHARE_URL", url() + "api/#/");
        System.setProperty("QINIU_URL", url() + "files/");
        System.setProperty("QINIU_UPLOAD_HOST", "127.0.0.1:" + http.getAddress().getPort());
    }

    /** The user that a request's token belongs to; an unknown, expired or missing token answers 1011. */
    JsonObject user(Map<String, String> headers, JsonObject body) {
        String userId = userId(headers.getOrDefault("token", body.has("token") ? body.get("token").getAsString() : ""));
        if (userId == null) throw new ApiError(TOKEN_INVALID, "登录已过期，请重新登录");
        return state.getAsJsonObject("users").getAsJsonObject(userId);
    }

    /** The user id of a live token, else null; an expired token is dropped. */
    String userId(String token) {
        if (tokenLife > 0 && tokens.containsKey(token) && clock.getAsLong() - tokenTimes.get(token) >= tokenLife) {
            tokens.remove(token);
            tokenTimes.remove(token);
        }
        return tokens.get(token);
    }

    public String newToken(String userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, userId);
        tokenTimes.put(token, clock.getAsLong());
        return token;
    }

    static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Stores a file under its key; it is served at files/<key>. */
    void putFile(String key, byte[] content) {
        files.put(key, content);
    }

    /** The URL at which files/<key> is served. */
    String fileUrl(String key) {
        return url() + "files/" + key;
    }

    /**
     * A stored file, else the seed's text file of that key, else a plain placeholder of the key's
     * kind: a silent sound, a one-colour picture, an empty video. A sound or video of a seed item
     * with "seconds" (a song, its accompaniment and MVs, a unit's story, a scene's video) lasts that
     * long; the others are short.
     */
    private byte[] file(String key) throws IOException {
        if (files.containsKey(key)) return files.get(key);
        JsonObject texts = state.getAsJsonObject("files");
        if (texts != null && texts.has(key)) return texts.get(key).getAsString().getBytes(StandardCharsets.UTF_8);
        String kind = key.substring(key.lastIndexOf('.') + 1).toLowerCase();
        switch (kind) {
            case "mp3": case "wav": case "m4a": case "aac":
                int seconds = seconds(state, key);
                return seconds > 0 ? silence(seconds) : Files.readAllBytes(Paths.get("src/main/assets/back.mp3"));
            case "png": case "jpg": case "jpeg": case "gif": case "webp":
                return picture(key);
            case "mp4":
                return video(seconds(state, key));
            default:
                return null;
        }
    }

    /** The "seconds" of the seed item that has this key as one of its fields, else 0. */
    private static int seconds(JsonElement item, String key) {
        if (item.isJsonArray()) {
            for (JsonElement e : item.getAsJsonArray()) {
                int seconds = seconds(e, key);
                if (seconds > 0) return seconds;
            }
        } else if (item.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : item.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive() && key.equals(e.getValue().getAsString()) && item.getAsJsonObject().has("seconds")) {
                    return item.getAsJsonObject().get("seconds").getAsInt();
                }
                int seconds = seconds(e.getValue(), key);
                if (seconds > 0) return seconds;
            }
        }
        return 0;
    }

    /** A 64 x 64 PNG of one light colour whose hue follows from the key's hash, so that keys differ and each keeps its own. */
    private static byte[] picture(String key) throws IOException {
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, Color.HSBtoRGB((key.hashCode() * 0x9E3779B9 >>> 8) / (float) (1 << 24), 0.4f, 1f));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** An MP3 of silence this long: 26-byte MPEG-2 Layer III frames (8 kbit/s, 22050 Hz, mono) of 576 samples. */
    private static byte[] silence(int seconds) {
        byte[] frame = {(byte) 0xff, (byte) 0xf3, 0x10, (byte) 0xc4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < (seconds * 22050 + 575) / 576; i++) out.write(frame, 0, frame.length);
        return out.toByteArray();
    }

    /** An MP4 of no tracks: its ftyp box and, if it has a length, a moov box whose mvhd (version 0, ms) gives it. */
    private static byte[] video(int seconds) {
        ByteBuffer mp4 = ByteBuffer.allocate(seconds > 0 ? 136 : 20);
        mp4.putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isom".getBytes(StandardCharsets.US_ASCII));
        if (seconds > 0) {
            mp4.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
            // version and flags, creation and modification times, timescale, duration, rate, volume
            mp4.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
            for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) mp4.putInt(m);
            mp4.put(new byte[24]).putInt(1);
        }
        return mp4.array();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").trim();
        if (path.startsWith("files/") && "GET".equals(exchange.getRequestMethod())) {
            byte[] content = file(path.substring("files/".length()));
            if (content == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                // Downloads ask for their length and bytes by Range: bytes=from-[to], as of a CDN.
                Matcher range = RANGE.matcher(exchange.getRequestHeaders().getOrDefault("Range", Collections.singletonList("")).get(0));
                int from = 0;
                int to = content.length - 1;
                if (range.matches()) {
                    from = Integer.parseInt(range.group(1));
                    if (!range.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(range.group(2)));
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + content.length);
                }
                exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
                exchange.sendResponseHeaders(range.matches() ? 206 : 200, to - from + 1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content, from, to - from + 1);
                }
            }
            exchange.close();
            return;
        }
        if (path.isEmpty() && "POST".equals(exchange.getRequestMethod())) {
            pointRead.upload(exchange);
            return;
        }
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        byte[] request = read(exchange.getRequestBody());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("encrypt", false);
        envelope.addProperty("systemId", "35android");
        Handler handler = routes.get(path);
        try {
            if (handler == null) throw new ApiError("404", "接口不存在: " + path);
            String type = headers.getOrDefault("content-type", "");
            JsonElement parsed = request.length == 0 ? null : type.startsWith("multipart/form-data") ? form(request, type)
                    : JsonParser.parseString(new String(request, StandardCharsets.UTF_8));
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    body.addProperty(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
                }
            }
            JsonElement result;
            synchronized (this) {
                result = handler.handle(body, headers);
            }
            envelope.addProperty("code", OK);
            envelope.addProperty("description", "成功");
            envelope.add("result", result == null ? JsonNull.INSTANCE : result);
            envelope.addProperty("isSuccess", true);
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("description", e.getMessage());
            envelope.add("result", JsonNull.INSTANCE);
            envelope.addProperty("isSuccess", false);
        }
        byte[] answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** A multipart/form-data body as a JSON body: text parts as text, file parts as Base64 of their bytes. */
    private static JsonObject form(byte[] request, String type) {
        JsonObject body = new JsonObject();
        String text = new String(request, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (int at = text.indexOf(delimiter); at >= 0 && !text.startsWith("--", at + delimiter.length()); ) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            String partHeaders = text.substring(at, headersEnd);
            int name = partHeaders.indexOf(" name=\"") + " name=\"".length();
            byte[] content = Arrays.copyOfRange(request, headersEnd + 4, next);
            body.addProperty(partHeaders.substring(name, partHeaders.indexOf('"', name)), partHeaders.contains("filename=")
                    ? Base64.getEncoder().encodeToString(content) : new String(content, StandardCharsets.UTF_8));
            at = next + 2;
        }
        return body;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
