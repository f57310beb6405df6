// Stand-in for the app's HTTP backend: one in-memory server for every backend host of the app, routed on the path.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

/**
 * The server. Each {@link #start(int)} makes a fresh state. Answers use the app's wrapper
 * {"code":1,"msg":..,"data":..} (code 1 is success); errors are HTTP 200 with another code and a msg
 * (-1004 = not logged in, which the app treats as logged out). Unknown paths get 404 and are printed.
 */
public final class BackendServer {

    /** One received request; params holds query, form, multipart text parts and top-level JSON fields. */
    public record Recorded(String method, String path, String query, String body, Map<String, String> params) {}

    interface Handler { Object handle(Req r) throws Exception; }

    /** A business error: answered as {"code":code,"msg":msg,"data":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** An answer that is not wrapped (files, pages, bare JSON). */
    record Raw(int status, String type, byte[] body) {
        static Raw json(Object o) { return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
        static Raw text(String type, String s) { return new Raw(200, type, s.getBytes(StandardCharsets.UTF_8)); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int NOT_LOGGED_IN = -1004;

    private final HttpServer http;
    private final ExecutorService pool =
            Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile LongSupplier clock = System::currentTimeMillis;
    private final Map<String, ApiError> failing = new java.util.concurrent.ConcurrentHashMap<>();

    public final Users users = new Users(this);
    public final Vehicles vehicles = new Vehicles(this);
    public final Rewards rewards = new Rewards(this);
    public final Media media = new Media(this);
    public final Trips trips = new Trips(this);
    public final Oss oss = new Oss(this);
    public final Misc misc = new Misc(this);
    public final Torrilio torrilio = new Torrilio(this);

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        users.register();
        vehicles.register();
        rewards.register();
        media.register();
        trips.register();
        oss.register();
        misc.register();
        torrilio.register();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    /** Requests received so far, oldest first (a copy). */
    public List<Recorded> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    /** Requests received for one path. */
    public List<Recorded> requests(String path) {
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests()) if (r.path().equals(path)) out.add(r);
        return out;
    }

    /** Makes one path answer {"code":code,"msg":msg,"data":null} until {@link #clearFailures()} (code 1: success without data). */
    public void fail(String path, int code, String msg) { failing.put(path, new ApiError(code, msg)); }

    public void clearFailures() { failing.clear(); }

    /** Replaces the clock (epoch millis), e.g. to move to another day. */
    public void setClock(LongSupplier clock) { this.clock = clock; }

    long now() { return clock.getAsLong(); }

    String fmt(String pattern, long millis) { return new SimpleDateFormat(pattern).format(new Date(millis)); }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println(s.url());
    }

    // ---- routing ----

    void route(String path, Handler h) { routes.put(path, h); }

    void routePrefix(String prefix, Handler h) { prefixRoutes.put(prefix, h); }

    private Handler find(String path) {
        Handler h = routes.get(path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) if (path.startsWith(e.getKey())) return e.getValue();
        if (path.endsWith(".html")) return misc::page;
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw out;
        Req r = null;
        try {
            r = new Req(this, ex, ex.getRequestBody().readAllBytes());
            requests.add(new Recorded(r.method, r.path, r.query, r.bodyText(), Collections.unmodifiableMap(r.params)));
            Handler h = find(r.path);
            if (failing.containsKey(r.path)) throw failing.get(r.path);
            if (h == null) {
                System.out.println("[backend] unknown path: " + r.method + " " + r.path + (r.query.isEmpty() ? "" : "?" + r.query));
                out = new Raw(404, "application/json; charset=utf-8",
                        GSON.toJson(o("code", 404, "msg", "unknown path " + r.path, "data", null)).getBytes(StandardCharsets.UTF_8));
            } else {
                Object data;
                synchronized (this) { data = h.handle(r); }
                out = data instanceof Raw raw ? raw : Raw.json(o("code", 1, "msg", "success", "data", data));
            }
        } catch (ApiError e) {
            out = Raw.json(o("code", e.code, "msg", e.getMessage(), "data", null));
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "application/json; charset=utf-8",
                    GSON.toJson(o("code", 500, "msg", String.valueOf(e), "data", null)).getBytes(StandardCharsets.UTF_8));
        }
        if (r != null) for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
        ex.getResponseHeaders().set("Content-Type", out.type());
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(out.status(), head || out.body().length == 0 ? -1 : out.body().length);
        if (!head) ex.getResponseBody().write(out.body());
        ex.close();
    }

    // ---- JSON helpers ----

    /** An ordered JSON object from key/value pairs. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String money(double v) { return String.format(java.util.Locale.US, "%.2f", v); }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    /** One request with its parameters from query, form, multipart text parts and a JSON object body. */
    static final class Req {
        final BackendServer server;
        final String method, path, query;
        final Headers headers;
        final byte[] body;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Multipart.Part> parts = new LinkedHashMap<>();
        final List<String> setCookies = new ArrayList<>();
        JsonObject json;

        Req(BackendServer server, HttpExchange ex, byte[] body) {
            this.server = server;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            this.query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            this.headers = ex.getRequestHeaders();
            this.body = body;
            parseForm(query);
            String type = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
            if (type.startsWith("multipart/")) {
                for (Multipart.Part p : Multipart.parse(type, body)) {
                    parts.put(p.name(), p);
                    if (p.filename() == null) params.put(p.name(), new String(p.data(), StandardCharsets.UTF_8));
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) {
                        json = e.getAsJsonObject();
                        json.entrySet().forEach(en -> {
                            if (en.getValue().isJsonPrimitive()) params.put(en.getKey(), en.getValue().getAsString());
                        });
                    }
                } catch (RuntimeException ignored) {
                    // not JSON: kept only as the raw body
                }
            }
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                params.put(k, v);
            }
        }

        String bodyText() {
            if (parts.isEmpty()) return new String(body, StandardCharsets.UTF_8);
            StringBuilder sb = new StringBuilder("multipart:");
            parts.values().forEach(p -> sb.append(' ').append(p.name())
                    .append(p.filename() == null ? "" : "(" + p.filename() + ", " + p.data().length + " bytes)"));
            return sb.toString();
        }

        String p(String key) { String v = params.get(key); return v == null ? "" : v.trim(); }

        int i(String key, int def) {
            try { return Integer.parseInt(p(key)); } catch (NumberFormatException e) { return def; }
        }

        /** scheme://host:port that the client used, for links in answers. */
        String base() {
            String host = headers.getFirst("Host");
            return host == null || host.isEmpty() ? server.url() : "http://" + host;
        }

        /**
         * The session token: cookie "token" (set at login; the app's cookie jar sends it to every
         * folded host), else "Authorization: Bearer ..", else a "token" header.
         */
        String token() {
            List<String> cookies = headers.get("Cookie");
            if (cookies != null) for (String line : cookies) for (String c : line.split(";")) {
                String t = c.trim();
                if (t.startsWith("token=") && t.length() > 6) return t.substring(6);
            }
            String auth = headers.getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ") && auth.length() > 7) return auth.substring(7).trim();
            String h = headers.getFirst("token");
            return h == null ? "" : h.trim();
        }

        Users.User user() { return server.users.bySession(token()); }

        Users.User needUser() {
            Users.User u = user();
            if (u == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
            return u;
        }

        /** UBM calls name the user in the form field userId; the session user otherwise. */
        Users.User ubmUser() {
            Users.User u = server.users.byUid(p("userId"));
            return u != null ? u : needUser();
        }
    }
}
