/*
 * Stand-in for the app's backend, for local runs and tests: the AI travel preferences
 * (/api/v1/user/{user_id}/preference...). Each user's preference (AIPreferenceEntity's lists) and
 * its status flags (AIPreferenceRespEntity / AIPreferenceStatusEntity fields) are held in memory;
 * a saved preference is what a later read returns. A path naming another user than the caller's
 * token is refused. Places in a shared note (TrafficeInfo/XHSAnalyzeV2): there is no model or
 * note fetching here, so the places are the phrases of the shared text between its punctuation
 * (links left out), each handed back for the app's own place search to resolve; an image finds
 * none, as there is no text recognition here. The travel blind box: its cities (the data file
 * /Data/box_city.json, BoxCityEntity fields) are the cities of the map search's place table, and a
 * trip for a drawn city (Travel/AIAssistant/GetAITravelTripByCity) spreads the places this server
 * holds there over the days asked, in the assistant's answer shape (AiDataEntity). The content
 * filter (Travel/AIAssistant/CheckSensitiveWord) refuses a text holding a word of its list.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

final class AiRoutes {
    /** The words the content filter refuses. */
    private static final String[] SENSITIVE = {"赌博", "色情", "毒品", "诈骗"};
    private static final String[] LISTS = {"companion", "itineraryPace", "travelTheme", "placePreference", "budget", "custom"};
    private final StubServer server;
    /** userId -> preference and status, as AIPreferenceRespEntity. */
    private final Map<String, JsonObject> preferences = new ConcurrentHashMap<>();

    AiRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        String base = "v1/user/{user_id}/preference";
        server.api("GET", base, this::preference);
        server.api("GET", base + "/status", this::preference);
        server.api("PUT", base, call -> {
            JsonObject preference = preference(call);
            JsonObject sent = call.obj();
            for (String list : LISTS) preference.add(list, sent.has(list) && sent.get(list).isJsonArray() ? sent.get(list) : new JsonArray());
            preference.addProperty("isFirstVisit", false);
            preference.addProperty("hasPendingUpdate", false);
            preference.addProperty("version", preference.get("version").getAsInt() + 1);
            return null;
        });
        server.api("POST", base + "/authorize", call -> {
            String authorized = call.str("authorized");
            preference(call).addProperty("preferenceAuthorized", Boolean.parseBoolean(authorized));
            return null;
        });
        server.api("POST", base + "/intro-modal/shown", call -> {
            preference(call).addProperty("showIntroModal", false);
            return null;
        });
        server.api("POST", "TrafficeInfo/XHSAnalyzeV2", this::notePlaces);
        // Form: content; refused (code 400, naming the word) when it holds a word of the list.
        server.api("POST", "Travel/AIAssistant/CheckSensitiveWord", call -> {
            String content = call.str("content") == null ? "" : call.str("content");
            for (String word : SENSITIVE) if (content.contains(word)) throw new ApiError(400, "内容含有敏感词：" + word);
            return null;
        });
        server.route("GET", "/Data/box_city.json", call -> {
            call.reply(200, "application/json; charset=utf-8", server.gson.toJson(boxCities()).getBytes(StandardCharsets.UTF_8));
            return Call.RAW;
        });
        server.api("POST", "Travel/AIAssistant/GetAITravelTripByCity", this::tripByCity);
    }

    /** One BoxCityEntity per city of the place table; a city in China carries its district code, its introduction names its places. */
    private static JsonArray boxCities() {
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        for (String[] row : AmapRoutes.PLACES) {
            JsonObject city = cities.computeIfAbsent(row[5], name -> {
                JsonObject c = new JsonObject();
                c.addProperty("city", name.replace("市", ""));
                c.addProperty("country", row[8].isEmpty() ? "" : "中国");
                c.addProperty("adCode", row[8].isEmpty() ? "" : row[8].substring(0, 4) + "00");
                c.addProperty("introduce", row[4] + name + "：");
                return c;
            });
            String introduce = city.get("introduce").getAsString();
            city.addProperty("introduce", introduce + (introduce.endsWith("：") ? "" : "、") + row[1]);
        }
        JsonArray answer = new JsonArray();
        cities.values().forEach(answer::add);
        return answer;
    }

    /** Body: city, country, days, peopleNum, money (optional). The city's places of the place table, spread over the days in order. */
    private JsonObject tripByCity(Call call) {
        call.user();
        JsonObject asked = call.obj();
        String city = call.required("city").replace("市", "");
        ChatStream.Outline outline = new ChatStream.Outline();
        outline.place = city;
        outline.days = Math.min(Math.max(asked.has("days") ? asked.get("days").getAsInt() : 1, 1), 30);
        for (String[] row : AmapRoutes.PLACES) if (row[5].replace("市", "").equals(city)) outline.stops.add(row[1]);
        StringBuilder content = new StringBuilder(city + " " + outline.days + " 天行程（替身服务器按它存有的地点排出，非 AI）\n");
        JsonArray trips = new JsonArray();
        for (int day = 1; day <= outline.days; day++) {
            JsonArray places = new JsonArray();
            for (String stop : outline.day(day)) {
                JsonObject place = new JsonObject();
                place.addProperty("address", stop);
                place.addProperty("city", city);
                places.add(place);
            }
            content.append("第").append(day).append("天：").append(outline.day(day).isEmpty() ? city + "自由活动" : String.join("、", outline.day(day))).append('\n');
            JsonObject trip = new JsonObject();
            trip.addProperty("day", day);
            trip.add("addressInfo", places);
            trips.add(trip);
        }
        JsonObject result = new JsonObject();
        result.addProperty("content", content.toString());
        result.addProperty("planName", city + outline.days + "日游");
        result.addProperty("totalDay", outline.days);
        if (asked.has("money")) result.add("money", asked.get("money"));
        result.add("trips", trips);
        JsonObject data = new JsonObject();
        data.addProperty("compliant", 0);
        data.add("result", result);
        return data;
    }

    /** LocationInfoEntity fields for each phrase of the text (type 0); an image (type 1) gives none. */
    private List<JsonObject> notePlaces(Call call) {
        call.user();
        List<JsonObject> places = new ArrayList<>();
        if (!"0".equals(call.required("type"))) return places;
        for (String phrase : call.required("url").replaceAll("https?://\\S+", " ").split("[\\s\\p{Punct}，。、；：！？“”‘’（）《》【】·…]+")) {
            if (phrase.length() < 2 || phrase.length() > 20) continue;
            JsonObject place = new JsonObject();
            place.addProperty("address", phrase);
            place.addProperty("city", "");
            place.addProperty("code", "");
            place.addProperty("country", "");
            place.addProperty("domestic", 0);
            place.addProperty("day", 0);
            place.addProperty("index", places.size());
            places.add(place);
        }
        return places;
    }

    /** The caller's preference; a new user starts on a first visit with nothing chosen. */
    private JsonObject preference(Call call) {
        String userId = call.user().id();
        if (!userId.equals(call.pathParams.get("user_id"))) throw new ApiError(403, "无权访问");
        return preferences.computeIfAbsent(userId, id -> {
            JsonObject p = new JsonObject();
            p.addProperty("userId", id);
            p.addProperty("version", 0);
            p.addProperty("preferenceAuthorized", false);
            p.addProperty("isFirstVisit", true);
            p.addProperty("hasPendingUpdate", false);
            p.addProperty("showUpdatePrompt", false);
            p.addProperty("showIntroModal", true);
            p.addProperty("entryState", "");
            p.addProperty("isPreferenceUpdating", false);
            for (String list : LISTS) p.add(list, new JsonArray());
            return p;
        });
    }
}
