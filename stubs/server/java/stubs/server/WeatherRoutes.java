/*
 * Stand-in for the app's backend, for local runs and tests: city forecasts (Weather/BatchGet for a
 * plan's cities, Weather/Get for one city). The real service asks a weather provider, which can't
 * be reached here; this one holds a small table of monthly climate values per city and gives each
 * day of the forecast window the values of its month (CityWeather fields, the day's WeatherEntity
 * as its content). Cities not in the table get no forecast. Weather/Get finds its city by the
 * adCode or, with none known, by the position (the nearest place of the map table).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Comparator;

final class WeatherRoutes {
    /** City code (first four digits of an adCode), then per month Jan..Dec "max/min/sky code". */
    private static final String[][] CLIMATE = {
            {"1101", "2/-9/100", "6/-6/100", "13/0/101", "21/7/101", "27/13/100", "30/18/101", "31/22/305", "30/21/305", "26/15/100", "19/8/100", "10/0/101", "4/-6/100"},
            {"3101", "8/1/104", "10/3/104", "14/6/305", "20/11/101", "25/16/101", "28/21/305", "32/25/101", "32/25/100", "28/21/101", "23/15/100", "17/9/101", "11/3/104"},
            {"3301", "8/1/104", "11/3/305", "15/7/305", "21/12/101", "26/17/101", "29/21/305", "34/25/100", "33/25/100", "28/20/101", "23/14/100", "17/8/101", "11/2/104"},
            {"4401", "18/10/101", "19/12/104", "22/16/305", "26/20/305", "30/23/305", "32/25/305", "33/26/101", "33/26/305", "32/24/101", "29/20/100", "25/15/100", "20/11/100"},
            {"5101", "10/3/104", "12/5/104", "17/9/101", "22/13/101", "26/18/305", "28/21/305", "30/23/305", "30/22/101", "26/19/305", "21/14/104", "16/9/104", "11/4/104"},
            {"2301", "-13/-24/100", "-8/-20/100", "2/-9/101", "13/1/101", "21/9/100", "26/15/101", "28/19/305", "26/17/305", "21/9/100", "12/0/101", "-1/-11/400", "-10/-20/400"},
    };
    /** Sky code -> day text, night text. */
    private static final String[][] SKIES = {{"100", "晴", "晴"}, {"101", "多云", "多云"}, {"104", "阴", "阴"}, {"305", "小雨", "小雨"}, {"400", "小雪", "小雪"}};
    /** Days a forecast reaches from today. */
    private static final int WINDOW = 15;

    private final StubServer server;

    WeatherRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        // Body: CityWeatherReq; answers a CityWeatherResp with each known city's forecast on the plan's days in the window.
        server.api("POST", "Weather/BatchGet", call -> {
            JsonObject plan = server.plans.plans.get(call.required("planId"));
            if (plan == null || !PlanRoutes.isMember(plan, call.user().userId)) throw new StubServer.ApiError(404, "计划不存在");
            LocalDate start = date(plan.has("startDate") ? plan.get("startDate").getAsLong() : 0);
            JsonArray items = new JsonArray();
            for (JsonElement city : call.obj().getAsJsonArray("items")) {
                for (int day = 1; day <= plan.get("totalDays").getAsInt(); day++) {
                    JsonObject weather = weather(city.getAsJsonObject(), start.plusDays(day - 1), day);
                    if (weather != null) items.add(weather);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return answer;
        });
        // Body: CityWeatherEntity; answers the city's forecast for the window from today. With no known adCode (a place's
        // details may hold only its position), the city is that of the map table's place nearest the position, within 5 km.
        server.api("POST", "Weather/Get", call -> {
            call.user();
            JsonObject city = call.obj();
            if (weather(city, LocalDate.now(), 1) == null && city.has("lat") && city.has("lon")) {
                double lat = city.get("lat").getAsDouble(), lon = city.get("lon").getAsDouble();
                Arrays.stream(AmapRoutes.PLACES).filter(place -> AmapRoutes.km(place, lat, lon) <= 5)
                        .min(Comparator.comparingDouble(place -> AmapRoutes.km(place, lat, lon))).ifPresent(place -> city.addProperty("adCode", place[8]));
            }
            JsonArray items = new JsonArray();
            for (int day = 1; day <= WINDOW; day++) {
                JsonObject weather = weather(city, LocalDate.now().plusDays(day - 1), day);
                if (weather != null) items.add(weather);
            }
            return items;
        });
    }

    /** The city's CityWeather on the date, or null when the date is out of the window or the city not in the table. */
    private JsonObject weather(JsonObject city, LocalDate date, int day) {
        String adCode = city.has("adCode") && !city.get("adCode").isJsonNull() ? city.get("adCode").getAsString() : "";
        LocalDate today = LocalDate.now();
        if (date.isBefore(today) || !date.isBefore(today.plusDays(WINDOW)) || adCode.length() < 4) return null;
        for (String[] row : CLIMATE) {
            if (!adCode.startsWith(row[0])) continue;
            String[] month = row[date.getMonthValue()].split("/");
            JsonObject content = new JsonObject();
            content.addProperty("fxDate", date.toString());
            content.addProperty("tempMax", Integer.parseInt(month[0]));
            content.addProperty("tempMin", Integer.parseInt(month[1]));
            for (String[] sky : SKIES) {
                if (!sky[0].equals(month[2])) continue;
                content.addProperty("iconDay", sky[0]);
                content.addProperty("textDay", sky[1]);
                content.addProperty("iconNight", sky[0]);
                content.addProperty("textNight", sky[2]);
            }
            JsonObject weather = new JsonObject();
            weather.addProperty("adCode", adCode);
            weather.addProperty("cityName", city.has("cityName") ? city.get("cityName").getAsString() : "");
            weather.addProperty("day", day);
            weather.addProperty("content", content.toString());
            weather.addProperty("apiUpdateTime", Instant.now().toString());
            return weather;
        }
        return null;
    }

    private static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
