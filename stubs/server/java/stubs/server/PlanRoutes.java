/*
 * Stand-in for the app's backend, for local runs and tests: trip plans (Travel/Plan/*). Plans are
 * kept in memory by id with their members; each call reads or changes them as its request says.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.User;

final class PlanRoutes {
    private final StubServer server;
    /** id -> plan (PlanDetailEntity fields, members in planTeamMemberInfos). */
    final Map<String, JsonObject> plans = new ConcurrentHashMap<>();

    PlanRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        registerTrips();
        server.api("POST", "Travel/Plan/Add", call -> {
            int days = Integer.parseInt(call.required("totalDays"));
            JsonObject plan = add(call.user(), name(call.str("desc"), call.str("travelCity"), call.str("city"), days), days);
            for (String key : new String[]{"startDate", "endDate"}) plan.addProperty(key, Long.parseLong(orZero(call.str(key))));
            for (String key : new String[]{"cover", "city", "travelCity", "timeZoneId"}) plan.addProperty(key, call.str(key));
            server.pushes.plan(call.user(), plan, "AddTravelPlan");
            return plan.get("id").getAsString();
        });
        server.api("POST", "Travel/Plan/Get", call -> {
            User user = call.user();
            JsonArray list = new JsonArray();
            for (JsonObject plan : plans.values()) if (isMember(plan, user.userId)) list.add(plan);
            return list;
        });
        server.api("POST", "Travel/Plan/GetById", call -> {
            User user = call.user();
            JsonObject plan = plans.get(call.required("id"));
            // A shared plan (shareType 2) is shown to whoever holds its invite, so they may join it.
            if (plan == null || !isMember(plan, user.userId) && !(plan.has("shareType") && plan.get("shareType").getAsInt() == 2)) throw new ApiError(404, "计划不存在");
            return plan;
        });
        server.api("POST", "Travel/Plan/Delete", call -> {
            User user = call.user();
            for (var id : call.obj().getAsJsonArray("ids")) {
                JsonObject plan = plans.get(id.getAsString());
                if (plan == null || !user.userId.equals(plan.get("userId").getAsString())) throw new ApiError(404, "计划不存在");
                plans.remove(id.getAsString());
                server.pushes.plan(user, plan, "DeleteTravelPlan");
            }
            return null;
        });
        server.api("POST", "Travel/Plan/Update", call -> {
            User user = call.user();
            JsonObject body = call.obj();
            JsonObject plan = plans.get(body.get("id").getAsString());
            if (plan == null || !isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
            for (String key : new String[]{"desc", "cover", "startDate", "endDate", "totalDays", "shareType", "city", "travelCity", "timeZoneId", "transportPreference", "theme", "themeColor"}) {
                if (body.has(key) && !body.get(key).isJsonNull()) plan.add(key, body.get(key));
            }
            // Cards on the days the plan no longer has go with them.
            int days = plan.get("totalDays").getAsInt();
            cards.values().removeIf(card -> plan.get("id").getAsString().equals(card.get("planId").getAsString()) && card.get("day").getAsInt() > days && card.get("day").getAsInt() != 9999);
            plan.addProperty("updateTime", System.currentTimeMillis());
            server.pushes.plan(user, plan, "UpdateTravelPlan");
            return null;
        });
        // Form: planId, userId; a plan of the user's with the plan's name, dates, cities and cards; answers its id.
        server.api("POST", "Travel/Plan/CopyPlan", call -> {
            User user = call.user();
            JsonObject plan = plans.get(call.required("planId"));
            if (plan == null || !isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
            JsonObject copy = add(user, plan.get("desc").getAsString(), plan.get("totalDays").getAsInt());
            String id = copy.get("id").getAsString();
            for (String key : new String[]{"cover", "startDate", "endDate", "city", "travelCity", "timeZoneId", "transportPreference", "theme", "themeColor"}) {
                if (plan.has(key)) copy.add(key, plan.get(key).deepCopy());
            }
            copy.add("originalPlanId", plan.get("id"));
            for (JsonObject card : new java.util.ArrayList<>(cards.values())) {
                if (!plan.get("id").equals(card.get("planId"))) continue;
                JsonObject copied = card.deepCopy();
                copied.addProperty("id", UUID.randomUUID().toString());
                copied.addProperty("planId", id);
                copied.addProperty("userId", user.userId);
                cards.put(copied.get("id").getAsString(), copied);
            }
            server.pushes.plan(user, copy, "AddTravelPlan");
            return id;
        });
        // Form: id; the plan gets a day at its end (and its dates a day more); answers the plan.
        server.api("POST", "Travel/Plan/AddDay", call -> {
            JsonObject plan = plans.get(call.required("id"));
            if (plan == null || !isMember(plan, call.user().userId)) throw new ApiError(404, "计划不存在");
            plan.addProperty("totalDays", plan.get("totalDays").getAsInt() + 1);
            if (plan.has("endDate") && plan.get("startDate").getAsLong() > 0) plan.addProperty("endDate", plan.get("endDate").getAsLong() + 86_400_000L);
            plan.addProperty("updateTime", System.currentTimeMillis());
            server.pushes.plan(call.user(), plan, "UpdateTravelPlan");
            return plan;
        });
        // Form: id, budgetAmount; answers the plan's id.
        server.api("POST", "Travel/Plan/UpdateTravelPlanBudgetAmount", call -> {
            JsonObject plan = plans.get(call.required("id"));
            if (plan == null || !isMember(plan, call.user().userId)) throw new ApiError(404, "计划不存在");
            plan.addProperty("budgetAmount", Double.parseDouble(call.required("budgetAmount")));
            plan.addProperty("updateTime", System.currentTimeMillis());
            server.pushes.plan(call.user(), plan, "UpdateTravelPlanBudgetAmount");
            return plan.get("id").getAsString();
        });
        // Body: id, mileage (the distance of the plan's trips the app measured).
        server.api("POST", "Travel/Plan/UpdateTravePlanMileage", call -> {
            JsonObject plan = plans.get(call.required("id"));
            if (plan == null || !isMember(plan, call.user().userId)) throw new ApiError(404, "计划不存在");
            plan.add("mileage", call.obj().get("mileage"));
            return null;
        });
    }

    /**
     * The plan's name: the desc sent, or for an empty one the name the app gives such a plan (its
     * cities' names and days, "杭州3日游"; one too long for the app's 25 characters, or with no city, "我的旅行").
     */
    static String name(String desc, String travelCity, String city, int days) {
        if (desc != null && !desc.isBlank()) return desc.trim();
        StringBuilder cities = new StringBuilder();
        try {
            for (var area : com.google.gson.JsonParser.parseString(travelCity).getAsJsonArray()) cities.append(area.getAsJsonObject().get("name").getAsString());
        } catch (RuntimeException e) {
            // No city list, or not one the picker gives: the plan's city names it.
        }
        if (cities.length() == 0 && city != null) cities.append(city.replaceAll("[\\[\\]\",]", ""));
        String name = cities + "" + Math.max(1, days) + "日游";
        return cities.length() == 0 || name.length() > 25 ? "我的旅行" : name;
    }

    /** A new plan of the user's, with the user as its owner (PlanDetailEntity fields). */
    JsonObject add(User user, String desc, int totalDays) {
        JsonObject plan = new JsonObject();
        String id = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        plan.addProperty("id", id);
        plan.addProperty("userId", user.userId);
        plan.addProperty("desc", desc);
        plan.addProperty("totalDays", Math.max(1, totalDays));
        plan.addProperty("createTime", now);
        plan.addProperty("updateTime", now);
        plan.addProperty("teamSize", 1);
        plan.addProperty("userIdList", user.userId);
        JsonArray members = new JsonArray();
        JsonObject owner = new JsonObject();
        owner.addProperty("planId", id);
        owner.addProperty("userId", user.userId);
        owner.addProperty("nickName", user.nickName == null ? "" : user.nickName);
        owner.addProperty("avatar", user.avatar == null ? "" : user.avatar);
        owner.addProperty("operabilityType", 0);
        owner.addProperty("status", 1);
        members.add(owner);
        plan.add("planTeamMemberInfos", members);
        plans.put(id, plan);
        return plan;
    }

    /** Puts a place card with the name on the plan's day, after the day's other cards. */
    void addPlace(JsonObject plan, int day, String name) {
        JsonObject card = new JsonObject();
        String planId = plan.get("id").getAsString();
        int sort = (int) cards.values().stream().filter(c -> planId.equals(c.get("planId").getAsString()) && c.get("day").getAsInt() == day).count();
        card.addProperty("id", UUID.randomUUID().toString());
        card.addProperty("planId", planId);
        card.addProperty("userId", plan.get("userId").getAsString());
        card.addProperty("day", day);
        card.addProperty("sort", sort);
        card.addProperty("name", name);
        card.addProperty("scheduleType", 1);
        card.addProperty("updateTime", System.currentTimeMillis());
        cards.put(card.get("id").getAsString(), card);
    }

    static boolean isMember(JsonObject plan, String userId) {
        for (var member : plan.getAsJsonArray("planTeamMemberInfos")) {
            if (userId.equals(member.getAsJsonObject().get("userId").getAsString())) return true;
        }
        return false;
    }

    private static String orZero(String value) {
        return value == null || value.isBlank() ? "0" : value;
    }

    // ── Trips: the cards of a plan's days (places, hotels, traffic, image-text notes) ──────────
    // Each card is kept by id with its planId, day and sort; scheduleType names its kind as the
    // app's TravelDetailsMapper reads it (0 traffic, 1 place, 2 hotel, 3 image-text, 4 city walk).

    /** card id -> card (the kind's entity fields plus planId, day, sort, scheduleType). */
    final Map<String, JsonObject> cards = new ConcurrentHashMap<>();
    private static final String[] KIND_LISTS = {"tripTrafficInfo", "tripLocationInfo", "tripHotelInfo", "tripImageTextRemarksInfo", "tripCityWalkInfo"};
    /** The kinds as the change pushes name them ("AddTripTraffic", "DeleteTripHotel", ...). */
    private static final String[] KIND_NAMES = {"TripTraffic", "TripLocation", "TripHotel", "TripImageTextRemarks", "TripCityWalk"};

    private void registerTrips() {
        server.api("POST", "Travel/Plan/GetDetails", call -> details(call.user(), call.obj().getAsJsonArray("planIds")));
        // Form: id; a plan opened to others (shareType 2) or the user's own, with its owner's name and cards (SharePlanDetailsResult).
        server.api("POST", "Travel/Plan/GetSharePreview", call -> {
            User user = call.user();
            JsonObject plan = plans.get(call.required("id"));
            if (plan == null || !isMember(plan, user.userId) && !(plan.has("shareType") && plan.get("shareType").getAsInt() == 2)) throw new ApiError(404, "计划不存在");
            JsonObject preview = new JsonObject();
            for (String key : new String[]{"id", "desc", "startDate", "endDate", "mileage", "userId"}) if (plan.has(key)) preview.add(key, plan.get(key));
            preview.add("nickName", plan.getAsJsonArray("planTeamMemberInfos").get(0).getAsJsonObject().get("nickName"));
            JsonArray ids = new JsonArray();
            ids.add(plan.get("id"));
            preview.add("travelDetails", details(server.user(plan.get("userId").getAsString()), ids));
            return preview;
        });
        server.api("POST", "Travel/TripImageTextRemarks/AddOrUpdate", call -> saveCard(call, 3).get("id").getAsString());
        server.api("POST", "Travel/TripImageTextRemarks/Delete", call -> deleteCards(call));
        String[] kinds = {"TripTraffic", "TripLocation", "TripHotel"};
        for (int type = 0; type < kinds.length; type++) {
            int scheduleType = type;
            server.api("POST", "Travel/" + kinds[type] + "/v2/AddOrUpdate", call -> locationReq(saveCard(call, scheduleType)));
            server.api("POST", "Travel/" + kinds[type] + "/Delete", call -> deleteCards(call));
        }
        server.api("POST", "Travel/TripCityWalk/AddOrUpdate", call -> locationReq(saveCard(call, 4)));
        server.api("POST", "Travel/TripCityWalk/Delete", call -> deleteCards(call));
        for (String kind : new String[]{"TripHotel", "TripLocation"}) server.api("POST", "Travel/" + kind + "/CopyToDaysByDetailId", this::copyCard);
        server.api("POST", "Travel/TripDetails/UpdateSort", this::sortCards);
        server.api("POST", "Recommend/LocationRecommend/GetByCityAndPlan", this::fillDay);
        // The ways between a day's cards (TransportRecordEntity: mode, distance, time between two records), as the app computes them.
        server.api("POST", "Travel/TripTransportRecord/AddOrUpdate", call -> saveRoute(call.user(), call.obj()));
        server.api("POST", "Travel/TripTransportRecord/BatchAddOrUpdate", call -> {
            User user = call.user();
            JsonArray ids = new JsonArray();
            for (var item : call.obj().getAsJsonArray("items")) ids.add(saveRoute(user, item.getAsJsonObject()));
            return ids;
        });
        server.api("POST", "Travel/TripTransportRecord/Delete", call -> {
            User user = call.user();
            for (var id : call.obj().getAsJsonArray("items")) {
                JsonObject route = routes.get(id.getAsString());
                if (route != null && plans.containsKey(route.get("planId").getAsString()) && isMember(plans.get(route.get("planId").getAsString()), user.userId)) routes.remove(id.getAsString());
            }
            return null;
        });
        // One hotel put on several days (BatchLodgingInfo): a hotel card per item, on its day with its bills, in order.
        server.api("POST", "Travel/TripHotel/BatchAdd", call -> {
            JsonObject batch = call.obj();
            JsonArray answer = new JsonArray();
            for (var item : batch.getAsJsonArray("items")) {
                JsonObject card = batch.deepCopy();
                card.remove("items");
                for (var field : item.getAsJsonObject().entrySet()) card.add(field.getKey(), field.getValue());
                call.json = card;
                answer.add(locationReq(saveCard(call, 2)));
            }
            return answer;
        });
        // Places added together (a note's recognised places): each item is saved as a place card, in order.
        server.api("POST", "Travel/TripLocation/BatchAdd", call -> {
            JsonObject batch = call.obj();
            JsonArray answer = new JsonArray();
            for (var item : batch.getAsJsonArray("items")) {
                JsonObject card = item.getAsJsonObject().deepCopy();
                if (!card.has("planId") || card.get("planId").isJsonNull()) card.add("planId", batch.get("planId"));
                call.json = card;
                answer.add(locationReq(saveCard(call, 1)));
            }
            return answer;
        });
    }

    /** The cards and the lists of the plans the user is in (PlanDetailServerEntity fields), as GetDetails answers them. */
    private JsonObject details(User user, JsonArray planIds) {
        JsonObject details = new JsonObject();
        JsonArray rows = new JsonArray();
        for (String list : KIND_LISTS) details.add(list, new JsonArray());
        for (String list : new String[]{"billsInfo", "travelLuggageListInfo", "tripTransportRecordInfo", "userTravelMoodInfo"}) details.add(list, new JsonArray());
        for (var planId : planIds) {
            JsonObject plan = plans.get(planId.getAsString());
            if (plan == null || !isMember(plan, user.userId)) continue;
            for (JsonObject bill : server.bills.bills.values()) if (planId.getAsString().equals(bill.get("planId").getAsString())) details.getAsJsonArray("billsInfo").add(bill);
            for (JsonObject item : server.luggage.items.values()) if (planId.getAsString().equals(item.get("planId").getAsString())) details.getAsJsonArray("travelLuggageListInfo").add(item);
            for (JsonObject mood : server.maps.moods.values()) if (planId.getAsString().equals(mood.get("planId").getAsString())) details.getAsJsonArray("userTravelMoodInfo").add(mood);
            for (JsonObject route : routes.values()) if (planId.getAsString().equals(route.get("planId").getAsString())) details.getAsJsonArray("tripTransportRecordInfo").add(route);
            for (JsonObject card : cards.values()) {
                if (!planId.getAsString().equals(card.get("planId").getAsString())) continue;
                int type = card.get("scheduleType").getAsInt();
                details.getAsJsonArray(KIND_LISTS[type]).add(card);
                rows.add(detailRow(plan, card));
            }
        }
        details.add("travelTripDetailsInfo", rows);
        details.addProperty("isEnd", true);
        return details;
    }

    /** route id -> the way between two records of a plan (TransportRecordEntity fields). */
    final Map<String, JsonObject> routes = new ConcurrentHashMap<>();

    /** Stores the route under its id (a new one when it has none) in a plan the user is in; answers the id. */
    private String saveRoute(User user, JsonObject route) {
        JsonObject plan = plans.get(route.has("planId") && !route.get("planId").isJsonNull() ? route.get("planId").getAsString() : "");
        if (plan == null || !isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
        route = route.deepCopy();
        if (!route.has("id") || route.get("id").isJsonNull() || route.get("id").getAsString().isBlank()) route.addProperty("id", UUID.randomUUID().toString());
        route.addProperty("lastUpdateUserId", user.userId);
        route.addProperty("updateTime", System.currentTimeMillis());
        routes.put(route.get("id").getAsString(), route);
        return route.get("id").getAsString();
    }

    /** The travelTripDetailsInfo row (TravelDetailEntity fields) of a card. */
    private static JsonObject detailRow(JsonObject plan, JsonObject card) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", plan.get("userId").getAsString());
        row.addProperty("planId", card.get("planId").getAsString());
        row.addProperty("tripDetailId", card.get("id").getAsString());
        for (String key : new String[]{"day", "sort", "scheduleType", "updateTime"}) row.add(key, card.get(key));
        row.add("detailUpdateTime", card.get("updateTime"));
        return row;
    }

    /** Places filled into a day per one-click fill. */
    private static final int FILL_SIZE = 3;

    /**
     * One-click fill of a day: the places of the map stand-in's table in the asked city (cityCode, a
     * district code or the city's code) that the plan does not hold yet, nearest the asked position
     * first (else best scored), are added as place cards at the end of the day, FILL_SIZE at a time;
     * isEnd once the city has no more. Answers the added cards as GetDetails does.
     */
    private Object fillDay(StubServer.Call call) {
        User user = call.user();
        JsonObject plan = plans.get(call.required("planId"));
        if (plan == null || !isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
        String city = call.str("cityCode") == null ? "" : call.str("cityCode").replaceAll("0+$", "");
        if (city.isEmpty()) throw new ApiError(400, "缺少城市");
        int day = Integer.parseInt(call.required("day"));
        java.util.Set<String> held = new java.util.HashSet<>();
        for (JsonObject card : cards.values()) {
            if (card.get("planId").getAsString().equals(plan.get("id").getAsString()) && card.has("name")) held.add(card.get("name").getAsString());
        }
        java.util.List<String[]> found = new java.util.ArrayList<>();
        for (String[] place : AmapRoutes.PLACES) if (place[8].startsWith(city) && !held.contains(place[1])) found.add(place);
        String lat = call.str("lat"), lon = call.str("lon");
        found.sort(lat == null || lon == null
                ? java.util.Comparator.comparingDouble((String[] p) -> -Double.parseDouble(p[11]))
                : java.util.Comparator.comparingDouble((String[] p) -> Math.hypot(Double.parseDouble(p[9]) - Double.parseDouble(lat), Double.parseDouble(p[10]) - Double.parseDouble(lon))));
        JsonObject answer = new JsonObject();
        for (String list : KIND_LISTS) answer.add(list, new JsonArray());
        JsonArray rows = new JsonArray();
        for (String[] place : found.subList(0, Math.min(FILL_SIZE, found.size()))) {
            JsonObject card = new JsonObject();
            card.add("planId", plan.get("id"));
            card.addProperty("day", day);
            card.addProperty("name", place[1]);
            card.addProperty("address", place[3]);
            card.add("record", AmapRoutes.place(place));
            call.json = card;
            JsonObject saved = saveCard(call, 1);
            answer.getAsJsonArray("tripLocationInfo").add(saved);
            rows.add(detailRow(plan, saved));
        }
        answer.add("travelTripDetailsInfo", rows);
        answer.addProperty("isEnd", found.size() <= FILL_SIZE);
        return answer;
    }

    /** Puts each card items names (SortChangeEntity: tripDetailId, day, sort) of the plan at its day and sort. */
    private Object sortCards(StubServer.Call call) {
        User user = call.user();
        JsonObject plan = plans.get(call.required("planId"));
        if (plan == null || !isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
        for (var item : call.obj().getAsJsonArray("items")) {
            JsonObject change = item.getAsJsonObject();
            JsonObject card = cards.get(change.get("tripDetailId").getAsString());
            if (card == null || !card.get("planId").getAsString().equals(plan.get("id").getAsString())) throw new ApiError(404, "卡片不存在");
            card.add("day", change.get("day"));
            card.add("sort", change.get("sort"));
            card.addProperty("updateTime", System.currentTimeMillis());
        }
        server.pushes.tripOrBill(user, plan.get("id").getAsString(), "UpdateTripSort");
        return null;
    }

    /** Adds the request's card to its plan's day (last, or after sort-1 when isInsert), or updates the card it names. */
    private JsonObject saveCard(StubServer.Call call, int scheduleType) {
        User user = call.user();
        JsonObject card = call.obj().deepCopy();
        JsonObject plan = plans.get(call.required("planId"));
        if (plan == null || !isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
        String id = call.str("id");
        JsonObject old = id == null || id.isBlank() ? null : cards.get(id);
        if (old == null) {
            id = UUID.randomUUID().toString();
            int day = card.get("day").getAsInt();
            int sort = 0;
            for (JsonObject other : cards.values()) {
                if (!other.get("planId").equals(card.get("planId")) || other.get("day").getAsInt() != day) continue;
                sort = Math.max(sort, other.get("sort").getAsInt() + 1);
            }
            if (card.has("isInsert") && card.get("isInsert").getAsBoolean()) {
                sort = card.get("sort").getAsInt();
                for (JsonObject other : cards.values()) {
                    if (other.get("planId").equals(card.get("planId")) && other.get("day").getAsInt() == day && other.get("sort").getAsInt() >= sort) {
                        other.addProperty("sort", other.get("sort").getAsInt() + 1);
                    }
                }
            }
            card.addProperty("sort", sort);
        } else {
            for (String key : new String[]{"day", "sort"}) if (!card.has(key)) card.add(key, old.get(key));
        }
        card.addProperty("id", id);
        // A card's places (record, depRecord, arrRecord) are kept as records with their own id, which the card names;
        // a place or hotel typed by name gets its record too, and an edited card keeps its record's id.
        if ((scheduleType == 1 || scheduleType == 2) && !(card.has("record") && card.get("record").isJsonObject())) card.add("record", new JsonObject());
        for (String[] link : new String[][]{{"record", "recordId"}, {"depRecord", "depRecordId"}, {"arrRecord", "arrRecordId"}}) {
            if (!card.has(link[0]) || !card.get(link[0]).isJsonObject()) continue;
            JsonObject record = card.getAsJsonObject(link[0]);
            if (!record.has("id") || record.get("id").isJsonNull() || record.get("id").getAsString().isBlank()) {
                record.addProperty("id", old != null && old.has(link[1]) ? old.get(link[1]).getAsString() : UUID.randomUUID().toString());
            }
            card.add(link[1], record.get("id"));
        }
        card.addProperty("userId", user.userId);
        card.addProperty("scheduleType", scheduleType);
        card.addProperty("updateTime", System.currentTimeMillis());
        cards.put(id, card);
        server.pushes.tripOrBill(user, plan.get("id").getAsString(), (old == null ? "Add" : "Update") + KIND_NAMES[scheduleType]);
        return card;
    }

    /** The LocationReq the app reads back from a saved place, hotel or traffic card: a place's or hotel's record id comes back as arrRecordId, under which the app stores the record. */
    private static JsonObject locationReq(JsonObject card) {
        JsonObject req = new JsonObject();
        req.add("id", card.get("id"));
        req.addProperty("arrRecordId", card.has("arrRecordId") ? card.get("arrRecordId").getAsString() : card.has("recordId") ? card.get("recordId").getAsString() : "");
        req.addProperty("depRecordId", card.has("depRecordId") ? card.get("depRecordId").getAsString() : "");
        return req;
    }

    /** Copies the card detailId names to each day of copyInfos at its sort; answers a CopyLocationReq per copy. */
    private Object copyCard(StubServer.Call call) {
        User user = call.user();
        JsonObject card = cards.get(call.required("detailId"));
        if (card == null || !plans.containsKey(card.get("planId").getAsString()) || !isMember(plans.get(card.get("planId").getAsString()), user.userId)) throw new ApiError(404, "卡片不存在");
        JsonArray answer = new JsonArray();
        for (var info : call.obj().getAsJsonArray("copyInfos")) {
            JsonObject copy = card.deepCopy();
            String id = UUID.randomUUID().toString();
            copy.addProperty("id", id);
            copy.add("day", info.getAsJsonObject().get("day"));
            copy.add("sort", info.getAsJsonObject().get("sort"));
            copy.addProperty("updateTime", System.currentTimeMillis());
            cards.put(id, copy);
            server.pushes.tripOrBill(user, copy.get("planId").getAsString(), "Add" + KIND_NAMES[copy.get("scheduleType").getAsInt()]);
            JsonObject req = new JsonObject();
            req.add("day", copy.get("day"));
            req.add("sort", copy.get("sort"));
            req.addProperty("detaiId", id);
            answer.add(req);
        }
        return answer;
    }

    /** Deletes the cards named by ids that belong to plans the user is in. */
    private Object deleteCards(StubServer.Call call) {
        User user = call.user();
        for (var id : call.obj().getAsJsonArray("ids")) {
            JsonObject card = cards.get(id.getAsString());
            if (card != null && plans.containsKey(card.get("planId").getAsString()) && isMember(plans.get(card.get("planId").getAsString()), user.userId)) {
                cards.remove(id.getAsString());
                server.pushes.tripOrBill(user, card.get("planId").getAsString(), "Delete" + KIND_NAMES[card.get("scheduleType").getAsInt()]);
            }
        }
        return null;
    }
}
