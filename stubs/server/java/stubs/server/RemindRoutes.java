/*
 * Stand-in for the app's backend, for local runs and tests: trip reminders
 * (Message/AppointmentRemind/*) and weather alert subscriptions (Message/WeatherAlertSubscribe/*).
 * Each user's entries are held in memory as the app sent them (RemindEntity / RemindWeatherEntity
 * fields); ids are made here. A trip reminder that is on and due becomes a system message of the
 * user's message centre when the list is next read (the real service pushes it).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

final class RemindRoutes {
    private final StubServer server;
    /** "remind"/"weather" + userId -> id -> entry, in the order added. */
    private final Map<String, Map<String, JsonObject>> lists = new ConcurrentHashMap<>();

    RemindRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        crud("AppointmentRemind", "remind");
        crud("WeatherAlertSubscribe", "weather");
    }

    private void crud(String name, String kind) {
        String base = "Message/" + name + "/";
        server.api("POST", base + "Get", call -> {
            deliverDue(call);
            return new ArrayList<>(list(call, kind).values());
        });
        server.api("POST", base + "AddOrUpdate", call -> {
            JsonObject entry = call.obj().deepCopy();
            if (!entry.has("planId") || entry.get("planId").getAsString().isEmpty()) throw new ApiError(400, "缺少参数 planId");
            String id = entry.has("id") && !entry.get("id").isJsonNull() ? entry.get("id").getAsString() : "";
            Map<String, JsonObject> list = list(call, kind);
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "");
            } else if (!list.containsKey(id)) {
                throw new ApiError(404, "提醒不存在");
            }
            entry.addProperty("id", id);
            entry.addProperty("userId", call.user().id());
            list.put(id, entry);
            return entry;
        });
        server.api("POST", base + "UpdateStatus", call -> {
            JsonObject entry = list(call, kind).get(call.required("id"));
            if (entry == null) throw new ApiError(404, "提醒不存在");
            entry.addProperty("enabled", Boolean.parseBoolean(call.required("enabled")));
            return entry;
        });
        server.api("POST", base + "Delete", call -> {
            Map<String, JsonObject> list = list(call, kind);
            JsonElement items = call.obj().get("items");
            if (items == null || !items.isJsonArray()) throw new ApiError(400, "缺少参数 items");
            for (JsonElement id : (JsonArray) items) list.remove(id.getAsString());
            return null;
        });
    }

    private Map<String, JsonObject> list(Call call, String kind) {
        return lists.computeIfAbsent(kind + call.user().id(), k -> new LinkedHashMap<>());
    }

    /** Turns each enabled trip reminder whose time has come into a system message, once. */
    private void deliverDue(Call call) {
        long now = System.currentTimeMillis();
        for (JsonObject entry : list(call, "remind").values()) {
            if (entry.has("enabled") && entry.get("enabled").getAsBoolean() && !entry.has("sent")
                    && entry.has("remindTime") && entry.get("remindTime").getAsLong() <= now) {
                entry.addProperty("sent", true);
                server.messages.add(call.user().id(), 2, 2200, entry.get("planId").getAsString(),
                        "行程提醒", entry.has("content") ? entry.get("content").getAsString() : "");
            }
        }
    }

    /** The entries of one kind a user holds ("remind" or "weather"). */
    List<JsonObject> entries(String userId, String kind) {
        return new ArrayList<>(lists.getOrDefault(kind + userId, Map.of()).values());
    }
}
