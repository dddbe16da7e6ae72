/*
 * Stand-in for the app's backend, for local runs and tests: the cities to explore (City/Get) or
 * found by name (City/Search), a
 * city's places (Location/GetByCity) and each user's saved places (UserCollect/*). Places come from the map search's place table
 * (AmapRoutes); a user's saves are kept in memory and every call reads or changes them.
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

final class CollectRoutes {
    private static final int PAGE = 20;
    private final StubServer server;
    /** userId -> poiId -> saved place (CollectLocationReq fields plus the save's id). */
    private final Map<String, Map<String, JsonObject>> saved = new ConcurrentHashMap<>();

    CollectRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        // Body: isDomestic; the cities of the place table (FindCityResp fields), each once: domestic
        // ones carry a district code (adcode), as the map service gives only for places in China.
        server.api("POST", "City/Get", call -> cities(!call.obj().has("isDomestic") || call.obj().get("isDomestic").getAsBoolean(), ""));
        // Body: keyWord (pageSize, pageIndex); the cities of the place table, at home or abroad, whose name holds it.
        server.api("POST", "City/Search", call -> {
            JsonArray answer = cities(true, text(call.obj(), "keyWord"));
            answer.addAll(cities(false, text(call.obj(), "keyWord")));
            return answer;
        });
        // Body: cityCode, cityName, pageSize, pageIndex (from 1); answers the city's places, best rated first.
        server.api("POST", "Location/GetByCity", call -> {
            call.user();
            JsonObject asked = call.obj();
            List<JsonObject> found = new ArrayList<>();
            for (String[] row : AmapRoutes.PLACES) if (inCity(row, text(asked, "cityCode"), text(asked, "cityName"))) found.add(AmapRoutes.place(row));
            found.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
            int size = asked.has("pageSize") ? asked.get("pageSize").getAsInt() : PAGE, page = asked.has("pageIndex") ? asked.get("pageIndex").getAsInt() : 1;
            JsonArray answer = new JsonArray();
            found.stream().skip((long) Math.max(0, page - 1) * size).limit(size).forEach(answer::add);
            return answer;
        });
        // Body: CollectEntity (businessId, businessType, poiId, lon, lat): saves the place, or removes it when already saved.
        server.api("POST", "UserCollect/Collect", call -> {
            JsonObject asked = call.obj();
            Map<String, JsonObject> mine = saved.computeIfAbsent(call.user().userId, id -> new LinkedHashMap<>());
            synchronized (mine) {
                String poiId = text(asked, "poiId");
                JsonObject old = find(mine, poiId, asked);
                if (old != null) {
                    mine.remove(old.get("poiId").getAsString());
                    return null;
                }
                JsonObject place = null;
                for (String[] row : AmapRoutes.PLACES) if (row[0].equals(poiId)) place = AmapRoutes.place(row);
                if (place == null) {
                    place = new JsonObject();
                    place.addProperty("poiId", poiId.isEmpty() ? UUID.randomUUID().toString() : poiId);
                    for (String key : new String[]{"lat", "lon"}) place.add(key, asked.get(key));
                }
                place.addProperty("id", UUID.randomUUID().toString());
                place.addProperty("isCollect", true);
                mine.put(place.get("poiId").getAsString(), place);
                return null;
            }
        });
        server.api("POST", "UserCollect/GetUserCollectAllLocationBaseInfo", call -> {
            String userId = call.user().userId;
            JsonArray answer = new JsonArray();
            for (JsonObject place : places(userId)) {
                JsonObject basics = new JsonObject();
                for (String key : new String[]{"id", "poiId", "lat", "lon"}) basics.add(key, place.get(key));
                basics.addProperty("userId", userId);
                answer.add(basics);
            }
            return answer;
        });
        // The cities of the user's saved places (CollectCityEntity), each once.
        server.api("POST", "UserCollect/GetUserCollectAllCity", call -> {
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (JsonObject place : places(call.user().userId)) {
                JsonObject city = new JsonObject();
                city.addProperty("cityCode", text(place, "cityCode"));
                city.addProperty("cityName", text(place, "cityName"));
                cities.putIfAbsent(text(place, "cityName"), city);
            }
            JsonArray answer = new JsonArray();
            cities.values().forEach(answer::add);
            return answer;
        });
        // Body: CollectListEntity (businessType, cityCode, cityName, pageIndex from 1); a page of the user's saved places, of one city when it names one.
        server.api("POST", "UserCollect/GetUserCollectLocation", call -> {
            JsonObject asked = call.obj();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : places(call.user().userId)) {
                String city = text(asked, "cityName"); // the list's first tab, 全部, asks for all
                if (city.isEmpty() || city.equals("全部") || city.equals(text(place, "cityName"))) found.add(place);
            }
            int page = asked.has("pageIndex") ? Math.max(1, asked.get("pageIndex").getAsInt()) : 1;
            JsonArray items = new JsonArray();
            found.stream().skip((long) (page - 1) * PAGE).limit(PAGE).forEach(items::add);
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.addProperty("isEnd", page * PAGE >= found.size());
            return answer;
        });
    }

    private List<JsonObject> places(String userId) {
        Map<String, JsonObject> mine = saved.getOrDefault(userId, Map.of());
        synchronized (mine) {
            return new ArrayList<>(mine.values());
        }
    }

    /** The saved place with the poiId, or else at the asked coordinates. */
    private static JsonObject find(Map<String, JsonObject> mine, String poiId, JsonObject asked) {
        if (mine.containsKey(poiId)) return mine.get(poiId);
        for (JsonObject place : mine.values()) {
            if (asked.has("lat") && asked.has("lon") && place.get("lat").getAsDouble() == asked.get("lat").getAsDouble()
                    && place.get("lon").getAsDouble() == asked.get("lon").getAsDouble()) return place;
        }
        return null;
    }

    /** A place is in the city the code or name asks when it names the place's city, province or district. */
    private static boolean inCity(String[] row, String code, String name) {
        String city = name.replace("市", "");
        if (!city.isEmpty()) return (row[4] + row[5] + row[7]).contains(city);
        return !code.isEmpty() && (code.equals(row[6]) || AmapRoutes.covers(code, row[8]));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** The cities of the place table whose name holds the keyword (FindCityResp fields), each once. */
    private static JsonArray cities(boolean domestic, String keyword) {
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        for (String[] row : AmapRoutes.PLACES) {
            if (row[8].isEmpty() == domestic || cities.containsKey(row[5]) || !row[5].contains(keyword)) continue;
            JsonObject city = new JsonObject();
            city.addProperty("code", row[8].isEmpty() ? "" : row[8].substring(0, 4) + "00");
            city.addProperty("pCode", row[8].isEmpty() ? "" : row[8].substring(0, 2) + "0000");
            city.addProperty("name", row[5].replace("市", ""));
            city.addProperty("cName", row[5]);
            city.addProperty("country", domestic ? "中国" : "");
            city.addProperty("img", "");
            city.addProperty("briefIntroduction", row[4]);
            cities.put(row[5], city);
        }
        JsonArray answer = new JsonArray();
        cities.values().forEach(answer::add);
        return answer;
    }
}
