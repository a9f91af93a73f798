// Stand-in for the app's REST backend: the request router. Routes are registered by HTTP method and a
// path relative to the base URL (/v1.0/), with {name} segments for path parameters. Every answer is
// wrapped in the envelope the app's ApiCallHandler reads: {"data": ..., "error": null} or
// {"data": null, "error": {"message", "systemName", "code"}}. Routes need a valid access_token
// header unless registered with open(...). All handlers run under the ServerState lock.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Router implements HttpHandler {
    public static final String BASE_PATH = "/v1.0/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    @FunctionalInterface
    public interface Handler {
        Object handle(Request rq) throws Exception;
    }

    /** A handler result sent as-is, without the envelope (static pages, files). */
    public record Raw(int status, String contentType, byte[] body, Map<String, String> headers) {
        public Raw(int status, String contentType, byte[] body) {
            this(status, contentType, body, Map.of());
        }

        public static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private record Route(String method, String[] segments, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final ServerState state;
    volatile boolean verbose;

    Router(ServerState state) {
        this.state = state;
    }

    // --- registration: get/post/put/delete need an access token; open(...) does not ---
    public Router get(String path, Handler h) { return add("GET", path, true, h); }
    public Router post(String path, Handler h) { return add("POST", path, true, h); }
    public Router put(String path, Handler h) { return add("PUT", path, true, h); }
    public Router delete(String path, Handler h) { return add("DELETE", path, true, h); }
    public Router open(String method, String path, Handler h) { return add(method, path, false, h); }

    /** path is relative to the base URL ("customer/profile"), or absolute when it starts with "/". */
    private Router add(String method, String path, boolean auth, Handler h) {
        String full = path.startsWith("/") ? path : BASE_PATH + path;
        routes.add(new Route(method, split(full), auth, h));
        return this;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        int status;
        try {
            Request rq = match(ex, method, path);
            Object data;
            synchronized (state) {
                state.checkAppVersion(rq.header("api_version"));
                if (rq.route.auth) {
                    rq.user = state.authenticate(rq.header("access_token"), rq.header("device"));
                }
                data = rq.route.handler.handle(rq);
            }
            if (data instanceof Raw raw) {
                status = raw.status();
                raw.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
                send(ex, status, raw.contentType(), raw.body());
            } else {
                status = 200;
                sendJson(ex, status, envelope(data, null));
            }
        } catch (ApiFailure f) {
            status = f.httpStatus;
            sendJson(ex, status, envelope(null, error(f.httpStatus, f.systemName, f.getMessage())));
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            status = 400;
            sendJson(ex, status, envelope(null, error(400, "ERR_BAD_REQUEST", "Malformed request: " + e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            sendJson(ex, status, envelope(null, error(500, "ERR_INTERNAL", String.valueOf(e))));
        } finally {
            ex.close();
        }
        if (verbose) System.out.println("[stub http] " + method + " " + ex.getRequestURI() + " -> " + status);
    }

    private Request match(HttpExchange ex, String method, String rawPath) throws IOException {
        String[] parts = split(rawPath);
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = bind(r.segments, parts);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method.equalsIgnoreCase(method)) continue;
            byte[] body = ex.getRequestBody().readAllBytes();
            return new Request(ex, r, params, parseQuery(ex.getRequestURI().getRawQuery()),
                    new String(body, StandardCharsets.UTF_8));
        }
        if (pathKnown) throw new ApiFailure(405, "ERR_METHOD_NOT_ALLOWED", method + " not allowed on " + rawPath);
        throw ApiFailure.notFound("ERR_NOT_FOUND", "No endpoint " + method + " " + rawPath);
    }

    private static Map<String, String> bind(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), decode(parts[i]));
            } else if (!p.equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Map<String, Object> envelope(Object data, Object error) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", data);
        m.put("error", error);
        return m;
    }

    static Map<String, Object> error(int code, String systemName, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("systemName", systemName);
        m.put("code", code);
        return m;
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** One incoming call: path params, query, headers, JSON body, and the authenticated user. */
    public static final class Request {
        private final HttpExchange ex;
        private final Route route;
        private final Map<String, String> pathParams;
        private final Map<String, List<String>> query;
        private final String rawBody;
        private JsonObject body;
        ServerState.User user;

        Request(HttpExchange ex, Route route, Map<String, String> pathParams,
                Map<String, List<String>> query, String rawBody) {
            this.ex = ex;
            this.route = route;
            this.pathParams = pathParams;
            this.query = query;
            this.rawBody = rawBody;
        }

        /** The user owning the access token (routes registered without open(...)). */
        public ServerState.User user() {
            if (user == null) throw ApiFailure.unauthorized();
            return user;
        }

        public String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        public String clientIp() {
            return ex.getRemoteAddress().getAddress().getHostAddress();
        }

        public String pathParam(String name) {
            return pathParams.get(name);
        }

        public String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isBlank() ? null : v.get(0);
        }

        /** All values of a query key; accepts both repeated keys and comma-separated values. */
        public List<String> queryList(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, List.of())) {
                for (String part : v.split(",")) {
                    String t = part.trim().replaceAll("^\\[|\\]$", "").trim();
                    if (!t.isEmpty()) out.add(t);
                }
            }
            return out;
        }

        public int queryInt(String name, int fallback) {
            String v = query(name);
            return v == null ? fallback : Integer.parseInt(v.trim());
        }

        public String requireQuery(String name) {
            String v = query(name);
            if (v == null) throw ApiFailure.badRequest("ERR_VALIDATION", "Query parameter '" + name + "' is required");
            return v;
        }

        /** The request body as UTF-8 text (multipart form fields are read from it). */
        public String rawBody() {
            return rawBody;
        }

        public String contentType() {
            return header("Content-Type");
        }

        public JsonObject body() {
            if (body == null) {
                JsonElement e = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return body;
        }

        /** A string field of the JSON body, or null when absent, null or blank. */
        public String str(String name) {
            JsonElement e = body().get(name);
            if (e == null || e.isJsonNull()) return null;
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return s.isBlank() ? null : s.trim();
        }

        public String requireStr(String name) {
            String v = str(name);
            if (v == null) throw ApiFailure.badRequest("ERR_VALIDATION", "Field '" + name + "' is required");
            return v;
        }

        public Boolean bool(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsBoolean();
        }

        public Long longValue(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() || e.getAsString().isBlank() ? null : e.getAsLong();
        }

        public BigDecimal decimal(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() || e.getAsString().isBlank() ? null : e.getAsBigDecimal();
        }
    }
}
