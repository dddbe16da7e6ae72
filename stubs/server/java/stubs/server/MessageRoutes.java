/*
 * Stand-in for the app's backend, for local runs and tests: the message centre
 * (Message/UserMessage/*). Each user's messages are held in memory (UserMessageEntity fields);
 * messageType 1 = interaction, 2 = system. The unread summary and the pages are computed from
 * them; a page that is read out turns its messages read, as does ReadAll. Events about a user's plans
 * (Message/UserEventMessages/Get, UserEventMessage fields) are handed out once each: a fetch turns
 * them read. Pushes to a user's registered devices wait for their push client at /push/<cid>.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageRoutes {
    private final StubServer server;
    /** userId -> messages, newest last. */
    private final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();

    MessageRoutes(StubServer server) {
        this.server = server;
    }

    /** Gives the user a message (what the service does when something happens for them). */
    public Map<String, Object> add(String userId, int messageType, int businessType, String businessId, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", UUID.randomUUID().toString().replace("-", ""));
        m.put("userId", userId);
        m.put("messageType", messageType);
        m.put("businessType", businessType);
        m.put("businessId", businessId);
        m.put("title", title);
        m.put("content", content);
        m.put("sendTime", System.currentTimeMillis());
        m.put("isRead", false);
        List<Map<String, Object>> list = of(userId);
        synchronized (list) {
            list.add(m);
        }
        return m;
    }

    /** userId -> plan events not yet fetched. */
    private final Map<String, List<Map<String, Object>>> events = new ConcurrentHashMap<>();

    /**
     * Records an event for the receiving user (a plan shared with them, new chat messages as
     * businessType 6 with their count and version) as the service does when it happens.
     */
    public Map<String, Object> event(String receiveUserId, String userId, String eventType, int businessType, String businessId,
                                     int eventCount, Long version, String content) {
        long now = System.currentTimeMillis();
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", UUID.randomUUID().toString().replace("-", ""));
        e.put("userId", userId);
        e.put("receiveUserId", receiveUserId);
        e.put("eventType", eventType);
        e.put("eventCount", eventCount);
        e.put("businessType", businessType);
        e.put("businessId", businessId);
        e.put("eventTime", now);
        e.put("content", content);
        e.put("isRead", false);
        e.put("createTime", now);
        e.put("updateTime", now);
        e.put("version", version);
        List<Map<String, Object>> list = events.computeIfAbsent(receiveUserId, k -> new ArrayList<>());
        synchronized (list) {
            list.add(e);
        }
        return e;
    }

    /** cid -> pushes its device's push client has not taken yet. */
    private final Map<String, List<Map<String, Object>>> pushes = new ConcurrentHashMap<>();

    /**
     * Pushes a message to each device the user registered (UserToken/RefreshGtToken), as the push
     * service does: a notification (title, content and, as an intent: URI, what a tap opens) or a
     * pass-through payload. Returns how many devices it goes to.
     */
    public int push(String userId, Map<String, Object> message) {
        StubServer.User user = server.user(userId);
        if (user == null) return 0;
        synchronized (user.pushCids) {
            for (String cid : user.pushCids) {
                List<Map<String, Object>> queue = pushes.computeIfAbsent(cid, k -> new ArrayList<>());
                synchronized (queue) {
                    queue.add(message);
                }
            }
            return user.pushCids.size();
        }
    }

    private List<Map<String, Object>> of(String userId) {
        return messages.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    void register() {
        // The push channel: a device's push client takes the pushes waiting for its cid.
        server.route("GET", "/push/{cid}", call -> {
            List<Map<String, Object>> queue = pushes.computeIfAbsent(call.pathParams.get("cid"), k -> new ArrayList<>());
            synchronized (queue) {
                List<Map<String, Object>> taken = new ArrayList<>(queue);
                queue.clear();
                return taken;
            }
        });
        server.api("POST", "Message/UserMessage/GetUserMessageUnReadInfo", call -> {
            List<Map<String, Object>> list = of(call.user().id());
            List<Map<String, Object>> previews = new ArrayList<>();
            synchronized (list) {
                for (int type = 1; type <= 2; type++) {
                    int unread = 0;
                    Map<String, Object> last = null;
                    for (Map<String, Object> m : list) {
                        if ((int) m.get("messageType") != type) continue;
                        last = m;
                        if (!(boolean) m.get("isRead")) unread++;
                    }
                    Map<String, Object> preview = new LinkedHashMap<>();
                    preview.put("messageType", type);
                    preview.put("unReadNum", unread);
                    preview.put("lastMessage", last == null ? null : new LinkedHashMap<>(last));
                    previews.add(preview);
                }
            }
            return previews;
        });
        server.api("POST", "Message/UserMessage/PageList", call -> {
            List<Map<String, Object>> list = of(call.user().id());
            int type = Integer.parseInt(call.required("messageType"));
            int page = Math.max(1, (int) Double.parseDouble(call.str("pageIndex") == null ? "1" : call.str("pageIndex")));
            int size = Math.max(1, (int) Double.parseDouble(call.str("pageSize") == null ? "20" : call.str("pageSize")));
            List<Map<String, Object>> items = new ArrayList<>();
            int total = 0;
            synchronized (list) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    Map<String, Object> m = list.get(i);
                    if ((int) m.get("messageType") != type) continue;
                    if (total >= (page - 1) * size && total < page * size) {
                        items.add(new LinkedHashMap<>(m));
                        m.put("isRead", true);
                    }
                    total++;
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("isEnd", page * size >= total);
            result.put("items", items);
            return result;
        });
        server.api("POST", "Message/UserEventMessages/Get", call -> {
            List<Map<String, Object>> list = events.computeIfAbsent(call.user().id(), k -> new ArrayList<>());
            List<Map<String, Object>> unread = new ArrayList<>();
            synchronized (list) {
                for (Map<String, Object> e : list) {
                    if ((boolean) e.get("isRead")) continue;
                    unread.add(new LinkedHashMap<>(e));
                    e.put("isRead", true);
                }
            }
            return unread;
        });
        server.api("POST", "Message/UserMessage/ReadAll", call -> {
            List<Map<String, Object>> list = of(call.user().id());
            synchronized (list) {
                for (Map<String, Object> m : list) m.put("isRead", true);
            }
            return null;
        });
    }
}
