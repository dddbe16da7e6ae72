/*
 * Stand-in for the app's backend, for local runs and tests: travel moods at a plan's places and
 * hotels (Travel/UserTravelMood/*) and the footprint (Travel/Footprint/*), which is computed from
 * the places and hotels of the user's plans (each card's record carries its adCode/pcCode).
 * Moods are kept in memory by id; the codes a user has been told of are kept per user, so a
 * footprint call names as new only what was not lit before. The district outlines the footprint map
 * draws (Data/ChinaDistrict.zip, a "<adcode>.geoJson" per region, 100000 for the country) are
 * computed from the stand-in's place table (AmapRoutes.PLACES): a province or city is the box
 * around its places, padded; the config's districtUpdateTime tells the app when they were made.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;
import stubs.server.StubServer.User;

final class MapRoutes {
    private final StubServer server;
    /** The mood options the app offers (TravelMoodOptionEntity fields), in their order. */
    final List<JsonObject> options = new ArrayList<>();
    /** id -> mood (UserTravelMoodEntity fields). */
    final Map<String, JsonObject> moods = new ConcurrentHashMap<>();
    /** user id -> province/city code -> when the user was first told it is lit. */
    private final Map<String, Map<String, Long>> lit = new ConcurrentHashMap<>();
    /** Codes whose six digits name a whole city (municipalities, Hong Kong, Macau, Taiwan). */
    private static final List<String> WHOLE = List.of("11", "12", "31", "50", "71", "81", "82");
    /** Degrees a region's outline reaches past its outermost places. */
    private static final double PAD = 0.1;
    /** When the district outlines were made: they come from the place table, fixed for the server's life. */
    private final long districtsMade = System.currentTimeMillis();

    MapRoutes(StubServer server) {
        this.server = server;
        option("开心", "happy");
        option("惊喜", "surprise");
        option("放松", "relax");
        option("感动", "moved");
        option("疲惫", "tired");
        option("失望", "disappointed");
    }

    private void option(String name, String tag) {
        JsonObject option = new JsonObject();
        option.addProperty("name", name);
        option.addProperty("tag", tag);
        option.addProperty("icon", "");
        option.addProperty("outlineIcon", "");
        options.add(option);
    }

    void register() {
        server.api("GET", "Travel/UserTravelMood/GetAllMood", call -> options);
        server.api("POST", "Travel/UserTravelMood/AddOrUpdate", this::saveMood);
        server.api("POST", "Travel/UserTravelMood/Clear", call -> {
            User user = call.user();
            JsonObject mood = moods.get(call.required("id"));
            if (mood == null || !user.userId.equals(mood.get("userId").getAsString())) throw new ApiError(404, "心情不存在");
            moods.remove(mood.get("id").getAsString());
            server.pushes.mood(user, mood.get("planId").getAsString(), "ClearMood");
            return null;
        });
        server.api("POST", "Travel/Footprint/GetChinaFootprint", call -> countryFootprint(call.user(), records(call.user(), call.obj().getAsJsonArray("items"))));
        server.api("POST", "Travel/Footprint/GetChinaProvinceFootprint", call -> {
            JsonObject answer = new JsonObject();
            answer.add("travelRecords", records(call.user(), call.obj().getAsJsonArray("planIds")));
            return answer;
        });
        server.api("GET", "Travel/Footprint/GetUserLocationBadge", call -> medals(call.user()));
        server.route("GET", "/Data/ChinaDistrict.zip", call -> {
            call.reply(200, "application/zip", districts());
            return Call.RAW;
        });
        synchronized (server.config()) {
            server.config().addProperty("districtUpdateTime", districtsMade);
        }
    }

    /** The zip of region outlines: 100000.geoJson holds a feature per province of the place table, each province's file a feature per city. */
    private static byte[] districts() throws IOException {
        Map<String, Map<String, List<double[]>>> regions = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (String[] place : AmapRoutes.PLACES) {
            String code = place[8];
            if (code.length() != 6) continue;
            String province = code.substring(0, 2) + "0000", city = WHOLE.contains(code.substring(0, 2)) ? code : code.substring(0, 4) + "00";
            double[] point = {Double.parseDouble(place[10]), Double.parseDouble(place[9])};
            regions.computeIfAbsent("100000", c -> new LinkedHashMap<>()).computeIfAbsent(province, c -> new ArrayList<>()).add(point);
            regions.computeIfAbsent(province, c -> new LinkedHashMap<>()).computeIfAbsent(city, c -> new ArrayList<>()).add(point);
            names.put(province, place[4]);
            names.put(city, place[5]);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, Map<String, List<double[]>>> region : regions.entrySet()) {
                JsonArray features = new JsonArray();
                region.getValue().forEach((code, points) -> features.add(outline(code, names.get(code), points)));
                JsonObject collection = new JsonObject();
                collection.addProperty("type", "FeatureCollection");
                collection.add("features", features);
                zip.putNextEntry(new ZipEntry(region.getKey() + ".geoJson"));
                zip.write(collection.toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A GeoJSON feature for the region: the padded box around its places ([lon, lat] each). */
    private static JsonObject outline(String code, String name, List<double[]> points) {
        double west = 180, south = 90, east = -180, north = -90;
        for (double[] p : points) {
            west = Math.min(west, p[0] - PAD);
            east = Math.max(east, p[0] + PAD);
            south = Math.min(south, p[1] - PAD);
            north = Math.max(north, p[1] + PAD);
        }
        JsonArray ring = new JsonArray();
        for (double[] corner : new double[][]{{west, south}, {east, south}, {east, north}, {west, north}, {west, south}}) {
            JsonArray position = new JsonArray();
            position.add(corner[0]);
            position.add(corner[1]);
            ring.add(position);
        }
        JsonArray rings = new JsonArray();
        rings.add(ring);
        JsonObject geometry = new JsonObject();
        geometry.addProperty("type", "Polygon");
        geometry.add("coordinates", rings);
        JsonObject properties = new JsonObject();
        properties.addProperty("adcode", Integer.parseInt(code));
        properties.addProperty("name", name);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "Feature");
        feature.add("properties", properties);
        feature.add("geometry", geometry);
        return feature;
    }

    /** Adds the user's mood on a place (businessType 0) or hotel (1) of a plan, or changes the one id names. */
    private Object saveMood(Call call) {
        User user = call.user();
        JsonObject plan = server.plans.plans.get(call.required("planId"));
        if (plan == null || !PlanRoutes.isMember(plan, user.userId)) throw new ApiError(404, "计划不存在");
        String tag = call.required("tag");
        JsonObject option = options.stream().filter(o -> o.get("tag").getAsString().equals(tag)).findFirst()
                .orElseThrow(() -> new ApiError(400, "没有这个心情"));
        String id = call.str("id");
        JsonObject mood = id == null || id.isBlank() ? null : moods.get(id);
        if (mood != null && !user.userId.equals(mood.get("userId").getAsString())) throw new ApiError(404, "心情不存在");
        if (mood == null) {
            mood = new JsonObject();
            mood.addProperty("id", UUID.randomUUID().toString());
            mood.addProperty("planId", plan.get("id").getAsString());
            mood.addProperty("userId", user.userId);
            mood.addProperty("businessType", Integer.parseInt(call.required("businessType")));
            mood.addProperty("businessId", call.required("businessId"));
            mood.addProperty("shareType", 0);
        }
        mood.addProperty("tag", tag);
        mood.add("icon", option.get("icon"));
        mood.add("outlineIcon", option.get("outlineIcon"));
        server.pushes.mood(user, plan.get("id").getAsString(), moods.put(mood.get("id").getAsString(), mood) == null ? "AddMood" : "UpdateMood");
        return mood;
    }

    /** The places and hotels with an adCode of the given plans the user is in, as LightRecordEntity. */
    private JsonArray records(User user, JsonArray planIds) {
        JsonArray records = new JsonArray();
        if (planIds == null) return records;
        for (JsonElement planId : planIds) {
            JsonObject plan = server.plans.plans.get(planId.getAsString());
            if (plan == null || !PlanRoutes.isMember(plan, user.userId)) continue;
            for (JsonObject card : server.plans.cards.values()) {
                int type = card.get("scheduleType").getAsInt();
                if (!planId.equals(card.get("planId")) || (type != 1 && type != 2) || !card.has("record") || !card.get("record").isJsonObject()) continue;
                JsonObject place = card.getAsJsonObject("record");
                String adCode = text(place, "adCode");
                if (adCode.length() != 6) continue;
                JsonObject record = new JsonObject();
                record.addProperty("poiId", text(place, "poiId"));
                record.addProperty("type", text(place, "type"));
                record.addProperty("planId", planId.getAsString());
                record.addProperty("pName", text(place, "pName"));
                record.addProperty("pcCode", text(place, "pcCode").length() == 6 ? text(place, "pcCode") : adCode.substring(0, 2) + "0000");
                record.addProperty("adCode", adCode);
                record.addProperty("cityName", text(place, "cityName"));
                for (String key : new String[]{"lon", "lat"}) record.addProperty(key, text(place, key));
                long start = plan.has("startDate") ? plan.get("startDate").getAsLong() : 0;
                record.addProperty("travelDate", String.valueOf(start + (card.get("day").getAsInt() - 1) * 86_400_000L));
                records.add(record);
            }
        }
        return records;
    }

    /** Lit provinces and cities of the records; those the user had not been told of before are the new ones. */
    private JsonObject countryFootprint(User user, JsonArray records) {
        Map<String, String> provinces = new LinkedHashMap<>(), cities = new LinkedHashMap<>();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            String adCode = record.get("adCode").getAsString();
            provinces.putIfAbsent(record.get("pcCode").getAsString(), record.get("pName").getAsString());
            cities.putIfAbsent(WHOLE.contains(adCode.substring(0, 2)) ? adCode : adCode.substring(0, 4) + "00", record.get("cityName").getAsString());
        }
        Map<String, Long> known = lit.computeIfAbsent(user.userId, id -> new ConcurrentHashMap<>());
        JsonObject answer = new JsonObject();
        answer.addProperty("totalProvince", provinces.size());
        answer.addProperty("totalCity", cities.size());
        answer.add("totalProvinceAdCodes", server.gson.toJsonTree(new ArrayList<>(provinces.keySet())));
        answer.add("totalCityAdCodes", server.gson.toJsonTree(new ArrayList<>(cities.keySet())));
        for (String kind : new String[]{"Province", "City"}) {
            JsonArray codes = new JsonArray(), infos = new JsonArray();
            for (Map.Entry<String, String> code : (kind.equals("City") ? cities : provinces).entrySet()) {
                if (known.putIfAbsent(code.getKey(), System.currentTimeMillis()) != null) continue;
                codes.add(code.getKey());
                JsonObject info = new JsonObject();
                info.addProperty("adCode", code.getKey());
                info.addProperty("name", code.getValue());
                info.addProperty("icon", "");
                infos.add(info);
            }
            answer.add("new" + kind + "AdCodes", codes);
            answer.add("new" + kind + "AdInfos", infos);
        }
        return answer;
    }

    /** A badge per province that any user has lit, got by this user once lit for them (MedalResp). */
    private JsonArray medals(User user) {
        Map<String, JsonObject> medals = new LinkedHashMap<>();
        Map<String, Set<String>> litBy = new HashMap<>();
        JsonArray planIds = new JsonArray();
        for (JsonObject plan : server.plans.plans.values()) planIds.add(plan.get("id"));
        for (User other : server.users.values()) {
            for (JsonElement element : records(other, planIds)) {
                JsonObject record = element.getAsJsonObject();
                String code = record.get("pcCode").getAsString();
                JsonObject medal = medals.computeIfAbsent(code, c -> {
                    JsonObject m = new JsonObject();
                    m.addProperty("adCode", c);
                    m.addProperty("name", record.get("pName").getAsString());
                    m.addProperty("country", "中国");
                    m.addProperty("isGet", false);
                    return m;
                });
                litBy.computeIfAbsent(code, c -> new HashSet<>()).add(other.userId);
                medal.addProperty("lightenNumber", litBy.get(code).size());
                if (other == user) {
                    medal.addProperty("isGet", true);
                    medal.addProperty("getTime", lit.getOrDefault(user.userId, Map.of()).getOrDefault(code, System.currentTimeMillis()));
                }
            }
        }
        JsonArray answer = new JsonArray();
        medals.values().forEach(answer::add);
        return answer;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
