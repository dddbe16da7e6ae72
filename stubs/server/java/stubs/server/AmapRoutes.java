/*
 * Stand-in for the app's backend, for local runs and tests: the map search proxy (Amap/*). The
 * real service asks AMap's place servers, which can't be reached here; this one holds a small
 * table of places (PlaceEntity fields) and answers keyword searches from it, by name, type or
 * address within the asked city (by its name or code; a city's code covers its districts), and a
 * city's places (Amap/GetPoiByCity). A place's details page reads its row (Location/Get), the
 * places around it (Location/GetAround, Amap/GetByAmapAround for a point), its photo spots (the SPOTS table) and a description put
 * together from its row, as there is no model here.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.server.StubServer.ApiError;

final class AmapRoutes {
    /** poiId, name, type, address, province, city, city code, district, district code, lat, lon, score. */
    static final String[][] PLACES = {
            {"P330106001", "西湖", "风景名胜", "龙井路1号", "浙江省", "杭州市", "0571", "西湖区", "330106", "30.2460", "120.1440", "4.8"},
            {"P330106002", "灵隐寺", "风景名胜;寺庙", "法云弄1号", "浙江省", "杭州市", "0571", "西湖区", "330106", "30.2410", "120.1010", "4.7"},
            {"P330106003", "西溪国家湿地公园", "风景名胜;公园", "天目山路518号", "浙江省", "杭州市", "0571", "西湖区", "330106", "30.2700", "120.0610", "4.6"},
            {"P330102001", "河坊街", "购物;步行街", "河坊街", "浙江省", "杭州市", "0571", "上城区", "330102", "30.2420", "120.1680", "4.4"},
            {"P330102002", "楼外楼", "美食;杭帮菜", "孤山路30号", "浙江省", "杭州市", "0571", "西湖区", "330106", "30.2530", "120.1470", "4.3"},
            {"P510105001", "宽窄巷子", "风景名胜;步行街", "长顺上街127号", "四川省", "成都市", "028", "青羊区", "510105", "30.6700", "104.0530", "4.5"},
            {"P510107001", "武侯祠", "风景名胜;博物馆", "武侯祠大街231号", "四川省", "成都市", "028", "武侯区", "510107", "30.6460", "104.0470", "4.6"},
            {"P261061001", "清水寺", "风景名胜;寺庙", "清水1丁目294", "京都府", "京都", "", "东山区", "", "34.9949", "135.7850", "4.8"},
            {"P261061002", "伏见稻荷大社", "风景名胜;神社", "伏见区深草薮之内町68", "京都府", "京都", "", "伏见区", "", "34.9671", "135.7727", "4.8"},
    };

    /** poiId, then the place's photo spots: where to stand and what the picture holds. */
    static final String[][] SPOTS = {
            {"P330106001", "断桥东端：白堤与保俶塔同框", "苏堤映波桥：清晨湖面与远山", "雷峰塔观景台：日落时的西湖全景"},
            {"P330106002", "飞来峰石窟：山崖造像", "大雄宝殿前：殿宇与香炉"},
            {"P510105001", "宽巷子口：青砖门楼与灯笼"},
            {"P261061001", "清水舞台：悬空木台与红叶"},
            {"P261061002", "千本鸟居：朱红鸟居长廊"},
    };

    private final StubServer server;

    AmapRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        // Body: keyWords = KeyWordEntity list; answers one SearchLocationResp per keyword.
        server.api("POST", "Amap/KeyWordSearch", call -> {
            call.user();
            JsonArray answer = new JsonArray();
            for (JsonElement word : call.obj().getAsJsonArray("keyWords")) {
                JsonObject asked = word.getAsJsonObject();
                String keyWord = text(asked, "keyWord");
                JsonArray found = new JsonArray();
                for (String[] place : PLACES) {
                    if (!keyWord.isEmpty() && (place[1] + place[2] + place[3]).contains(keyWord) && inCity(place, asked)) found.add(place(place));
                }
                JsonObject resp = new JsonObject();
                resp.addProperty("keyWord", keyWord);
                resp.add("placeList", found);
                answer.add(resp);
            }
            return answer;
        });
        // Form: city (code or name), cityName, isDomestic; the city's places, best rated first (SearchLocationResp).
        server.api("POST", "Amap/GetPoiByCity", call -> {
            call.user();
            JsonObject asked = new JsonObject();
            asked.addProperty("city", call.str("city"));
            asked.addProperty("cityName", call.str("cityName"));
            List<String[]> found = new ArrayList<>();
            for (String[] place : PLACES) if (inCity(place, asked)) found.add(place);
            found.sort(Comparator.comparingDouble(place -> -Double.parseDouble(place[11])));
            JsonArray list = new JsonArray();
            for (String[] place : found) list.add(place(place));
            JsonObject resp = new JsonObject();
            resp.addProperty("keyWord", text(asked, "cityName"));
            resp.add("placeList", list);
            return resp;
        });
        // Body: poiId, type; the photo spots of a known place (ContentList), none for a place the SPOTS table lacks.
        server.api("POST", "Location/GetLocationCameraPosition", call -> {
            String poiId = row(call.required("poiId"))[0];
            List<String> spots = new ArrayList<>();
            for (String[] row : SPOTS) if (row[0].equals(poiId)) spots.addAll(List.of(row).subList(1, row.length));
            return Map.of("content", spots);
        });
        // A place's details page. Body: poiId, lat, lon; the place of the table (TravelRecordEntity fields).
        server.api("POST", "Location/Get", call -> place(row(call.required("poiId"))));
        // Body: name, lat, lon; the other places of the table within 5 km, nearest first (AddressRecordEntity fields).
        server.api("POST", "Location/GetAround", call -> {
            double lat = Double.parseDouble(call.required("lat")), lon = Double.parseDouble(call.required("lon"));
            List<String[]> near = new ArrayList<>();
            for (String[] place : PLACES) if (!place[1].equals(call.str("name")) && km(place, lat, lon) <= 5) near.add(place);
            near.sort(Comparator.comparingDouble(place -> km(place, lat, lon)));
            JsonArray answer = new JsonArray();
            for (String[] place : near) {
                JsonObject around = new JsonObject();
                around.addProperty("title", place[1]);
                around.addProperty("address", place[4] + place[5] + place[7] + place[3]);
                answer.add(around);
            }
            return answer;
        });
        // Body: lat, lon; the table's places within 5 km of the point, nearest first (CollectLocationReq fields).
        server.api("POST", "Amap/GetByAmapAround", call -> {
            double lat = Double.parseDouble(call.required("lat")), lon = Double.parseDouble(call.required("lon"));
            List<String[]> near = new ArrayList<>();
            for (String[] place : PLACES) if (km(place, lat, lon) <= 5) near.add(place);
            near.sort(Comparator.comparingDouble(place -> km(place, lat, lon)));
            JsonArray answer = new JsonArray();
            for (String[] place : near) answer.add(place(place));
            return answer;
        });
        // Form: poiId, locationName; there is no model here, so the description is put together from the place's row.
        server.api("POST", "Travel/AIAssistant/GetAILocationDescription", call -> {
            String[] place = row(call.required("poiId"));
            return Map.of("content", place[1] + "位于" + place[4] + place[5] + place[7] + place[3] + "，类别：" + place[2].replace(";", "、") + "，评分 " + place[11] + "。");
        });
    }

    /** The table's row of the place, or a 404 as for a place the service doesn't know. */
    private static String[] row(String poiId) {
        for (String[] place : PLACES) if (place[0].equals(poiId)) return place;
        throw new ApiError(404, "地点不存在");
    }

    /** Great-circle distance from the place to the point, in km. */
    static double km(String[] place, double lat, double lon) {
        double dLat = Math.toRadians(Double.parseDouble(place[9]) - lat), dLon = Math.toRadians(Double.parseDouble(place[10]) - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(Double.parseDouble(place[9]))) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** A place is in the asked city when the city (code or name) names its city, province or district; "全国" or none asks all. */
    private static boolean inCity(String[] place, JsonObject asked) {
        for (String key : new String[]{"city", "cityName"}) {
            String city = text(asked, key).replace("市", "");
            if (city.isEmpty() || city.equals("100000") || city.equals("全国")) continue;
            if (!(place[4] + place[5] + place[6] + place[7] + place[8]).contains(city) && !covers(city, place[8])) return false;
        }
        return true;
    }

    /** Whether the area code covers the district code: a province's (330000) or city's (330100) covers its districts (330106). */
    static boolean covers(String code, String district) {
        if (!code.matches("\\d{6}") || district.isEmpty()) return false;
        String prefix = code.endsWith("0000") ? code.substring(0, 2) : code.endsWith("00") ? code.substring(0, 4) : code;
        return district.startsWith(prefix);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    static JsonObject place(String[] row) {
        JsonObject place = new JsonObject();
        String[] keys = {"poiId", "name", "type", "address", "pName", "cityName", "cityCode", "adName", "adCode"};
        for (int i = 0; i < keys.length; i++) place.addProperty(keys[i], row[i]);
        place.addProperty("pcCode", row[8].isEmpty() ? "" : row[8].substring(0, 2) + "0000");
        place.addProperty("lat", Double.parseDouble(row[9]));
        place.addProperty("lon", Double.parseDouble(row[10]));
        place.addProperty("score", Double.parseDouble(row[11]));
        return place;
    }
}
