/*
 * Stand-in for the app's backend, for local runs and tests: sharing a plan with members. A plan
 * is opened to others by Travel/Plan/Share (shareType 2); QRCode/GenerateCode keeps the invite
 * content under a new code; PlanTeam/Join, Exit and RemoveMember change the plan's
 * planTeamMemberInfos (PlanRoutes' state) and its teamSize. TravelReport/Add keeps a user's report
 * of a plan or itinerary with its reasons (reports()). v1/routebook/* (the assistant's base URL)
 * makes a plan's road book from the schedule items chosen, within the caller's allowance (free users
 * one plan), and lays it out by day: each spot with its position and a picture of it, a plain card
 * this server draws (GET /routebook/...). PubTravelPlan/* keeps each owner's publications of plans
 * (PublishEntity fields): one sent waits in review (status 0; nobody reviews here), hiding one takes
 * it offline (status 3), showing it lists it again (status 1); PageList filters by status.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.User;

final class ShareRoutes {
    private final StubServer server;
    private final PlanRoutes planRoutes;
    private final ChatRoutes chat;
    /** invite code -> the content it was made for (a QRCodeJsonEntity as JSON). */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final AtomicLong nextCode = new AtomicLong(100000);
    /** Each report as sent: planId, the reporting userId, content (the reasons as a JSON list). */
    final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    /** planId -> its road book (RoadBook fields). */
    final Map<String, JsonObject> roadBooks = new ConcurrentHashMap<>();
    /** Plans a free user may have road books made for; members get MEMBER_ROAD_BOOKS. */
    static final int FREE_ROAD_BOOKS = 1;
    static final int MEMBER_ROAD_BOOKS = 20;
    static final int MAX_ROAD_BOOK_SPOTS = 30;

    /** planId -> its publication (PublishEntity fields). */
    final Map<String, JsonObject> publications = new ConcurrentHashMap<>();
    static final int PUBLICATIONS_PAGE = 20;

    ShareRoutes(StubServer server, PlanRoutes planRoutes, ChatRoutes chat) {
        this.server = server;
        this.planRoutes = planRoutes;
        this.chat = chat;
    }

    void register() {
        server.api("POST", "Travel/Plan/Share", call -> {
            JsonObject plan = owned(call.user(), call.required("id"));
            plan.addProperty("shareType", 2);
            return plan.get("id").getAsString();
        });
        server.api("POST", "QRCode/GenerateCode", call -> {
            call.user();
            String code = String.valueOf(nextCode.incrementAndGet());
            codes.put(code, call.required("content"));
            JsonObject result = new JsonObject();
            result.addProperty("code", code);
            return result;
        });
        server.api("POST", "Travel/PlanTeam/Join", call -> {
            User user = call.user();
            JsonObject plan = plan(call.required("planId"));
            if (plan.get("shareType") == null || plan.get("shareType").getAsInt() != 2) throw new ApiError(403, "该计划未开启分享");
            synchronized (plan) {
                if (member(plan, user.userId) == null) {
                    JsonObject member = new JsonObject();
                    member.addProperty("planId", plan.get("id").getAsString());
                    member.addProperty("userId", user.userId);
                    member.addProperty("nickName", user.nickName == null ? "" : user.nickName);
                    member.addProperty("avatar", user.avatar == null ? "" : user.avatar);
                    member.addProperty("operabilityType", 1);
                    member.addProperty("status", 1);
                    member.addProperty("createTime", System.currentTimeMillis());
                    plan.getAsJsonArray("planTeamMemberInfos").add(member);
                    recount(plan);
                    server.pushes.team(user, plan, member, "JoinTeam");
                }
            }
            chat.join(plan.get("id").getAsString(), user.userId);
            return plan.get("id").getAsString();
        });
        server.api("POST", "Travel/PlanTeam/Exit", call -> {
            User user = call.user();
            JsonObject plan = plan(call.required("planId"));
            if (user.userId.equals(plan.get("userId").getAsString())) throw new ApiError(403, "创建者不能退出计划");
            return remove(user, plan, user.userId, "ExitTeam");
        });
        server.api("POST", "TravelReport/Add", call -> {
            User user = call.user();
            JsonObject report = new JsonObject();
            report.addProperty("planId", call.required("planId"));
            report.addProperty("userId", user.userId);
            report.addProperty("content", call.required("content"));
            report.addProperty("createTime", System.currentTimeMillis());
            reports.add(report);
            return true;
        });
        server.api("POST", "v1/routebook/detail", call -> {
            User user = call.user();
            JsonObject plan = plan(call.required("planId"));
            if (!PlanRoutes.isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
            JsonObject book = roadBooks.get(plan.get("id").getAsString());
            if (book != null) return book;
            book = new JsonObject();
            book.addProperty("planId", plan.get("id").getAsString());
            book.addProperty("userId", user.userId);
            book.addProperty("status", 0);
            book.add("config", roadBookConfig(user));
            return book;
        });
        server.api("POST", "v1/routebook/create", call -> {
            User user = call.user();
            JsonObject plan = plan(call.required("planId"));
            if (!PlanRoutes.isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
            String planId = plan.get("id").getAsString();
            JsonObject config = roadBookConfig(user);
            if (!roadBooks.containsKey(planId) && config.get("remainingPlanCount").getAsInt() <= 0) throw new ApiError(403, "路书生成次数已用完");
            JsonArray ids = call.obj().has("detailsIds") ? call.obj().getAsJsonArray("detailsIds") : new JsonArray();
            if (ids.isEmpty() || ids.size() > MAX_ROAD_BOOK_SPOTS) throw new ApiError(400, "请选择1到" + MAX_ROAD_BOOK_SPOTS + "个地点");
            List<JsonObject> spots = new java.util.ArrayList<>();
            for (var id : ids) {
                JsonObject card = planRoutes.cards.get(id.getAsString());
                if (card == null || !planId.equals(card.get("planId").getAsString())) throw new ApiError(404, "地点不存在");
                spots.add(card);
            }
            spots.sort(java.util.Comparator.<JsonObject>comparingInt(c -> c.get("day").getAsInt()).thenComparingInt(c -> c.get("sort").getAsInt()));
            String bookId = java.util.UUID.randomUUID().toString();
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonObject card : spots) {
                if (day == null || day.get("day").getAsInt() != card.get("day").getAsInt()) {
                    day = new JsonObject();
                    day.addProperty("day", card.get("day").getAsInt());
                    day.add("items", new JsonArray());
                    days.add(day);
                }
                JsonObject record = card.has("record") && card.get("record").isJsonObject() ? card.getAsJsonObject("record") : new JsonObject();
                JsonObject spot = new JsonObject();
                spot.addProperty("day", card.get("day").getAsInt());
                spot.addProperty("name", card.has("name") ? card.get("name").getAsString() : "");
                spot.addProperty("imageType", "scenic");
                spot.addProperty("url", call.origin() + "/routebook/" + bookId + "/" + card.get("id").getAsString() + ".png");
                spot.addProperty("width", SPOT_WIDTH);
                spot.addProperty("height", SPOT_HEIGHT);
                for (String key : new String[]{"lat", "lon"}) spot.addProperty(key, record.has(key) ? record.get(key).getAsDouble() : 0);
                spot.addProperty("poiid", card.get("id").getAsString());
                spot.addProperty("sort", day.getAsJsonArray("items").size());
                day.getAsJsonArray("items").add(spot);
            }
            JsonObject about = new JsonObject();
            about.addProperty("planId", planId);
            about.addProperty("planName", plan.get("desc").getAsString());
            about.addProperty("days", plan.get("totalDays").getAsInt());
            about.addProperty("poiCount", spots.size());
            JsonObject content = new JsonObject();
            content.add("days", days);
            content.add("plan", about);
            JsonObject book = new JsonObject();
            book.addProperty("routebookId", bookId);
            book.addProperty("planId", planId);
            book.addProperty("userId", user.userId);
            book.add("detailsIds", ids);
            book.addProperty("count", spots.size());
            book.add("contentJson", content);
            book.addProperty("status", 2);
            roadBooks.put(planId, book);
            book.add("config", roadBookConfig(user));
            return book;
        });
        // A spot's picture: a plain card in a colour taken from the spot, as the road book lays it out.
        server.route("GET", "/routebook/{*}", call -> {
            String[] path = call.ex.getRequestURI().getPath().split("/"); // "", "routebook", book id, "<card id>.png"
            boolean known = false;
            for (JsonObject book : roadBooks.values()) {
                if (path.length == 4 && book.get("routebookId").getAsString().equals(path[2]) && book.getAsJsonArray("detailsIds").toString().contains("\"" + path[3].replace(".png", "") + "\"")) known = true;
            }
            if (!known) call.reply(404, "text/plain", "no such picture".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            else call.reply(200, "image/png", solidPng(SPOT_WIDTH, SPOT_HEIGHT, 0x404040 | (path[3].hashCode() & 0x7f7f7f)));
            return StubServer.Call.RAW;
        });
        // The cities of a plan's places, hotels and journeys (PlanCityEntity), offered for its publication.
        server.api("POST", "Travel/TravelRecord/GetAllCity", call -> {
            JsonObject plan = plan(call.required("id"));
            if (!PlanRoutes.isMember(plan, call.user().userId)) throw new ApiError(404, "计划不存在");
            java.util.Set<String> cities = new java.util.LinkedHashSet<>();
            List<JsonObject> cards = new java.util.ArrayList<>();
            for (JsonObject card : planRoutes.cards.values()) if (plan.get("id").equals(card.get("planId"))) cards.add(card);
            cards.sort(java.util.Comparator.<JsonObject>comparingInt(c -> c.get("day").getAsInt()).thenComparingInt(c -> c.get("sort").getAsInt()));
            for (JsonObject card : cards) {
                for (String key : new String[]{"record", "depRecord", "arrRecord"}) {
                    if (!card.has(key) || !card.get(key).isJsonObject()) continue;
                    JsonObject record = card.getAsJsonObject(key);
                    if (record.has("cityName") && !record.get("cityName").isJsonNull() && !record.get("cityName").getAsString().isBlank()) cities.add(record.get("cityName").getAsString());
                }
            }
            JsonObject answer = new JsonObject();
            JsonArray places = new JsonArray();
            cities.forEach(places::add);
            answer.add("places", places);
            return answer;
        });
        server.api("POST", "PubTravelPlan/Publish", call -> publish(call, true));
        server.api("POST", "PubTravelPlan/Update", call -> publish(call, false));
        server.api("POST", "PubTravelPlan/GetById", call -> {
            JsonObject publication = publications.get(call.required("planId"));
            if (publication == null || !call.user().userId.equals(publication.get("userId").getAsString())) throw new ApiError(404, "未发布");
            return publication;
        });
        server.api("POST", "PubTravelPlan/PageList", call -> {
            String userId = call.str("userId") != null ? call.str("userId") : call.user().userId;
            int pageNo = Math.max(1, Integer.parseInt(call.str("pageNo") == null ? "1" : call.str("pageNo")));
            List<JsonObject> mine = new java.util.ArrayList<>();
            String status = call.str("status");
            for (JsonObject publication : publications.values()) {
                if (!userId.equals(publication.get("userId").getAsString()) || status != null && !status.equals(publication.get("status").getAsString())) continue;
                // Another user's page shows only what is listed.
                if (userId.equals(call.user().userId) || publication.get("enable").getAsBoolean() && publication.get("status").getAsInt() == 1) mine.add(publication);
            }
            mine.sort(java.util.Comparator.comparingLong((JsonObject p) -> p.get("updateTime").getAsLong()).reversed());
            JsonArray items = new JsonArray();
            for (int i = (pageNo - 1) * PUBLICATIONS_PAGE; i < Math.min(mine.size(), pageNo * PUBLICATIONS_PAGE); i++) items.add(mine.get(i));
            JsonObject page = new JsonObject();
            page.addProperty("isEnd", pageNo * PUBLICATIONS_PAGE >= mine.size());
            page.add("items", items);
            page.addProperty("totalCount", mine.size());
            return page;
        });
        server.api("POST", "PubTravelPlan/EnableOrDisable", call -> {
            JsonObject publication = publications.get(call.required("planId"));
            if (publication == null || !call.user().userId.equals(publication.get("userId").getAsString())) throw new ApiError(404, "未发布");
            boolean enable = Boolean.parseBoolean(call.required("enable"));
            publication.addProperty("enable", enable);
            publication.addProperty("status", enable ? 1 : 3);
            publication.addProperty("updateTime", System.currentTimeMillis());
            return publication;
        });
        // The app names the publication by its plan's id.
        server.api("POST", "PubTravelPlan/Delete", call -> {
            JsonObject publication = publications.get(call.required("id"));
            if (publication == null || !call.user().userId.equals(publication.get("userId").getAsString())) throw new ApiError(404, "未发布");
            publications.remove(publication.get("planId").getAsString());
            return true;
        });
        server.api("POST", "Travel/PlanTeam/RemoveMember", call -> {
            JsonObject plan = owned(call.user(), call.required("planId"));
            String userId = call.required("userId");
            if (userId.equals(plan.get("userId").getAsString())) throw new ApiError(403, "不能移除创建者");
            return remove(call.user(), plan, userId, "RemoveFromTeam");
        });
    }

    /** A plan's publication as sent (planId, cities: the topic ids, places, img), made or updated. */
    private JsonObject publish(StubServer.Call call, boolean first) {
        JsonObject plan = owned(call.user(), call.required("planId"));
        String img = call.required("img");
        String planId = plan.get("id").getAsString();
        JsonObject publication = publications.get(planId);
        if (first && publication != null) throw new ApiError(400, "该计划已发布");
        if (!first && publication == null) throw new ApiError(404, "未发布");
        if (publication == null) {
            publication = new JsonObject();
            publication.addProperty("id", java.util.UUID.randomUUID().toString());
            publication.addProperty("planId", planId);
            publication.addProperty("userId", plan.get("userId").getAsString());
            publication.addProperty("enable", true);
            publication.addProperty("failReason", "");
        }
        publication.addProperty("status", 0); // each version sent waits in review
        publication.addProperty("planName", plan.get("desc").getAsString());
        publication.addProperty("img", img);
        JsonObject body = call.obj();
        publication.add("places", body.has("places") ? body.get("places") : new JsonArray());
        JsonArray topics = new JsonArray();
        if (body.has("cities")) {
            for (var id : body.getAsJsonArray("cities")) {
                JsonObject topic = new JsonObject();
                topic.add("id", id);
                topics.add(topic);
            }
        }
        publication.add("topics", topics);
        publication.addProperty("updateTime", System.currentTimeMillis());
        publications.put(planId, publication);
        return publication;
    }

    static final int SPOT_WIDTH = 320;
    static final int SPOT_HEIGHT = 200;

    /** A PNG of one colour (8-bit RGB, no filter). */
    static byte[] solidPng(int width, int height, int rgb) throws java.io.IOException {
        byte[] rows = new byte[(width * 3 + 1) * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int at = y * (width * 3 + 1) + 1 + x * 3;
                rows[at] = (byte) (rgb >> 16);
                rows[at + 1] = (byte) (rgb >> 8);
                rows[at + 2] = (byte) rgb;
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream zip = new java.util.zip.DeflaterOutputStream(data)) {
            zip.write(rows);
        }
        chunk(png, "IDAT", data.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream png, String type, byte[] data) throws java.io.IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        png.write(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The caller's road book allowance (RoadBookConfig fields): plans with a road book of the plans allowed. */
    private JsonObject roadBookConfig(User user) {
        int made = 0;
        for (JsonObject book : roadBooks.values()) if (user.userId.equals(book.get("userId").getAsString())) made++;
        int allowed = user.userInfo.proExpireTime > System.currentTimeMillis() ? MEMBER_ROAD_BOOKS : FREE_ROAD_BOOKS;
        JsonObject config = new JsonObject();
        config.addProperty("createdCount", made);
        config.addProperty("maxCountPerPlan", 1);
        config.addProperty("maxDetailCount", MAX_ROAD_BOOK_SPOTS);
        config.addProperty("maxPlanCount", allowed);
        config.addProperty("remainingPlanCount", Math.max(0, allowed - made));
        return config;
    }

    /** The member leaves the plan (ExitTeam) or its owner removes them (RemoveFromTeam); the plan's members and they are told. */
    private String remove(User by, JsonObject plan, String userId, String businessName) {
        synchronized (plan) {
            JsonObject member = member(plan, userId);
            if (member == null) throw new ApiError(404, "成员不存在");
            plan.getAsJsonArray("planTeamMemberInfos").remove(member);
            recount(plan);
            server.pushes.team(by, plan, member, businessName);
        }
        chat.leave(plan.get("id").getAsString(), userId);
        return plan.get("id").getAsString();
    }

    private JsonObject plan(String id) {
        JsonObject plan = planRoutes.plans.get(id);
        if (plan == null) throw new ApiError(404, "计划不存在");
        return plan;
    }

    private JsonObject owned(User user, String id) {
        JsonObject plan = plan(id);
        if (!user.userId.equals(plan.get("userId").getAsString())) throw new ApiError(403, "只有创建者可以操作");
        return plan;
    }

    private static JsonObject member(JsonObject plan, String userId) {
        for (var member : plan.getAsJsonArray("planTeamMemberInfos")) {
            if (userId.equals(member.getAsJsonObject().get("userId").getAsString())) return member.getAsJsonObject();
        }
        return null;
    }

    private static void recount(JsonObject plan) {
        JsonArray members = plan.getAsJsonArray("planTeamMemberInfos");
        StringBuilder ids = new StringBuilder();
        for (var member : members) ids.append(ids.length() == 0 ? "" : ",").append(member.getAsJsonObject().get("userId").getAsString());
        plan.addProperty("teamSize", members.size());
        plan.addProperty("userIdList", ids.toString());
        plan.addProperty("updateTime", System.currentTimeMillis());
    }
}
