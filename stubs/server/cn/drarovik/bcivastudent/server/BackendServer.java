package cn.drarovik.bcivastudent.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend: one small HTTP server on a free 127.0.0.1 port. It serves the
 * account API (LoginApi, LoginNoEncryptApi) under /account/ and the content API (NetApi) under
 * /api/, on in-memory state loaded from stubs/server/seed.json. Answers use the app's envelope
 * (code, description, result, encrypt, isSuccess, systemId), never encrypted. SMS codes are printed
 * to standard error, since SMS is a device.
 */
public class BackendServer {

    static final String OK = "200";
    static final String TOKEN_INVALID = "1011";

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

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Handler> routes = new HashMap<>();
    final JsonObject state;
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();

    private BackendServer() throws IOException {
        state = JsonParser.parseReader(Files.newBufferedReader(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        new AccountApi(this).register(routes);
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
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
    }

    /** The user that a request's token belongs to; an unknown or missing token answers 1011. */
    JsonObject user(Map<String, String> headers, JsonObject body) {
        String token = headers.getOrDefault("token", body.has("token") ? body.get("token").getAsString() : "");
        String userId = tokens.get(token);
        if (userId == null) throw new ApiError(TOKEN_INVALID, "登录已过期，请重新登录");
        return state.getAsJsonObject("users").getAsJsonObject(userId);
    }

    String newToken(String userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, userId);
        return token;
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").trim();
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        byte[] request = read(exchange.getRequestBody());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("encrypt", false);
        envelope.addProperty("systemId", "35android");
        Handler handler = routes.get(path);
        try {
            if (handler == null) throw new ApiError("404", "接口不存在: " + path);
            JsonElement parsed = request.length == 0 ? null : JsonParser.parseString(new String(request, StandardCharsets.UTF_8));
            JsonElement result;
            synchronized (this) {
                result = handler.handle(parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject(), headers);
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

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
