package com.ralnorel.mall.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the mall's backend, which can't be had: the "Bll.Mall.*" form-POST gateway
 * ({@code /Api/getway}) that every screen of the app talks to through Volley, together with the
 * other addresses the app opens on the same host: placeholder images ({@code /img/<name>.png}),
 * the web pages it shows (agreement, pay notice, bank limits, bean explanation and lottery),
 * APK and hot-patch downloads with HTTP Range support, and an object-storage upload endpoint
 * ({@code PUT /<bucket>/<object>}, served back by GET) where the OSS avatar upload lands.
 * <p>
 * Wire protocol: a POST with the form fields {@code body},
 * {@code call} and {@code data}, each a JSON text. {@code body.hmac} must equal
 * {@link #sign(String, String, Map)}: lower-case hex HMAC-SHA256 with the key {@link #SIGN_KEY}
 * over {@code call + "\n" + data + "\n" + k1=v1&k2=v2...}, the body params without
 * {@code hmac} (and without null values) sorted by key, {@code call}/{@code data} as received.
 * The answer is always HTTP 200 with the envelope
 * {@code {"code":0,"message":"","body":"<json text>","cacheInfo":{"cacheType":"NONE","expire":0}}};
 * code 10001 = not logged in / token ended, 10002 = bad signature, others = business errors.
 * <p>
 * All state (users, tokens, verify codes, addresses, carts, orders, coupons, beans) lives in
 * memory, seeded from {@code seed.json} beside this class. No payment service ever marks an
 * order paid; only test code may, through {@link #markPaid(String)}.
 * Start it with {@code mvn -q test-compile exec:java@server -Dport=8787}.
 */
public final class MallServer {

    /** The shared signing key of the app's SignUtil and this gateway. */
    public static final String SIGN_KEY = "ralnorel-mall-sign-key";

    static final int CODE_NOT_LOGGED_IN = 10001;
    static final int CODE_BAD_SIGN = 10002;

    private final HttpServer http;
    private final MallState state;
    private final Gateway gateway;
    /** Objects uploaded with PUT, by request path. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private MallServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = MallState.load(this);
        gateway = new Gateway(state);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mall-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static MallServer start(int port) {
        try {
            return new MallServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the mall server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port();
    }

    public String gatewayUrl() {
        return baseUrl() + "/Api/getway";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verify code sent to this mobile (SMS or voice), or null. For tests. */
    public String lastCode(String mobile) {
        return state.lastCode(mobile);
    }

    /** Marks an order paid (UNPAY -> UNSHIP), as a payment notice would. For tests only. */
    public boolean markPaid(String b2bCode) {
        return state.markPaid(b2bCode);
    }

    /** Marks a paid order shipped (UNSHIP -> SHIPPED), as the store would. For tests only. */
    public boolean markShipped(String b2bCode) {
        return state.markShipped(b2bCode);
    }

    /** The refund reason and remark stored for an order, as "reason / remark". For tests only. */
    public String refund(String b2bCode) {
        synchronized (state) {
            return state.order(b2bCode).refundReason + " / " + state.order(b2bCode).refundDes;
        }
    }

    /** Makes the start-up check name a hot patch of this version ("" names none). For tests only. */
    public void offerPatch(String version) {
        synchronized (state) {
            state.seed.getAsJsonObject("app").addProperty("patch_version", version);
        }
    }

    /** Makes each page of a list hold n rows from now on (seed.json page_size). For tests only. */
    public void pageSize(int n) {
        synchronized (state) {
            state.seed.addProperty("page_size", n);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 8787;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else if (System.getProperty("port") != null) {
            port = Integer.parseInt(System.getProperty("port"));
        }
        MallServer server = start(port);
        System.out.println("Mall backend stand-in at " + server.gatewayUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/Api/getway")) {
                if (!"POST".equals(method)) {
                    send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                byte[] answer = gateway(readAll(ex.getRequestBody()));
                send(ex, 200, "application/json; charset=utf-8", answer);
            } else if ("PUT".equals(method)) {
                byte[] data = readAll(ex.getRequestBody());
                uploads.put(path, data);
                ex.getResponseHeaders().set("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(data)).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, null, new byte[0]);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                get(ex, path);
            } else {
                send(ex, 405, "text/plain; charset=utf-8", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void get(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            String name = path.substring(5, path.length() - 4);
            send(ex, 200, "image/png", images.computeIfAbsent(name, MallServer::solidPng));
        } else if (path.startsWith("/download/")) {
            byte[] file = state.downloadFile(path.substring("/download/".length()));
            if (file == null) {
                send(ex, 404, "text/plain; charset=utf-8", new byte[0]);
            } else {
                sendRange(ex, file);
            }
        } else if (path.endsWith(".html") || path.equals("/favicon.ico")) {
            if (path.equals("/favicon.ico")) {
                send(ex, 200, "image/png", images.computeIfAbsent("favicon", MallServer::solidPng));
                return;
            }
            String page = Pages.page(path.substring(path.lastIndexOf('/') + 1), state);
            if (page == null) {
                send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            }
        } else {
            byte[] data = uploads.get(path);
            if (data == null) {
                // the public URL (Domain/StorePath/file) may name another bucket than the upload did
                String object = objectKey(path);
                for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
                    // (a host name as endpoint is a bound domain: the upload's path is the object key)
                    if (object != null && (object.equals(objectKey(e.getKey())) || e.getKey().equals("/" + object))) {
                        data = e.getValue();
                    }
                }
            }
            if (data == null) {
                send(ex, 404, "text/plain; charset=utf-8", new byte[0]);
            } else {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", data);
            }
        }
    }

    /** The object key of a path-style address /<bucket>/<object>, or null. */
    private static String objectKey(String path) {
        int slash = path.indexOf('/', 1);
        return slash < 0 ? null : path.substring(slash + 1);
    }

    private static void sendRange(HttpExchange ex, byte[] file) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.trim().toLowerCase().startsWith("bytes=")) {
            String spec = range.trim().substring(6);
            int dash = spec.indexOf('-');
            String a = spec.substring(0, dash).trim();
            String b = spec.substring(dash + 1).trim();
            long start;
            long end;
            if (a.isEmpty()) {
                start = Math.max(0, file.length - Long.parseLong(b));
                end = file.length - 1;
            } else {
                start = Long.parseLong(a);
                end = b.isEmpty() ? file.length - 1 : Math.min(Long.parseLong(b), file.length - 1);
            }
            if (start >= file.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
            int len = (int) (end - start + 1);
            if ("HEAD".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(206, -1);
                return;
            }
            ex.sendResponseHeaders(206, len);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file, (int) start, len);
            }
            return;
        }
        send(ex, 200, null, file);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------
    // Gateway: form fields, signature, envelope

    private byte[] gateway(byte[] form) {
        Map<String, String> fields = parseForm(new String(form, StandardCharsets.UTF_8));
        String bodyText = fields.get("body");
        String call = fields.get("call");
        String data = fields.get("data");
        JsonObject answer;
        if (bodyText == null || call == null || data == null) {
            answer = envelope(40000, "缺少参数 body/call/data", null);
        } else {
            answer = dispatch(bodyText, call, data);
        }
        return new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject dispatch(String bodyText, String call, String data) {
        JsonObject body;
        JsonObject callObj;
        JsonObject dataObj;
        try {
            body = new JsonParser().parse(bodyText).getAsJsonObject();
            callObj = new JsonParser().parse(call).getAsJsonObject();
            JsonElement d = new JsonParser().parse(data);
            dataObj = d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return envelope(40000, "请求格式错误", null);
        }
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("hmac") && !e.getValue().isJsonNull()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        String hmac = body.has("hmac") && !body.get("hmac").isJsonNull() ? body.get("hmac").getAsString() : "";
        if (!sign(call, data, params).equals(hmac)) {
            return envelope(CODE_BAD_SIGN, "签名错误", null);
        }
        String api = callObj.has("api") ? callObj.get("api").getAsString() : "";
        try {
            Gateway.Result r = gateway.call(api, params.get("token"), dataObj);
            return envelope(r.code, r.message, r.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(50000, "服务器内部错误", null);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement body) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message == null ? "" : message);
        env.addProperty("body", body == null ? "{}" : body.toString());
        JsonObject cache = new JsonObject();
        cache.addProperty("cacheType", "NONE");
        cache.addProperty("expire", 0);
        env.add("cacheInfo", cache);
        return env;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> out = new TreeMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /**
     * The request signature: HMAC-SHA256 with {@link #SIGN_KEY} over
     * {@code call + "\n" + data + "\n" + k1=v1&k2=v2...} (body params without hmac and null
     * values, sorted by key), as lower-case hex.
     */
    public static String sign(String call, String data, Map<String, String> bodyParams) {
        StringBuilder text = new StringBuilder().append(call).append('\n').append(data).append('\n');
        boolean first = true;
        for (Map.Entry<String, String> e : new TreeMap<>(bodyParams).entrySet()) {
            if (e.getKey().equals("hmac") || e.getValue() == null) {
                continue;
            }
            if (!first) {
                text.append('&');
            }
            first = false;
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------------------------------
    // Placeholder images: a 24x24 PNG of one colour taken from the name

    static byte[] solidPng(String name) {
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        int size = 24;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
