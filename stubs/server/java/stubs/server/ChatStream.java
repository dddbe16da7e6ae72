/*
 * Stand-in for the app's backend, for local runs and tests: the AI chat stream
 * (POST /api/v1/chat/stream, text/event-stream). There is no AI here: a small rule-based planner
 * reads a destination, a day count and listed places from the message and outlines the days; any
 * other message is answered by saying so. Both turns are kept per conversation. The older assistant
 * call (POST Travel/AIAssistant/v2/Chat) gets the same planner's outline of the last user message
 * as a plan: its name, days and each day's places, with the planner's steps told to the asker over
 * the hub on the way (AIChatStatusChange); Travel/AIAssistant/AddPlanAndLocation turns such a trip
 * into a plan of the caller with its places as cards.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.User;

final class ChatStream {
    private static final Pattern DAYS = Pattern.compile("(\\d{1,2}|[一二两三四五六七八九十]{1,2})\\s*(?:天|日|晚|days?|nights?)", Pattern.CASE_INSENSITIVE);
    private static final Pattern HAN_PLACE = Pattern.compile("([\\p{IsHan}]+)$");
    private static final String LEADS = "去到在游玩划排个趟我想要的";
    private static final Pattern LATIN_PLACE = Pattern.compile("\\b(?:in|to|at)\\s+([A-Z][\\w-]*(?:\\s+[A-Z][\\w-]*)*)");
    private static final String CN_DIGITS = "一二三四五六七八九";

    /** A conversation: its owner, title and turns ({id, role, content, createdAt}). */
    static final class Conversation {
        String id;
        String userId;
        String title = "";
        long createdAt;
        long updatedAt;
        final List<JsonObject> messages = new ArrayList<>();
    }

    private final StubServer server;
    final Map<String, Conversation> conversations = new ConcurrentHashMap<>();

    ChatStream(StubServer server) {
        this.server = server;
    }

    void register() {
        server.api("POST", "Travel/AIAssistant/AddPlanAndLocation", this::addPlanAndLocations);
        server.api("POST", "v1/chat/stream", call -> {
            String message = call.required("message");
            User user = call.userOrNull();
            if (user == null) user = server.userForToken(call.str("userId"));
            if (user == null) throw new ApiError(401, "请先登录");
            Conversation conversation = conversation(user, call.str("conversationId"));
            String reply = answer(message);
            JsonObject saved;
            synchronized (conversation) {
                conversation.messages.add(turn("user", message));
                saved = turn("assistant", reply);
                conversation.messages.add(saved);
                if (conversation.title.isEmpty()) conversation.title = message.length() > 20 ? message.substring(0, 20) : message;
                conversation.updatedAt = System.currentTimeMillis();
            }
            call.ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            call.ex.getResponseHeaders().set("Cache-Control", "no-cache");
            call.ex.getResponseHeaders().set("Connection", "close");
            call.ex.sendResponseHeaders(200, 0);
            try (OutputStream out = call.ex.getResponseBody()) {
                event(out, Map.of("type", "status", "name", "resource_analysis"));
                if (DAYS.matcher(message).find()) event(out, Map.of("type", "status", "name", "itinerary_planning"));
                for (String line : reply.split("(?<=\n)")) event(out, Map.of("type", "token", "content", line));
                event(out, Map.of("type", "message_saved", "messageId", saved.get("id").getAsString()));
                event(out, Map.of("type", "done"));
            }
            return Call.RAW;
        });
        server.api("POST", "Travel/AIAssistant/v2/Chat", call -> {
            User user = call.user();
            status(user, 1000); // reading the question
            String message = "";
            for (JsonElement item : call.obj().getAsJsonArray("items")) {
                if ("user".equals(item.getAsJsonObject().get("role").getAsString())) message = item.getAsJsonObject().get("content").getAsString();
            }
            status(user, 1001); // finding places
            Outline outline = outline(message);
            JsonObject result = new JsonObject();
            if (outline != null) {
                status(user, 1002); // planning the days
                result.addProperty("planName", outline.place + outline.days + "日游");
                result.addProperty("totalDay", outline.days);
                JsonArray trips = new JsonArray();
                for (int day = 1; day <= outline.days; day++) {
                    JsonObject trip = new JsonObject();
                    trip.addProperty("day", day);
                    JsonArray places = new JsonArray();
                    for (String stop : outline.day(day)) {
                        JsonObject place = new JsonObject();
                        place.addProperty("address", stop);
                        place.addProperty("city", outline.place);
                        places.add(place);
                    }
                    trip.add("addressInfo", places);
                    trips.add(trip);
                }
                result.add("trips", trips);
            }
            status(user, 1003); // finishing
            result.addProperty("content", answer(message));
            JsonObject data = new JsonObject();
            data.addProperty("compliant", 0);
            data.add("result", result);
            return data;
        });
    }

    private Conversation conversation(User user, String id) {
        if (id != null && !id.isEmpty()) {
            Conversation known = conversations.get(id);
            if (known != null && !known.userId.equals(user.userId)) throw new ApiError(403, "会话不属于此用户");
            if (known != null) return known;
        }
        Conversation conversation = new Conversation();
        conversation.id = id != null && !id.isEmpty() ? id : UUID.randomUUID().toString().replace("-", "");
        conversation.userId = user.userId;
        conversation.createdAt = conversation.updatedAt = System.currentTimeMillis();
        conversations.put(conversation.id, conversation);
        return conversation;
    }

    /** Tells the asker the planner's step over the hub (AIChatStatusChange: SignalRMegEntity text, the step as data.status). */
    private void status(User user, int step) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        data.addProperty("status", step);
        JsonObject message = new JsonObject();
        message.addProperty("userId", user.userId);
        message.addProperty("businessName", "AIChatStatusChange");
        message.add("data", data);
        server.hub().send(user.userId, "AIChatStatusChange", message.toString());
    }

    private static JsonObject turn(String role, String content) {
        JsonObject turn = new JsonObject();
        turn.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        turn.addProperty("role", role);
        turn.addProperty("content", content);
        turn.addProperty("createdAt", System.currentTimeMillis());
        return turn;
    }

    private void event(OutputStream out, Map<String, String> frame) throws IOException {
        out.write(("data: " + server.gson.toJson(frame) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** The planner: "成都3天，宽窄巷子、武侯祠" gives three days in 成都 with the two places spread over them. */
    static String answer(String message) {
        Outline outline = outline(message);
        if (outline == null) {
            return "替身服务器没有 AI，无法回答：「" + message.trim() + "」。\n写出目的地和天数（例如“成都3天”）可得到一份按天的行程大纲。";
        }
        StringBuilder text = new StringBuilder(outline.place + " " + outline.days + " 天行程大纲（替身服务器按你的消息排出，非 AI）\n");
        for (int day = 1; day <= outline.days; day++) {
            List<String> todo = outline.day(day);
            text.append("第").append(day).append("天：").append(todo.isEmpty() ? outline.place + "自由活动" : String.join("、", todo)).append('\n');
        }
        return text.toString();
    }

    /** A message read as a trip: its place, day count and the places listed after the day count. */
    static final class Outline {
        String place = "目的地";
        int days;
        final List<String> stops = new ArrayList<>();

        /** The listed places of a day (1-based), spread over the days in order, as evenly as they divide. */
        List<String> day(int day) {
            return stops.subList((day - 1) * stops.size() / days, day * stops.size() / days);
        }
    }

    /** The message's outline, or null when it names no day count. */
    static Outline outline(String message) {
        Matcher days = DAYS.matcher(message);
        if (!days.find()) return null;
        Outline outline = new Outline();
        outline.days = Math.min(Math.max(dayCount(days.group(1)), 1), 30);
        Matcher latin = LATIN_PLACE.matcher(message);
        Matcher han = HAN_PLACE.matcher(message.substring(0, days.start()).replaceAll("[\\s想要去到在玩游我们的]+$", ""));
        if (latin.find()) {
            outline.place = latin.group(1);
        } else if (han.find()) {
            // The place follows the last word that leads up to it ("帮我规划重庆" -> "重庆").
            String run = han.group(1);
            int cut = -1;
            for (char marker : LEADS.toCharArray()) cut = Math.max(cut, run.lastIndexOf(marker));
            outline.place = run.length() - cut - 1 >= 2 ? run.substring(cut + 1) : run;
        }
        for (String piece : message.substring(days.end()).split("[，,、；;。:：]+|和|\\band\\b")) {
            String stop = piece.replaceAll("^(游|玩|行|的|去|逛|看)+", "").trim();
            if (!stop.isEmpty() && !stop.contains(outline.place)) outline.stops.add(stop);
        }
        return outline;
    }

    private static int dayCount(String text) {
        if (Character.isDigit(text.charAt(0))) return Integer.parseInt(text);
        int value = 0;
        for (char c : text.replace('两', '二').toCharArray()) {
            value = c == '十' ? Math.max(value, 1) * 10 : value + CN_DIGITS.indexOf(c) + 1;
        }
        return value;
    }
    /**
     * Travel/AIAssistant/AddPlanAndLocation: a new plan of the caller from the assistant's trip
     * (plan: AICreatePlanEntity fields) with its places as place cards (locations.items), as
     * Travel/Plan/Add and TripLocation/v2/AddOrUpdate keep them; answers AICreateResult.
     */
    private Object addPlanAndLocations(Call call) {
        User user = call.user();
        JsonObject req = call.obj();
        JsonObject fields = req.getAsJsonObject("plan");
        if (fields == null || !fields.has("desc")) throw new ApiError(400, "缺少参数 plan");
        String planId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        JsonObject plan = new JsonObject();
        plan.addProperty("id", planId);
        plan.addProperty("userId", user.id());
        int days = Math.max(1, fields.has("totalDays") ? fields.get("totalDays").getAsInt() : 1);
        String desc = fields.has("desc") ? fields.get("desc").getAsString() : "";
        String city = fields.has("city") ? fields.get("city").getAsString() : "";
        // Named as Travel/Plan/Add names a plan; the smart-create screens send the name typed as city, with an empty desc.
        plan.addProperty("desc", PlanRoutes.name(desc.isBlank() ? city : desc, fields.has("travelCity") ? fields.get("travelCity").getAsString() : null, city, days));
        plan.addProperty("totalDays", days);
        for (String key : new String[]{"startDate", "endDate", "city", "travelCity", "timeZoneId"}) if (fields.has(key)) plan.add(key, fields.get(key));
        plan.addProperty("createTime", now);
        plan.addProperty("updateTime", now);
        plan.addProperty("teamSize", 1);
        plan.addProperty("userIdList", user.id());
        JsonObject owner = new JsonObject();
        owner.addProperty("planId", planId);
        owner.addProperty("userId", user.id());
        owner.addProperty("nickName", user.nickName == null ? "" : user.nickName);
        owner.addProperty("avatar", user.avatar == null ? "" : user.avatar);
        owner.addProperty("operabilityType", 0);
        owner.addProperty("status", 1);
        JsonArray members = new JsonArray();
        members.add(owner);
        plan.add("planTeamMemberInfos", members);
        server.plans.plans.put(planId, plan);
        JsonArray saved = new JsonArray();
        JsonObject locations = req.getAsJsonObject("locations");
        if (locations != null) {
            for (JsonElement item : locations.getAsJsonArray("items")) {
                JsonObject card = item.getAsJsonObject().deepCopy();
                String id = UUID.randomUUID().toString();
                card.addProperty("id", id);
                card.addProperty("planId", planId);
                card.addProperty("userId", user.id());
                card.addProperty("scheduleType", 1);
                card.addProperty("updateTime", now);
                server.plans.cards.put(id, card);
                JsonObject info = new JsonObject();
                info.addProperty("id", id);
                info.addProperty("arrRecordId", "");
                info.addProperty("depRecordId", "");
                saved.add(info);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("planId", planId);
        result.add("locationsInfo", saved);
        result.add("remarksIds", new JsonArray());
        return result;
    }
}
