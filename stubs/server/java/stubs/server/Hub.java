/*
 * Stand-in for the app's backend, for local runs and tests: the SignalR hub /TravelPlanTeamHub
 * (JSON hub protocol over WebSocket: handshake, pings, invocations with completions, and
 * server-to-client invocations per user). Hub methods are added with method(); a call to one that
 * is not added completes with an error. The WebSocket listener sits behind the server's one port.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.User;

public final class Hub extends WebSocketServer {
    public static final String PATH = "/TravelPlanTeamHub";
    /** The client's keep-alive is 15 s and its server timeout 30 s, so the hub pings well inside that. */
    static final long PING_SECONDS = 10;
    private static final String RS = "\u001e";

    /** A hub method: the caller and the invocation's arguments in, the completion's result out. */
    public interface Method {
        Object invoke(User caller, JsonArray arguments) throws Exception;
    }

    private static final class Session {
        final User user;
        boolean ready;

        Session(User user) {
            this.user = user;
        }
    }

    private final StubServer server;
    private final Map<String, Method> methods = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(StubServer.daemon());

    Hub(StubServer server) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        setReuseAddr(true);
        setDaemon(true);
        server.route("POST", PATH + "/negotiate", this::negotiate);
    }

    public void method(String name, Method method) {
        methods.put(name, method);
    }

    /** Invokes target on every open session of the user; returns how many got it. */
    public int send(String userId, String target, Object... arguments) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("target", target);
        message.add("arguments", server.gson.toJsonTree(arguments));
        int sent = 0;
        for (WebSocket conn : getConnections()) {
            Session session = conn.getAttachment();
            if (session != null && session.ready && session.user.userId.equals(userId) && conn.isOpen()) {
                conn.send(message + RS);
                sent++;
            }
        }
        return sent;
    }

    int startAndWait() throws java.io.IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new java.io.IOException("hub did not start");
        } catch (InterruptedException e) {
            throw new java.io.IOException(e);
        }
        pinger.scheduleAtFixedRate(() -> {
            for (WebSocket conn : getConnections()) {
                Session session = conn.getAttachment();
                if (session != null && session.ready && conn.isOpen()) conn.send("{\"type\":6}" + RS);
            }
        }, PING_SECONDS, PING_SECONDS, TimeUnit.SECONDS);
        return getPort();
    }

    void close() throws InterruptedException {
        pinger.shutdownNow();
        stop(500);
    }

    /** The client skips negotiation; this answers a client that does not, offering WebSockets only. */
    private Object negotiate(Call call) throws Exception {
        if (call.userOrNull() == null) {
            call.reply(401, "text/plain", "not signed in".getBytes(StandardCharsets.UTF_8));
            return Call.RAW;
        }
        String id = UUID.randomUUID().toString();
        JsonObject answer = JsonParser.parseString("{\"negotiateVersion\":1,\"availableTransports\":"
                + "[{\"transport\":\"WebSockets\",\"transferFormats\":[\"Text\",\"Binary\"]}]}").getAsJsonObject();
        // Here connectionToken is the same value as connectionId, whereas ASP.NET Core SignalR's
        // version-1 negotiate hands out a separate token alongside the connection id.
        answer.addProperty("connectionId", id);
        answer.addProperty("connectionToken", id);
        call.reply(200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        return Call.RAW;
    }

    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
        ServerHandshakeBuilder builder = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        URI uri = URI.create(request.getResourceDescriptor());
        if (!PATH.equalsIgnoreCase(uri.getPath())) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no hub at " + uri.getPath());
        String token = StubServer.parseForm(uri.getRawQuery()).get("access_token");
        String auth = request.getFieldValue("Authorization");
        if (token == null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) token = auth.substring(7).trim();
        User user = server.userForToken(token);
        if (user == null) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "not signed in");
        conn.setAttachment(new Session(user));
        return builder;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        StubServer.log("hub: " + ((Session) conn.getAttachment()).user.userId + " connected");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Session session = conn.getAttachment();
        if (session != null) StubServer.log("hub: " + session.user.userId + " disconnected");
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        StubServer.log("hub error: " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        onMessage(conn, StandardCharsets.UTF_8.decode(message).toString());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Session session = conn.getAttachment();
        for (String record : text.split(RS)) {
            if (record.isBlank()) continue;
            JsonObject message = JsonParser.parseString(record).getAsJsonObject();
            if (!session.ready) {
                // The first record is the handshake; only the JSON protocol, version 1, is spoken here.
                boolean json = message.has("protocol") && "json".equals(message.get("protocol").getAsString())
                        && message.has("version") && message.get("version").getAsInt() == 1;
                conn.send((json ? "{}" : "{\"error\":\"Only the json protocol, version 1, is supported.\"}") + RS);
                if (!json) conn.close();
                session.ready = json;
                continue;
            }
            // Stream invocations (type 4) and stream cancels (type 5) are not run here: when they
            // carry an invocationId they get an error completion, where an ASP.NET Core SignalR
            // hub would stream results or cancel the stream. Other unknown messages without an
            // invocationId are dropped without an answer.
            int type = message.has("type") ? message.get("type").getAsInt() : 0;
            // Pings (6) need no answer; after a close message (7) the client closes the socket itself.
            if (type == 1) invoke(conn, session, message);
            else if (type != 6 && type != 7 && message.has("invocationId")) complete(conn, message.get("invocationId").getAsString(), null, "Message type " + type + " is not supported.");
        }
    }

    private void invoke(WebSocket conn, Session session, JsonObject message) {
        String target = message.get("target").getAsString();
        String id = message.has("invocationId") ? message.get("invocationId").getAsString() : null;
        Method method = methods.get(target);
        Object result = null;
        String error = null;
        try {
            if (method == null) error = "Unknown hub method '" + target + "'";
            else result = method.invoke(session.user, message.has("arguments") ? message.getAsJsonArray("arguments") : new JsonArray());
        } catch (Exception e) {
            // The exception's own message goes to the client as the completion's error, whereas
            // ASP.NET Core SignalR sends a generic message unless detailed errors are enabled or
            // the exception is a HubException.
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        StubServer.log("hub: " + target + " from " + session.user.userId + (error == null ? "" : " -> " + error));
        if (id != null) complete(conn, id, result, error);
    }

    private void complete(WebSocket conn, String id, Object result, String error) {
        JsonObject completion = new JsonObject();
        completion.addProperty("type", 3);
        completion.addProperty("invocationId", id);
        if (error != null) completion.addProperty("error", error);
        else if (result != null) completion.add("result", result instanceof JsonElement ? (JsonElement) result : server.gson.toJsonTree(result));
        conn.send(completion + RS);
    }
}
