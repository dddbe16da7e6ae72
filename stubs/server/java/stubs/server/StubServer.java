/*
 * Stand-in for the app's backend, for local runs and tests; not the real service.
 * Serves the REST calls of unnamed/TravelApi.java under /api/ ({code, msg, data} envelope,
 * code 200 = success), the upload, the SSE chat stream and the SignalR hub, all on one
 * 127.0.0.1 port. State lives in memory and every answer is computed from what the app sent.
 * Nothing here grants membership: orders and payment status stay unpaid.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: returns the payload that goes into {@code data}, or {@link Call#RAW}. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A business error: answered as HTTP 200 with {code, msg, data:null}. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The user entity as the app reads it (entity/user/User.kt); transient fields stay on the server. */
    public static final class User {
        String userId;
        String phone = "";
        String nickName;
        String avatar;
        long createTime;
        String reChannel;
        List<Object> userOpens;
        int userType = 1;
        UserInfo userInfo = new UserInfo();
        transient String deviceId;
        transient final Map<String, String> settings = new ConcurrentHashMap<>();
        transient final List<String> pushCids = new ArrayList<>();
        transient final Map<String, String> launch = new ConcurrentHashMap<>();

        public String id() {
            return userId;
        }
    }

    public static final class UserInfo {
        long proExpireTime;
        String lastProProduct;
    }

    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Map<String, User> users = new ConcurrentHashMap<>();
    /** "METHOD /path" in lower case for plain paths; paths with "{...}" as written. */
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> patterns = new ConcurrentHashMap<>();
    private HttpServer http;
    private FrontDoor door;
    final Hub hub = new Hub(this);
    final ChangePushes pushes = new ChangePushes(this);
    final AccountRoutes account = new AccountRoutes(this);
    final ConfigRoutes config = new ConfigRoutes(this);
    final MembershipRoutes membership = new MembershipRoutes(this);
    public final MessageRoutes messages = new MessageRoutes(this);
    public final BillRoutes bills = new BillRoutes(this);
    public final LuggageRoutes luggage = new LuggageRoutes(this);
    final PlanRoutes plans = new PlanRoutes(this);
    final ChatRoutes chat = new ChatRoutes(this);
    final MapRoutes maps = new MapRoutes(this);
    final ShareRoutes share = new ShareRoutes(this, plans, chat);

    public StubServer() {
        account.register();
        config.register();
        membership.register();
        new UploadRoutes(this).register();
        plans.register();
        bills.register();
        luggage.register();
        new ChatStream(this).register();
        new WebPages(this).register();
        chat.register();
        share.register();
        new DiscoverRoutes(this).register();
        messages.register();
        new RemindRoutes(this).register();
        new AmapRoutes(this).register();
        new CollectRoutes(this).register();
        new TrafficRoutes(this).register();
        new TicketRoutes(this).register();
        maps.register();
        new WeatherRoutes(this).register();
        new AiRoutes(this).register();
    }

    /** Adds an endpoint; path is absolute ("/api/Account/LoginByPhone"), "{x}" matches one segment, "{*}" the rest. */
    public void route(String method, String path, Route route) {
        if (path.contains("{")) patterns.put(method + " " + path, route);
        else routes.put(method + " " + path.toLowerCase(), route);
    }

    public void api(String method, String path, Route route) {
        route(method, "/api/" + path, route);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(daemon()));
        http.createContext("/", this::serve);
        http.start();
        door = new FrontDoor(port, http.getAddress().getPort(), hub.startAndWait());
        return this;
    }

    public int port() {
        return door.port();
    }

    public void stop() {
        try {
            door.close();
            hub.close();
        } catch (Exception e) {
            // Stopping is best effort.
        }
        http.stop(0);
    }

    /** The last login code made for this phone, or null; tests read it here instead of the log. */
    public String lastCode(String phone) {
        return account.lastCode(phone);
    }

    /** The ServerConfig fields that Config/GetV2 hands out (ConfigDefaults' table, MapRoutes' districtUpdateTime; the app keeps its defaults for the fields not set). */
    public JsonObject config() {
        return config.settings;
    }

    /** The reports TravelReport/Add has kept (planId, userId, content), oldest first. */
    public java.util.List<JsonObject> reports() {
        return share.reports;
    }

    /** The operation dialogs Dialog/OperationDialog/Get hands out; add OperationEntity objects to put one up. */
    public com.google.gson.JsonArray operations() {
        return config.operations;
    }

    /** Sets the newest release the version check offers (CheckUpdateEntity fields), or null for none. */
    public void release(JsonObject checkUpdateEntity) {
        config.release = checkUpdateEntity;
    }

    public Hub hub() {
        return hub;
    }

    public User user(String id) {
        return users.get(id);
    }

    /** The user a token names. The token is the user id; an unknown 32-hex id (guest mode) becomes a plain user. */
    User userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        User user = users.get(token);
        if (user == null && token.matches("[0-9a-f]{32}")) {
            user = users.computeIfAbsent(token, id -> newUser(id, ""));
        }
        return user;
    }

    User newUser(String id, String phone) {
        User user = new User();
        user.userId = id != null ? id : UUID.randomUUID().toString().replace("-", "");
        user.phone = phone;
        // A new user's nickname, as the service gives one: the last four digits of the phone (of the id for a guest).
        String from = phone == null || phone.isEmpty() ? user.userId : phone;
        user.nickName = "用户" + from.substring(Math.max(0, from.length() - 4));
        user.createTime = System.currentTimeMillis();
        return user;
    }

    private void serve(HttpExchange ex) throws IOException {
        Call call = new Call(this, ex);
        Object data;
        int code = 200;
        String msg = "";
        try {
            Route route = find(ex.getRequestMethod(), ex.getRequestURI().getPath(), call);
            if (route == null) throw new ApiError(404, "not served by the stand-in server: " + ex.getRequestURI().getPath());
            call.readBody();
            data = route.handle(call);
        } catch (ApiError e) {
            data = null;
            code = e.code;
            msg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
            code = 500;
            msg = String.valueOf(e);
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code + (msg.isEmpty() ? "" : " " + msg));
        if (data == Call.RAW) return;
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", gson.toJsonTree(data));
        call.reply(200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Route find(String method, String path, Call call) {
        Route exact = routes.get(method + " " + path.toLowerCase());
        if (exact != null) return exact;
        String[] original = path.split("/");
        for (Map.Entry<String, Route> entry : patterns.entrySet()) {
            String[] key = entry.getKey().split(" ", 2);
            Map<String, String> bound = key[0].equals(method) ? match(key[1].split("/"), original) : null;
            if (bound != null) {
                call.pathParams.putAll(bound);
                return entry.getValue();
            }
        }
        return null;
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        Map<String, String> bound = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (i >= path.length) return null;
            if (pattern[i].equals("{*}")) {
                bound.put("*", String.join("/", Arrays.copyOfRange(path, i, path.length)));
                return bound;
            }
            if (pattern[i].startsWith("{")) bound.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
            else if (!pattern[i].equalsIgnoreCase(path[i])) return null;
        }
        return pattern.length == path.length ? bound : null;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    static java.util.concurrent.ThreadFactory daemon() {
        return r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        };
    }

    /** One request: its form, query, JSON body and the user its token names. */
    public static final class Call {
        public static final Object RAW = new Object();
        final StubServer server;
        public final HttpExchange ex;
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new HashMap<>();
        public JsonElement json;
        public byte[] body = new byte[0];
        private User user;

        Call(StubServer server, HttpExchange ex) {
            this.server = server;
            this.ex = ex;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        void readBody() throws IOException {
            body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) form.putAll(parseForm(text));
            else if (type.contains("json") && !text.isBlank()) json = JsonParser.parseString(text);
        }

        /** A parameter from the form, the query or the JSON body object; null when absent. */
        public String str(String name) {
            if (form.containsKey(name)) return form.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (json != null && json.isJsonObject()) {
                JsonElement value = json.getAsJsonObject().get(name);
                if (value != null && !value.isJsonNull()) return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return null;
        }

        public String required(String name) {
            String value = str(name);
            if (value == null || value.isBlank()) throw new ApiError(400, "缺少参数 " + name);
            return value.trim();
        }

        public JsonObject obj() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** The token the app sends: "Authorization: Bearer <token>", a "token" header, or ?access_token=. */
        public String token() {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
            String token = ex.getRequestHeaders().getFirst("token");
            return token != null ? token.trim() : query.get("access_token");
        }

        /** The signed-in user; code 401 when the token names none. */
        public User user() {
            if (user == null) user = server.userForToken(token());
            if (user == null) throw new ApiError(401, "请先登录");
            return user;
        }

        /** The signed-in user, or null when the call carries no usable token. */
        public User userOrNull() {
            if (user == null) user = server.userForToken(token());
            return user;
        }

        /** "http://host:port" as the app addressed this server. */
        public String origin() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + server.port());
        }

        public void reply(int status, String contentType, byte[] bytes) throws IOException {
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Starts the server on the port from args[0] or STUB_PORT (0 = a free port) and prints the port. */
    public static void main(String[] args) throws Exception {
        String value = args.length > 0 ? args[0] : System.getenv("STUB_PORT");
        int port = value == null || value.isBlank() ? 0 : Integer.parseInt(value.trim());
        StubServer server = new StubServer().start(port);
        log("listening on http://127.0.0.1:" + server.port() + "/ (REST under /api/, hub at /TravelPlanTeamHub)");
        Thread.currentThread().join();
    }
}
