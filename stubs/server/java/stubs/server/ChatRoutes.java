/*
 * Stand-in for the app's backend, for local runs and tests: the plan group chat and joining a
 * shared plan. Messages are kept per plan with a running seq; the hub method SendPlanChatMessage
 * stores one (a repeated clientMessageId gives back the stored message) and sends
 * PlanChatMessageReceived to the plan's other members (its owner and team included); GetMessages pages by seq. A plan's members
 * are the users who joined it (ShareRoutes' PlanTeam/Join) or wrote in its chat. The plan's owner
 * bans a member for some minutes (TravelPlanChat/SetMemberBan, 0 lifts it); the hub refuses a
 * banned member's send until then. SetPlanChatMessageReaction keeps each member's like (1) or
 * dislike (2) on a message, answers with the message's reactions and sends them to the plan's other
 * members (PlanChatMessageReactionChanged), each with their own reaction. ReportRead marks messages
 * read by the caller and tells the plan's other members (PlanChatMessagesRead); GetMessages gives
 * each message's readers. SetNickname sets the caller's name in the plan (its member entry), which
 * their later messages carry. TravelPlanChat/Get gives the plan's chat as the caller sees it (name,
 * alias, background, whether they muted it, whether the owner muted everyone, their ban, the last
 * seq); SetMuted, SetAllMuted (owner only) and Update change it. TranscribeVoice: no speech
 * recogniser runs here, so a voice message's transcription ends as failed with its reason.
 * Other routes post the service's notices in a chat (senderType 2, e.g. LuggageRoutes' reminders).
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.User;

final class ChatRoutes {
    private final StubServer server;
    /** Each plan's messages (PlanChatMessageEntity fields), in seq order. */
    private final Map<String, List<JsonObject>> messages = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> members = new ConcurrentHashMap<>();
    /** planId + " " + userId -> the time the member's ban ends. */
    private final Map<String, Long> bans = new ConcurrentHashMap<>();
    /** messageId -> userId -> reaction (1 like, 2 dislike). */
    private final Map<String, Map<String, Integer>> reactions = new ConcurrentHashMap<>();
    /** planId + " " + userId of the members who muted the chat; plans whose owner muted everyone. */
    private final Set<String> muted = ConcurrentHashMap.newKeySet(), allMuted = ConcurrentHashMap.newKeySet();
    /** planId -> the chat's alias, background and place as TravelPlanChat/Update set them. */
    private final Map<String, JsonObject> chats = new ConcurrentHashMap<>();

    ChatRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.hub().method("SendPlanChatMessage", (caller, arguments) -> send(caller, arguments.get(0).getAsJsonObject()));
        server.hub().method("SetPlanChatMessageReaction", (caller, arguments) -> react(caller, arguments.get(0).getAsJsonObject()));
        server.api("POST", "Travel/PlanChatMessage/GetMessages", call -> {
            call.user();
            String planId = call.required("planId");
            long after = call.str("afterSeq") == null ? 0 : Long.parseLong(call.str("afterSeq"));
            long before = call.str("beforeSeq") == null ? Long.MAX_VALUE : Long.parseLong(call.str("beforeSeq"));
            int pageSize = call.str("pageSize") == null ? 1000 : Integer.parseInt(call.str("pageSize"));
            List<JsonObject> page = new ArrayList<>();
            boolean hasMore = false;
            synchronized (this) {
                for (JsonObject message : messages.getOrDefault(planId, List.of())) {
                    long seq = message.get("seq").getAsLong();
                    if (seq <= after || seq >= before) continue;
                    if (page.size() == pageSize) {
                        hasMore = true;
                        break;
                    }
                    page.add(message.deepCopy());
                    if (message.has("readInfo")) {
                        JsonObject info = page.get(page.size() - 1).getAsJsonObject("readInfo");
                        boolean mine = false;
                        for (var user : info.getAsJsonArray("users")) mine |= user.getAsJsonObject().get("userId").getAsString().equals(call.user().id());
                        info.addProperty("isReadByMe", mine);
                    }
                    if (message.has("reactionInfo")) {
                        JsonObject info = reactionInfo(message.get("id").getAsString(), call.user().id());
                        info.add("version", message.getAsJsonObject("reactionInfo").get("version"));
                        page.get(page.size() - 1).add("reactionInfo", info);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("items", server.gson.toJsonTree(page));
            result.addProperty("hasMore", hasMore);
            if (!page.isEmpty()) {
                result.addProperty("nextBeforeSeq", page.get(0).get("seq").getAsLong());
                result.addProperty("nextAfterSeq", page.get(page.size() - 1).get("seq").getAsLong());
            }
            return result;
        });
        server.api("POST", "Travel/PlanChatMessage/ReportRead", call -> {
            User reader = call.user();
            List<String> ids = new ArrayList<>();
            call.obj().getAsJsonArray("messageIds").forEach(id -> ids.add(id.getAsString()));
            Map<String, com.google.gson.JsonArray> readByPlan = new java.util.LinkedHashMap<>();
            synchronized (this) {
                messages.forEach((planId, list) -> {
                    for (JsonObject message : list) {
                        if (!ids.contains(message.get("id").getAsString()) || message.get("userId").getAsString().equals(reader.id())) continue;
                        if (!message.has("readInfo")) message.add("readInfo", new JsonObject());
                        JsonObject info = message.getAsJsonObject("readInfo");
                        if (!info.has("users")) info.add("users", new com.google.gson.JsonArray());
                        boolean seen = false;
                        for (var user : info.getAsJsonArray("users")) seen |= user.getAsJsonObject().get("userId").getAsString().equals(reader.id());
                        if (seen) continue;
                        JsonObject user = new JsonObject();
                        user.addProperty("userId", reader.id());
                        user.addProperty("name", reader.nickName);
                        user.addProperty("avatar", reader.avatar);
                        user.addProperty("readTime", System.currentTimeMillis());
                        info.getAsJsonArray("users").add(user);
                        info.addProperty("readCount", info.getAsJsonArray("users").size());
                        JsonObject read = new JsonObject();
                        read.addProperty("messageId", message.get("id").getAsString());
                        read.add("readInfo", info.deepCopy());
                        readByPlan.computeIfAbsent(planId, k -> new com.google.gson.JsonArray()).add(read);
                    }
                });
            }
            readByPlan.forEach((planId, read) -> {
                JsonObject event = new JsonObject();
                event.addProperty("planId", planId);
                event.addProperty("userId", reader.id());
                event.add("messages", read);
                for (String userId : members.getOrDefault(planId, Set.of())) {
                    if (!userId.equals(reader.id())) server.hub().send(userId, "PlanChatMessagesRead", event);
                }
            });
            JsonObject receipt = new JsonObject();
            receipt.addProperty("userId", reader.id());
            receipt.add("messageIds", server.gson.toJsonTree(ids));
            return receipt;
        });
        server.api("POST", "Travel/TravelPlanChat/SetNickname", call -> {
            User user = call.user();
            String planId = call.required("planId");
            String nickname = call.str("nickname");
            JsonObject plan = server.plans.plans.get(planId);
            if (plan == null) throw new ApiError(404, "计划不存在");
            synchronized (plan) {
                JsonObject member = member(plan, user.id());
                if (member == null) throw new ApiError(403, "你不是计划成员");
                member.addProperty("nickName", nickname == null || nickname.isBlank() ? user.nickName : nickname.trim());
            }
            return chat(plan, user);
        });
        server.api("POST", "Travel/TravelPlanChat/Get", call -> chat(memberPlan(call), call.user()));
        server.api("POST", "Travel/TravelPlanChat/SetMuted", call -> {
            JsonObject plan = memberPlan(call);
            String key = plan.get("id").getAsString() + " " + call.user().id();
            if (Boolean.parseBoolean(call.required("isChatMuted"))) muted.add(key);
            else muted.remove(key);
            return chat(plan, call.user());
        });
        server.api("POST", "Travel/TravelPlanChat/SetAllMuted", call -> {
            JsonObject plan = memberPlan(call);
            if (!call.user().id().equals(plan.get("userId").getAsString())) throw new ApiError(403, "只有创建者可以全员禁言");
            if (Boolean.parseBoolean(call.required("isAllMuted"))) allMuted.add(plan.get("id").getAsString());
            else allMuted.remove(plan.get("id").getAsString());
            return chat(plan, call.user());
        });
        server.api("POST", "Travel/TravelPlanChat/Update", call -> {
            JsonObject plan = memberPlan(call);
            JsonObject settings = chats.computeIfAbsent(plan.get("id").getAsString(), k -> new JsonObject());
            for (String field : new String[] {"alias", "backgroundImage", "locationId"}) {
                if (call.str(field) != null) settings.addProperty(field, call.str(field));
            }
            return chat(plan, call.user());
        });
        server.api("POST", "Travel/PlanChatMessage/TranscribeVoice", call -> {
            call.user();
            String id = call.required("messageId");
            synchronized (this) {
                for (List<JsonObject> list : messages.values()) {
                    for (JsonObject message : list) {
                        if (!message.get("id").getAsString().equals(id)) continue;
                        if (message.get("messageType").getAsInt() != 4) throw new ApiError(400, "不是语音消息");
                        // No speech recogniser runs here: the transcription ends as failed, with its reason.
                        JsonObject result = new JsonObject();
                        result.addProperty("messageId", id);
                        result.addProperty("status", "failed");
                        result.addProperty("error", "语音转文字不可用");
                        return result;
                    }
                }
            }
            throw new ApiError(404, "消息不存在");
        });
        server.api("POST", "Travel/TravelPlanChat/SetMemberBan", call -> {
            User owner = call.user();
            String planId = call.required("planId");
            String userId = call.required("userId");
            int minutes = Integer.parseInt(call.required("minutes"));
            JsonObject plan = server.plans.plans.get(planId);
            if (plan == null) throw new ApiError(404, "计划不存在");
            if (!owner.userId.equals(plan.get("userId").getAsString())) throw new ApiError(403, "只有创建者可以禁言成员");
            if (userId.equals(owner.userId)) throw new ApiError(403, "不能禁言创建者");
            Long until = minutes == 0 ? null : System.currentTimeMillis() + minutes * 60_000L;
            if (until == null) bans.remove(planId + " " + userId);
            else bans.put(planId + " " + userId, until);
            JsonObject ban = new JsonObject();
            ban.addProperty("planId", planId);
            ban.addProperty("userId", userId);
            ban.addProperty("chatBanUntil", until);
            ban.addProperty("canSendMessage", until == null);
            return ban;
        });
        server.api("POST", "Travel/PlanChatMessage/GetMessage", call -> {
            call.user();
            String id = call.required("messageId");
            synchronized (this) {
                for (List<JsonObject> list : messages.values()) {
                    for (JsonObject message : list) {
                        if (message.get("id").getAsString().equals(id)) return message.deepCopy();
                    }
                }
            }
            throw new ApiError(404, "消息不存在");
        });
    }

    /** The user joined the plan (ShareRoutes' PlanTeam/Join): the hub brings them its messages. */
    void join(String planId, String userId) {
        members.computeIfAbsent(planId, k -> ConcurrentHashMap.newKeySet()).add(userId);
    }

    void leave(String planId, String userId) {
        members.computeIfAbsent(planId, k -> ConcurrentHashMap.newKeySet()).remove(userId);
    }

    private Object send(User caller, JsonObject req) {
        return send(caller, req, 0);
    }

    /** A notice of the service in the plan's chat in the caller's name (senderType 2, e.g. a luggage reminder), sent as a message is. */
    JsonObject notice(User caller, String planId, String content, String extend) {
        JsonObject req = new JsonObject();
        req.addProperty("planId", planId);
        req.addProperty("clientMessageId", UUID.randomUUID().toString().replace("-", ""));
        req.addProperty("messageType", 1);
        req.addProperty("content", content);
        req.addProperty("extend", extend);
        return send(caller, req, 2);
    }

    private JsonObject send(User caller, JsonObject req, int senderType) {
        String planId = req.get("planId").getAsString();
        String clientMessageId = req.get("clientMessageId").getAsString();
        if (bans.getOrDefault(planId + " " + caller.id(), 0L) > System.currentTimeMillis()) throw new ApiError(403, "你已被禁言");
        JsonObject message;
        synchronized (this) {
            List<JsonObject> list = messages.computeIfAbsent(planId, k -> new ArrayList<>());
            for (JsonObject stored : list) {
                if (clientMessageId.equals(stored.get("clientMessageId").getAsString())) return stored.deepCopy();
            }
            long now = System.currentTimeMillis();
            message = new JsonObject();
            message.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            message.addProperty("planId", planId);
            message.addProperty("userId", caller.id());
            message.addProperty("senderType", senderType);
            message.addProperty("messageType", req.get("messageType").getAsInt());
            JsonObject plan = server.plans.plans.get(planId);
            JsonObject member = plan == null ? null : member(plan, caller.id());
            message.addProperty("name", member == null ? caller.nickName : member.get("nickName").getAsString());
            message.addProperty("avatar", caller.avatar);
            for (String field : new String[] {"title", "content", "extend", "url", "img", "clientSendTime"}) {
                if (req.has(field) && !req.get(field).isJsonNull()) message.add(field, req.get(field));
            }
            message.addProperty("mentionAll", req.has("mentionAll") && req.get("mentionAll").getAsBoolean());
            message.addProperty("seq", list.isEmpty() ? 1 : list.get(list.size() - 1).get("seq").getAsLong() + 1);
            message.addProperty("clientMessageId", clientMessageId);
            message.addProperty("createTime", now);
            message.addProperty("updateTime", now);
            list.add(message);
        }
        Set<String> others = new LinkedHashSet<>(members.computeIfAbsent(planId, k -> ConcurrentHashMap.newKeySet()));
        members.get(planId).add(caller.id());
        // The plan's own members (its owner among them) hear the chat too, written in it or not.
        JsonObject plan = server.plans.plans.get(planId);
        if (plan != null && plan.has("planTeamMemberInfos")) {
            for (var member : plan.getAsJsonArray("planTeamMemberInfos")) others.add(member.getAsJsonObject().get("userId").getAsString());
        }
        others.remove(caller.id());
        for (String userId : others) server.hub().send(userId, "PlanChatMessageReceived", message.deepCopy());
        return message.deepCopy();
    }

    private JsonObject react(User caller, JsonObject req) {
        String planId = req.get("planId").getAsString();
        String messageId = req.get("messageId").getAsString();
        JsonObject message = null;
        synchronized (this) {
            for (JsonObject stored : messages.getOrDefault(planId, List.of())) {
                if (stored.get("id").getAsString().equals(messageId)) message = stored;
            }
            if (message == null) throw new ApiError(404, "消息不存在");
            Map<String, Integer> byUser = reactions.computeIfAbsent(messageId, k -> new java.util.LinkedHashMap<>());
            if (req.has("reactionType") && !req.get("reactionType").isJsonNull()) byUser.put(caller.id(), req.get("reactionType").getAsInt());
            else byUser.remove(caller.id());
            long version = message.has("reactionInfo") ? message.getAsJsonObject("reactionInfo").get("version").getAsLong() + 1 : 1;
            message.add("reactionInfo", reactionInfo(messageId, null));
            message.getAsJsonObject("reactionInfo").addProperty("version", version);
        }
        members.get(planId).add(caller.id());
        for (String userId : members.get(planId)) {
            if (!userId.equals(caller.id())) server.hub().send(userId, "PlanChatMessageReactionChanged", snapshot(planId, messageId, userId));
        }
        return snapshot(planId, messageId, caller.id());
    }

    /** A message's likes and dislikes; myReaction is [userId]'s (none when null). */
    private synchronized JsonObject reactionInfo(String messageId, String userId) {
        JsonObject info = new JsonObject();
        com.google.gson.JsonArray likes = new com.google.gson.JsonArray();
        com.google.gson.JsonArray dislikes = new com.google.gson.JsonArray();
        Map<String, Integer> byUser = reactions.getOrDefault(messageId, Map.of());
        byUser.forEach((id, reaction) -> {
            JsonObject user = new JsonObject();
            user.addProperty("userId", id);
            User member = server.user(id);
            if (member != null) {
                user.addProperty("name", member.nickName);
                user.addProperty("avatar", member.avatar);
            }
            (reaction == 1 ? likes : dislikes).add(user);
        });
        info.addProperty("version", 0);
        info.addProperty("likeCount", likes.size());
        info.addProperty("dislikeCount", dislikes.size());
        info.add("likes", likes);
        info.add("dislikes", dislikes);
        if (userId != null && byUser.containsKey(userId)) info.addProperty("myReaction", byUser.get(userId));
        return info;
    }

    private synchronized JsonObject snapshot(String planId, String messageId, String userId) {
        JsonObject snapshot = reactionInfo(messageId, userId);
        snapshot.addProperty("planId", planId);
        snapshot.addProperty("messageId", messageId);
        for (JsonObject stored : messages.getOrDefault(planId, List.of())) {
            if (stored.get("id").getAsString().equals(messageId)) snapshot.add("version", stored.getAsJsonObject("reactionInfo").get("version"));
        }
        return snapshot;
    }

    /** The plan named by the call's planId, when the caller is one of its members. */
    private JsonObject memberPlan(StubServer.Call call) {
        JsonObject plan = server.plans.plans.get(call.required("planId"));
        if (plan == null) throw new ApiError(404, "计划不存在");
        if (member(plan, call.user().id()) == null) throw new ApiError(403, "你不是计划成员");
        return plan;
    }

    /** The plan's chat as [user] sees it (PlanChatEntity fields). */
    private JsonObject chat(JsonObject plan, User user) {
        String planId = plan.get("id").getAsString();
        JsonObject chat = chats.getOrDefault(planId, new JsonObject()).deepCopy();
        chat.addProperty("id", planId);
        chat.addProperty("planId", planId);
        chat.addProperty("ownerUserId", plan.get("userId").getAsString());
        chat.addProperty("name", plan.has("desc") ? plan.get("desc").getAsString() : "");
        chat.addProperty("isAllMuted", allMuted.contains(planId));
        chat.addProperty("isChatMuted", muted.contains(planId + " " + user.id()));
        Long until = bans.get(planId + " " + user.id());
        boolean banned = until != null && until > System.currentTimeMillis();
        if (banned) chat.addProperty("chatBanUntil", until);
        chat.addProperty("canSendMessage", !banned);
        synchronized (this) {
            List<JsonObject> list = messages.getOrDefault(planId, List.of());
            chat.addProperty("lastMessageSeq", list.isEmpty() ? 0 : list.get(list.size() - 1).get("seq").getAsLong());
        }
        return chat;
    }

    /** The user's entry in the plan's members, or null. */
    private static JsonObject member(JsonObject plan, String userId) {
        for (var member : plan.getAsJsonArray("planTeamMemberInfos")) {
            if (member.getAsJsonObject().get("userId").getAsString().equals(userId)) return member.getAsJsonObject();
        }
        return null;
    }
}
