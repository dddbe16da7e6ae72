/*
 * Stand-in for the app's backend, for local runs and tests: a plan's luggage checklist
 * (Travel/LuggageList/*) and the user's luggage templates (Travel/LuggageTemp/*). Items and
 * templates are kept in memory by id; each call reads or changes them as its request says.
 * In the plan chat, the overview (Travel/LuggageList/GetOverview) gives a plan's items of every
 * member with the likes of members who packed everything (Travel/PlanLuggageLike/Set) and the
 * reminders the caller sent (Travel/PlanLuggageReminder/Send); a reminder is also posted in the
 * plan's chat as a notice (event luggage_reminded) that the other members receive.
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
    /** planId + " " + likerUserId + " " + likedUserId -> like record (PlanLuggageLikeRecordEntity fields). */
    public final Map<String, JsonObject> likes = new ConcurrentHashMap<>();
    /** planId + " " + sender's userId -> the reminders they sent (PlanLuggageReminderEntity fields). */
    public final Map<String, List<JsonObject>> reminders = new ConcurrentHashMap<>();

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
                List<JsonObject> gone = new ArrayList<>();
                for (JsonElement id : body.getAsJsonArray("deleteIds")) gone.add(items.remove(id.getAsString()));
                changed(user, gone, "DeleteLuggage");
            }
            return body.has("add") ? add(user, body.getAsJsonArray("add"), null) : add(user, array(call, "items"), call.required("planId"));
        });
        server.api("POST", "Travel/LuggageList/Delete", call -> {
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement id : array(call, "items")) gone.add(items.remove(id.getAsString()));
            changed(call.user(), gone, "DeleteLuggage");
            return null;
        });
        server.api("POST", "Travel/LuggageList/UpdateStatus", call -> {
            call.user();
            List<JsonObject> changed = new ArrayList<>();
            for (JsonElement id : array(call, "items")) {
                JsonObject item = item(id.getAsString());
                item.addProperty("status", item.has("status") && item.get("status").getAsInt() == 1 ? 0 : 1);
                changed.add(item);
            }
            changed(call.user(), changed, "UpdateLuggage");
            return null;
        });
        server.api("POST", "Travel/LuggageList/Update", call -> {
            call.user();
            JsonObject item = item(call.required("id"));
            for (String key : new String[] {"name", "categoryName", "count", "sort", "status"}) {
                if (call.obj().has(key)) item.add(key, call.obj().get(key));
            }
            changed(call.user(), List.of(item), "UpdateLuggage");
            return null;
        });
        server.api("POST", "Travel/LuggageList/UpdateSort", call -> {
            call.user();
            List<JsonObject> changed = new ArrayList<>();
            for (JsonElement element : array(call, "items")) {
                JsonObject change = element.getAsJsonObject();
                JsonObject item = item(change.get("id").getAsString());
                if (change.has("sort")) item.add("sort", change.get("sort"));
                if (change.has("categoryName")) item.add("categoryName", change.get("categoryName"));
                changed.add(item);
            }
            changed(call.user(), changed, "UpdateLuggage");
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
            List<JsonObject> added = new ArrayList<>();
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
                String id = UUID.randomUUID().toString().replace("-", "");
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
                added.add(item);
            }
            changed(user, added, "AddLuggage");
            return planItems(planId);
        });
        server.api("POST", "Travel/LuggageList/GetOverview", call -> {
            User user = call.user();
            String planId = call.required("planId");
            member(planId, user.id());
            JsonObject overview = new JsonObject();
            overview.add("luggageList", server.gson.toJsonTree(planItems(planId)));
            JsonArray planLikes = new JsonArray();
            for (JsonObject like : likes.values()) {
                if (planId.equals(like.get("planId").getAsString())) planLikes.add(like);
            }
            overview.add("likes", planLikes);
            overview.add("reminders", server.gson.toJsonTree(reminders.getOrDefault(planId + " " + user.id(), List.of())));
            return overview;
        });
        server.api("POST", "Travel/PlanLuggageLike/Set", call -> {
            User user = call.user();
            String planId = call.required("planId");
            String likedUserId = call.required("likedUserId");
            JsonObject liked = member(planId, likedUserId);
            JsonObject liker = member(planId, user.id());
            if (likedUserId.equals(user.id())) throw new ApiError(400, "不能给自己点赞");
            String key = planId + " " + user.id() + " " + likedUserId;
            if (Boolean.parseBoolean(call.str("isLiked"))) {
                JsonObject like = new JsonObject();
                like.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
                like.addProperty("planId", planId);
                like.addProperty("likedUserId", likedUserId);
                like.addProperty("likerUserId", user.id());
                like.add("nickname", liker.get("nickName"));
                like.add("avatar", liker.get("avatar"));
                like.add("likedUserNickname", liked.get("nickName"));
                like.add("likedUserAvatar", liked.get("avatar"));
                like.addProperty("likeTime", System.currentTimeMillis());
                likes.put(key, like);
            } else {
                likes.remove(key);
            }
            JsonObject entity = new JsonObject();
            entity.addProperty("planId", planId);
            entity.addProperty("likedUserId", likedUserId);
            entity.addProperty("isLikedByMe", likes.containsKey(key));
            JsonArray users = new JsonArray();
            for (JsonObject like : likes.values()) {
                if (!planId.equals(like.get("planId").getAsString()) || !likedUserId.equals(like.get("likedUserId").getAsString())) continue;
                JsonObject by = new JsonObject();
                by.add("userId", like.get("likerUserId"));
                by.add("nickname", like.get("nickname"));
                by.add("avatar", like.get("avatar"));
                by.add("likeTime", like.get("likeTime"));
                users.add(by);
            }
            entity.addProperty("likeCount", users.size());
            entity.add("users", users);
            return entity;
        });
        server.api("POST", "Travel/PlanLuggageReminder/Send", call -> {
            User user = call.user();
            String planId = call.required("planId");
            String targetUserId = call.required("targetUserId");
            JsonObject actor = member(planId, user.id());
            JsonObject target = member(planId, targetUserId);
            if (targetUserId.equals(user.id())) throw new ApiError(400, "不能提醒自己");
            int type = Integer.parseInt(call.required("type"));
            List<JsonObject> unpacked = new ArrayList<>();
            for (JsonObject item : planItems(planId)) {
                if (targetUserId.equals(item.get("userId").getAsString()) && !(item.has("status") && item.get("status").getAsInt() == 1)) unpacked.add(item);
            }
            JsonObject reminder = new JsonObject();
            reminder.addProperty("reminderId", UUID.randomUUID().toString().replace("-", ""));
            reminder.addProperty("targetUserId", targetUserId);
            reminder.addProperty("reminderTime", System.currentTimeMillis());
            reminder.addProperty("type", type);
            JsonObject args = new JsonObject();
            String content;
            if (type == 1) {
                if (unpacked.isEmpty()) throw new ApiError(400, "该成员的行李已全部确认");
                reminder.addProperty("quantity", unpacked.size());
                args.addProperty("quantity", unpacked.size());
                content = "{actor} 提醒 {target}：还有 {quantity} 件行李待确认";
            } else if (type == 2) {
                String luggageId = call.required("luggageId");
                JsonObject item = unpacked.stream().filter(i -> luggageId.equals(i.get("id").getAsString())).findFirst()
                        .orElseThrow(() -> new ApiError(400, "该行李不存在或已确认"));
                reminder.addProperty("luggageId", luggageId);
                reminder.add("luggageName", item.get("name"));
                args.add("luggageName", item.get("name"));
                content = "{actor} 提醒 {target} 带上 {luggageName}";
            } else {
                throw new ApiError(400, "提醒类型只能为 1 或 2");
            }
            reminders.computeIfAbsent(planId + " " + user.id(), k -> new ArrayList<>()).add(reminder);
            JsonObject extend = new JsonObject();
            extend.addProperty("event", "luggage_reminded");
            extend.add("actor", person(actor));
            extend.add("target", person(target));
            extend.add("args", args);
            server.chat.notice(user, planId, content, extend.toString());
            return reminder;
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
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (planId != null) item.addProperty("planId", planId);
            if (!item.has("planId") || !item.has("name")) throw new ApiError(400, "缺少planId或name");
            String id = UUID.randomUUID().toString().replace("-", "");
            item.addProperty("id", id);
            item.addProperty("userId", user.userId);
            items.put(id, item);
            ids.add(id);
            added.add(item);
        }
        changed(user, added, "AddLuggage");
        return ids;
    }

    /** Tells the members of each plan the items belong to (nulls are skipped) that its list changed. */
    private void changed(User user, List<JsonObject> changed, String businessName) {
        java.util.Set<String> planIds = new java.util.LinkedHashSet<>();
        for (JsonObject item : changed) if (item != null) planIds.add(item.get("planId").getAsString());
        for (String planId : planIds) server.pushes.luggage(user, planId, businessName);
    }

    private List<JsonObject> planItems(String planId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (planId.equals(item.get("planId").getAsString())) list.add(item);
        }
        list.sort(Comparator.comparingInt(item -> item.has("sort") ? item.get("sort").getAsInt() : 0));
        return list;
    }

    /** The user's entry among the plan's members (PlanRoutes), or an error when the plan or the member is not there. */
    private JsonObject member(String planId, String userId) {
        JsonObject plan = server.plans.plans.get(planId);
        if (plan == null) throw new ApiError(404, "计划不存在");
        for (JsonElement member : plan.getAsJsonArray("planTeamMemberInfos")) {
            if (userId.equals(member.getAsJsonObject().get("userId").getAsString())) return member.getAsJsonObject();
        }
        throw new ApiError(403, "不是计划成员");
    }

    private static JsonObject person(JsonObject member) {
        JsonObject person = new JsonObject();
        person.add("userId", member.get("userId"));
        person.add("name", member.get("nickName"));
        return person;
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
