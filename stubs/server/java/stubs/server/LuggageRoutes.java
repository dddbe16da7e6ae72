/*
 * Stand-in for the app's backend, for local runs and tests: a plan's luggage checklist
 * (Travel/LuggageList/*) and the user's luggage templates (Travel/LuggageTemp/*). Items and
 * templates are kept in memory by id; each call reads or changes them as its request says.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.User;

public final class LuggageRoutes {
    private final StubServer server;
    /** id -> luggage item (TravelLuggageEntity fields). */
    public final Map<String, JsonObject> items = new ConcurrentHashMap<>();
    /** id -> template (LuggageTempEntity fields). */
    public final Map<String, JsonObject> temps = new ConcurrentHashMap<>();

    LuggageRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.api("POST", "Travel/LuggageList/Add", call -> {
            User user = call.user();
            return add(user, array(call, "items"), null);
        });
        server.api("POST", "Travel/LuggageList/AddAndDelete", call -> {
            User user = call.user();
            JsonObject body = call.obj();
            if (body.has("deleteIds")) {
                for (JsonElement id : body.getAsJsonArray("deleteIds")) items.remove(id.getAsString());
            }
            return body.has("add") ? add(user, body.getAsJsonArray("add"), null) : add(user, array(call, "items"), call.required("planId"));
        });
        server.api("POST", "Travel/LuggageList/Delete", call -> {
            call.user();
            for (JsonElement id : array(call, "items")) items.remove(id.getAsString());
            return null;
        });
        server.api("POST", "Travel/LuggageList/UpdateStatus", call -> {
            call.user();
            for (JsonElement id : array(call, "items")) {
                JsonObject item = item(id.getAsString());
                item.addProperty("status", item.has("status") && item.get("status").getAsInt() == 1 ? 0 : 1);
            }
            return null;
        });
        server.api("POST", "Travel/LuggageList/Update", call -> {
            call.user();
            JsonObject item = item(call.required("id"));
            for (String key : new String[] {"name", "categoryName", "count", "sort", "status"}) {
                if (call.obj().has(key)) item.add(key, call.obj().get(key));
            }
            return null;
        });
        server.api("POST", "Travel/LuggageList/UpdateSort", call -> {
            call.user();
            for (JsonElement element : array(call, "items")) {
                JsonObject change = element.getAsJsonObject();
                JsonObject item = item(change.get("id").getAsString());
                if (change.has("sort")) item.add("sort", change.get("sort"));
                if (change.has("categoryName")) item.add("categoryName", change.get("categoryName"));
            }
            return null;
        });
        server.api("POST", "Travel/LuggageList/UseTemp", call -> {
            User user = call.user();
            String planId = call.required("planId");
            JsonObject temp = temps.get(call.required("tempId"));
            if (temp == null) throw new ApiError(404, "模板不存在");
            boolean share = Boolean.parseBoolean(call.str("share"));
            List<JsonObject> plan = planItems(planId);
            int sort = plan.size();
            JsonArray tempItems = temp.has("tempJson") && !temp.get("tempJson").getAsString().isEmpty()
                    ? JsonParser.parseString(temp.get("tempJson").getAsString()).getAsJsonArray() : new JsonArray();
            for (JsonElement element : tempItems) {
                JsonObject from = element.getAsJsonObject();
                String name = from.get("name").getAsString();
                String category = from.has("categoryName") ? from.get("categoryName").getAsString() : "";
                boolean present = plan.stream().anyMatch(item -> name.equals(item.get("name").getAsString())
                        && category.equals(item.has("categoryName") ? item.get("categoryName").getAsString() : ""));
                if (present) continue;
                JsonObject item = new JsonObject();
                String id = UUID.randomUUID().toString();
                item.addProperty("id", id);
                item.addProperty("userId", user.userId);
                item.addProperty("planId", planId);
                item.addProperty("name", name);
                item.addProperty("categoryName", category);
                item.addProperty("sort", ++sort);
                item.addProperty("status", 0);
                item.addProperty("count", from.has("count") ? from.get("count").getAsInt() : 1);
                item.addProperty("share", share);
                items.put(id, item);
            }
            return planItems(planId);
        });
        server.api("POST", "Travel/LuggageTemp/AddOrUpdate", call -> {
            User user = call.user();
            JsonObject temp = call.obj().deepCopy();
            String id = temp.has("id") && !temp.get("id").getAsString().isEmpty()
                    ? temp.get("id").getAsString() : UUID.randomUUID().toString();
            String name = temp.has("tempName") ? temp.get("tempName").getAsString() : "";
            for (JsonObject other : temps.values()) {
                if (!id.equals(other.get("id").getAsString()) && user.userId.equals(other.get("userId").getAsString())
                        && name.equals(other.get("tempName").getAsString())) {
                    throw new ApiError(2002, "模板名称已存在");
                }
            }
            temp.addProperty("id", id);
            temp.addProperty("userId", user.userId);
            if (!temp.has("createTime") || temp.get("createTime").getAsLong() == 0) {
                temp.addProperty("createTime", System.currentTimeMillis());
            }
            temps.put(id, temp);
            return id;
        });
        server.api("POST", "Travel/LuggageTemp/Get", call -> {
            User user = call.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject temp : temps.values()) {
                if (user.userId.equals(temp.get("userId").getAsString())) list.add(temp);
            }
            list.sort(Comparator.comparingLong(temp -> temp.get("createTime").getAsLong()));
            return list;
        });
        server.api("POST", "Travel/LuggageTemp/Delete", call -> {
            User user = call.user();
            for (JsonElement id : array(call, "items")) {
                JsonObject temp = temps.get(id.getAsString());
                if (temp != null && user.userId.equals(temp.get("userId").getAsString())) temps.remove(id.getAsString());
            }
            return null;
        });
    }

    /** Keeps each item (AddLuggageEntity fields) under a new id, in planId when given; returns the new ids. */
    private List<String> add(User user, JsonArray list, String planId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (planId != null) item.addProperty("planId", planId);
            if (!item.has("planId") || !item.has("name")) throw new ApiError(400, "缺少planId或name");
            String id = UUID.randomUUID().toString();
            item.addProperty("id", id);
            item.addProperty("userId", user.userId);
            items.put(id, item);
            ids.add(id);
        }
        return ids;
    }

    private List<JsonObject> planItems(String planId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (planId.equals(item.get("planId").getAsString())) list.add(item);
        }
        list.sort(Comparator.comparingInt(item -> item.has("sort") ? item.get("sort").getAsInt() : 0));
        return list;
    }

    private JsonObject item(String id) {
        JsonObject item = items.get(id);
        if (item == null) throw new ApiError(404, "行李不存在");
        return item;
    }

    private static JsonArray array(Call call, String name) {
        JsonElement value = call.obj().get(name);
        if (value == null || !value.isJsonArray()) throw new ApiError(400, "缺少" + name);
        return value.getAsJsonArray();
    }
}
