/*
 * Replacement server (test source root, not shipped with the app): a stand-in for the app's back
 * end, built on the JDK's HTTP server and Gson. It checks the sign header, the login token, SMS
 * codes and the BodyEncoder-encoded bodies, keeps its state in memory
 * (State, seeded from stubs/server/seed.json), runs the IM socket server (ImServer), takes OSS
 * uploads (path style: PUT /wkzj/<objectKey>) and serves them back, and serves the agreement pages
 * and the update APK. Alipay/WeChat orders stay unpaid; balance payments move real (stub) money.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {

    /** The request key of BodyEncoder.enCode. */
    public static final String BODY_KEY = "wkzjLhygZywk2024";
    /** CommonKey.PAY_MODE_* values the server expects. */
    public static final int PAY_ALIPAY = 1, PAY_WX = 2, PAY_BALANCE = 3;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    /** A business error: answered with HTTP 200 and this code/msg in the envelope. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code, errorCode;
        Fail(int code, String msg, int errorCode) { super(msg); this.code = code; this.errorCode = errorCode; }
    }

    static Fail fail(String msg) { return new Fail(500, msg, 0); }

    interface Handler { Object run(Call c) throws Exception; }

    private static final class Route {
        final boolean open, coded; final Handler h;
        Route(boolean open, boolean coded, Handler h) { this.open = open; this.coded = coded; this.h = h; }
    }

    /** One request as the handlers see it. */
    public static final class Call {
        final String method, path;
        final State.User user;
        final JsonObject body;
        final Map<String, String> query;
        final StubServer server;
        final State st;
        /** Extra envelope fields (e.g. cg). */
        final Map<String, Object> extra = new LinkedHashMap<>();

        Call(StubServer server, String method, String path, State.User user, JsonObject body, Map<String, String> query) {
            this.server = server; this.st = server.state; this.method = method; this.path = path;
            this.user = user; this.body = body; this.query = query;
        }

        State.User me() {
            if (user == null) throw new Fail(400, "登录已失效，请重新登录", 0);
            return user;
        }

        boolean has(String k) {
            JsonElement e = body.get(k);
            return (e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty())) || query.containsKey(k);
        }

        String str(String k) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return query.getOrDefault(k, "");
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long lng(String k, long def) {
            String s = str(k).trim();
            if (s.isEmpty()) return def;
            try { return new java.math.BigDecimal(s).longValue(); } catch (NumberFormatException ex) { throw fail("参数错误：" + k); }
        }

        int num(String k, int def) { return (int) lng(k, def); }

        /** A list value: a JSON array, or a comma-joined string. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            } else {
                for (String s : str(k).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            }
            return out;
        }

        JsonArray arr(String k) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return new JsonArray();
            if (e.isJsonArray()) return e.getAsJsonArray();
            try { return JsonParser.parseString(e.getAsString()).getAsJsonArray(); } catch (RuntimeException ex) { return new JsonArray(); }
        }

        String need(String k, String msg) {
            if (!has(k)) throw fail(msg);
            return str(k);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    // ---------------------------------------------------------------------------------------

    State state;
    private HttpServer http;
    private ImServer im;
    private ExecutorService pool;
    private String base;
    private final Map<String, Route> routes = new HashMap<>();

    void on(String path, boolean open, Handler h) { routes.put(path, new Route(open, false, h)); }

    /** A BodyEncoder-encoded endpoint (body {data, timestamp, sign}, encrypted answer). */
    void coded(String path, boolean open, Handler h) { routes.put(path, new Route(open, true, h)); }

    /** Starts the HTTP server and the IM server on free ports of 127.0.0.1, with a fresh seeded state. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.state = State.load(readSeed(), s.base);
        s.im = new ImServer(s);
        UserApi.register(s);
        OddApi.register(s);
        ImApi.register(s);
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver-http"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    private static String readSeed() throws IOException {
        String p = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        if (Files.exists(Path.of(p))) return Files.readString(Path.of(p));
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (" + p + " or classpath /seed.json)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String baseUrl() { return base; }

    public int imPort() { return im.port(); }

    public State state() { return state; }

    /** The last SMS code sent to the phone, or null. */
    public String smsCode(String phone) { synchronized (state) { return state.smsCodes.get(phone); } }

    /** Sends a text message as another user, like that user's /im/sendMsg (stored and pushed through IM). */
    public State.Msg sendMessage(long fromUserId, String sessionId, String text) {
        synchronized (state) { return ImApi.send(this, state.users.get(fromUserId), sessionId, 1, text, ""); }
    }

    public void stop() {
        http.stop(0);
        im.stop();
        pool.shutdownNow();
    }

    public ImServer im() { return im; }

    public static void main(String[] args) throws IOException {
        StubServer s = start();
        System.out.println("stub server " + s.baseUrl() + "  IM 127.0.0.1:" + s.imPort());
    }

    // ---------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        int status = 200;
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            Route r = routes.get(path);
            if (r != null) {
                status = -1;
                send(ex, 200, "application/json;charset=utf-8", api(ex, r, method, path, in).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("PUT") && path.length() > 1) {
                status = putObject(ex, path, in);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                status = file(ex, path);
            } else {
                status = 404;
                send(ex, 404, "text/plain", "not found".getBytes());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            if (status != -1) System.out.println("[stub] " + method + " " + ex.getRequestURI() + " " + status);
            ex.close();
        }
    }

    private String api(HttpExchange ex, Route r, String method, String path, byte[] in) {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        JsonObject body = new JsonObject();
        String text = new String(in, StandardCharsets.UTF_8).trim();
        Map<String, Object> env;
        try {
            if (!text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) throw fail("请求格式错误");
                body = e.getAsJsonObject();
            }
            if (r.coded) {
                body = decode(body);
            } else {
                String ua = header(ex, "userAgent"), sign = header(ex, "sign");
                boolean ok = sign.equals(sign(body, path, ua)) || (!query.isEmpty() && sign.equals(sign(queryJson(query), path, ua)));
                if (!ok) throw new Fail(403, "签名错误", 0);
            }
            State.User user;
            Object data;
            Call c;
            synchronized (state) {
                Long uid = state.tokens.get(header(ex, "token"));
                user = uid == null ? null : state.users.get(uid);
                if (!r.open && user == null) throw new Fail(400, "登录已失效，请重新登录", 0);
                c = new Call(this, method, path, user, body, query);
                data = r.h.run(c);
            }
            env = m("code", 200, "msg", "操作成功", "data", data, "e", "", "errorCode", 0, "custWx", "");
            env.putAll(c.extra);
            if (r.coded && data != null) {
                String key = randomKey(16);
                env.put("data", aes(Cipher.ENCRYPT_MODE, GSON.toJson(data), key));
                env.put("e", key);
            }
        } catch (Fail f) {
            env = m("code", f.code, "msg", f.getMessage(), "e", "", "errorCode", f.errorCode, "custWx", "");
        } catch (Exception e) {
            e.printStackTrace();
            env = m("code", 500, "msg", "服务器繁忙，请稍后再试", "e", "", "errorCode", 0, "custWx", "");
        }
        System.out.println("[stub] " + method + " " + ex.getRequestURI() + " code=" + env.get("code"));
        return GSON.toJson(env);
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i), v = i < 0 ? "" : p.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject queryJson(Map<String, String> q) {
        JsonObject o = new JsonObject();
        q.forEach(o::addProperty);
        return o;
    }

    /** The sign rule: sorted k=v of the non-null params, joined with &, then |path|userAgent, MD5 hex. */
    static String sign(JsonObject params, String path, String userAgent) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            JsonElement v = e.getValue();
            if (v == null || v.isJsonNull()) continue;
            sorted.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString()); // compact JSON, no HTML escaping
        }
        StringBuilder sb = new StringBuilder();
        sorted.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return md5(sb + "|" + path + "|" + userAgent);
    }

    /** Opens a BodyEncoder.enCode body: checks sign = md5(data + timestamp), decrypts data. */
    private static JsonObject decode(JsonObject body) {
        String data = body.has("data") ? body.get("data").getAsString() : "";
        String ts = body.has("timestamp") ? body.get("timestamp").getAsString() : "";
        String sign = body.has("sign") ? body.get("sign").getAsString() : "";
        if (data.isEmpty() || !md5(data + ts).equals(sign)) throw new Fail(403, "签名错误", 0);
        try {
            return JsonParser.parseString(aes(Cipher.DECRYPT_MODE, data, BODY_KEY)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(403, "签名错误", 0);
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/ECB/PKCS5Padding with the UTF-8 key; encrypt: text -> Base64, decrypt: Base64 -> text. */
    public static String aes(int mode, String text, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("aes", e);
        }
    }

    static String randomKey(int n) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    // ---- OSS objects, pages, APK ----

    /** OSS PutObject (path style /<bucket>/<key>; without the bucket for a CNAME-style client). */
    private int putObject(HttpExchange ex, String path, byte[] in) throws IOException {
        if (header(ex, "Authorization").isEmpty()) {
            send(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes());
            return 403;
        }
        String key = path.substring(1);
        if (key.startsWith("wkzj/")) key = key.substring(5);
        synchronized (state) { state.uploads.put(key, in); }
        ex.getResponseHeaders().add("ETag", "\"" + md5(new String(in, StandardCharsets.ISO_8859_1)).toUpperCase() + "\"");
        ex.getResponseHeaders().add("x-oss-request-id", randomKey(24));
        send(ex, 200, null, new byte[0]);
        return 200;
    }

    /** A 16x16 grey PNG standing in for the seed's pictures (and any seed/ file). */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR4nGM4QSJgGNUwqmH4agAA+NpYH65gHiQAAAAASUVORK5CYII=");

    private int file(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/wkzj/")) {
            String key = path.substring(6);
            byte[] b;
            synchronized (state) { b = state.uploads.get(key); }
            if (b == null && key.startsWith("seed/")) b = PLACEHOLDER;
            if (b != null) {
                send(ex, 200, key.endsWith(".png") || key.endsWith(".jpg") ? "image/" + (key.endsWith(".png") ? "png" : "jpeg") : "application/octet-stream", b);
                return 200;
            }
        } else if (path.startsWith("/apk/") && path.endsWith(".apk")) {
            byte[] apk = ("PK\u0003\u0004 stub update package " + path).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/vnd.android.package-archive", apk);
            return 200;
        } else if (path.startsWith("/web/")) {
            String title = path.contains("certify") ? "服务商认证" : path.contains("share") ? "交付稿件" : "网页端";
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + title + "页面（本地替代服务器）。</p></body></html>";
            send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return 200;
        }
        send(ex, 404, "text/plain", "not found".getBytes());
        return 404;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || b.length == 0 ? -1 : b.length);
        if (!head && b.length > 0) ex.getResponseBody().write(b);
    }
}
