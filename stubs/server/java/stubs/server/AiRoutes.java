/*
 * Stand-in for the app's backend, for local runs and tests: the AI travel preferences
 * (/api/v1/user/{user_id}/preference...). Each user's preference (AIPreferenceEntity's lists) and
 * its status flags (AIPreferenceRespEntity / AIPreferenceStatusEntity fields) are held in memory;
 * a saved preference is what a later read returns. A path naming another user than the caller's
 * token is refused. Places in a shared note (TrafficeInfo/XHSAnalyzeV2): there is no model or
 * note fetching here, so the places are the phrases of the shared text between its punctuation
 * (links left out), each handed back for the app's own place search to resolve; an image finds
 * none, as there is no text recognition here.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

final class AiRoutes {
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
