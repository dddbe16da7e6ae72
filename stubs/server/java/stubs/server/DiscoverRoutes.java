/*
 * Stand-in for the app's backend, for local runs and tests: the public itineraries of the discover
 * pages. It holds topics and itineraries (RecommendTravel fields plus their days and places), pages
 * them by topic, by the featured flag, by a keyword, by city within a trip's days (smart-create's
 * recommend step, with each city's count), records each copy into a user's plans and each user's
 * likes (PubTravelPlan/Like, shown back as the itinerary's isLike). A
 * listing only shows itineraries published before its requestTime, so its pages stay together.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

final class DiscoverRoutes {

    /** One public itinerary: its list fields, its topic, whether it is featured, and its places by day. */
    static final class Itinerary {
        final String planId = UUID.randomUUID().toString().replace("-", "");
        final String name;
        final String city;
        final String topicId;
        final boolean prime;
        final List<List<String>> days;
        final long publishTime;
        int useCount;

        Itinerary(String name, String city, String topicId, boolean prime, long publishTime, List<List<String>> days) {
            this.name = name;
            this.city = city;
            this.topicId = topicId;
            this.prime = prime;
            this.publishTime = publishTime;
            this.days = days;
        }

        List<String> places() {
            List<String> places = new ArrayList<>();
            days.forEach(places::addAll);
            return places;
        }
    }

    private final StubServer server;
    final List<Map<String, Object>> topics = new CopyOnWriteArrayList<>();
    final List<Itinerary> itineraries = new CopyOnWriteArrayList<>();
    /** Copies made: the new plan id -> the user and the itinerary it came from. */
    final Map<String, List<String>> copies = new LinkedHashMap<>();
    /** (userId, planId) of each itinerary a user likes. */
    private final java.util.Set<List<String>> likes = new java.util.HashSet<>();

    DiscoverRoutes(StubServer server) {
        this.server = server;
        String city = topic("t_city", "城市漫步", "一天走完一座城", 1);
        String nature = topic("t_nature", "山水自然", "离开城市去看山看海", 2);
        publish("杭州两日游", "杭州", city, true, List.of(List.of("西湖", "灵隐寺"), List.of("西溪湿地")));
        publish("成都美食之旅", "成都", city, false, List.of(List.of("宽窄巷子", "锦里"), List.of("春熙路")));
        publish("桂林山水三日", "桂林", nature, true, List.of(List.of("漓江"), List.of("阳朔西街"), List.of("龙脊梯田")));
    }

    /** Adds a topic (TopicEntity fields) and returns its id. */
    String topic(String id, String name, String desc, int sort) {
        Map<String, Object> topic = new LinkedHashMap<>();
        topic.put("id", id);
        topic.put("name", name);
        topic.put("img", "");
        topic.put("sort", sort);
        topic.put("heat", 0);
        topic.put("desc", desc);
        topics.add(topic);
        return id;
    }

    /** Publishes an itinerary now; days holds the place names of each day. */
    Itinerary publish(String name, String city, String topicId, boolean prime, List<List<String>> days) {
        Itinerary itinerary = new Itinerary(name, city, topicId, prime, System.currentTimeMillis() - 1, days);
        itineraries.add(itinerary);
        return itinerary;
    }

    void register() {
        server.api("POST", "Recommend/TravelTopic/GetAll", call -> {
            List<Map<String, Object>> list = new ArrayList<>(topics);
            list.sort(Comparator.comparingInt(t -> (Integer) t.get("sort")));
            return list;
        });
        server.api("POST", "Recommend/TravelRecommend/GetAll", call -> page(call, it -> true, null));
        server.api("POST", "Recommend/TravelRecommend/GetPrime", call -> page(call, it -> it.prime, null));
        server.api("POST", "Recommend/TravelRecommend/GetByTopicId", call -> {
            String topicId = call.required("topicId");
            return page(call, it -> topicId.equals(it.topicId), null);
        });
        server.api("POST", "Recommend/TravelRecommend/Search", call -> {
            String keyWord = call.required("keyWord");
            String key = keyWord.toLowerCase(Locale.ROOT);
            return page(call, it -> it.name.toLowerCase(Locale.ROOT).contains(key) || it.city.contains(keyWord)
                    || it.places().stream().anyMatch(p -> p.contains(keyWord)), keyWord);
        });
        server.api("POST", "Recommend/TravelRecommend/GetRecommendSharePreview", call -> {
            Map<String, Object> detail = detail(find(call.required("planId")));
            StubServer.User user = call.userOrNull();
            synchronized (likes) {
                detail.put("isLike", user != null && likes.contains(List.of(user.userId, call.required("planId"))));
            }
            return detail;
        });
        // Body: planId, userId; likes the itinerary, or takes the like back when given.
        server.api("POST", "PubTravelPlan/Like", call -> {
            List<String> key = List.of(call.user().userId, find(call.required("planId")).planId);
            synchronized (likes) {
                if (!likes.remove(key)) likes.add(key);
            }
            return null;
        });
        server.api("POST", "Recommend/TravelRecommend/CopyRecommendPlan", call -> {
            String userId = call.user().id();
            Itinerary itinerary = find(call.required("planId"));
            // The copy is a plan of the user's with the itinerary's days and places.
            com.google.gson.JsonObject plan = server.plans.add(call.user(), itinerary.name, itinerary.days.size());
            plan.addProperty("city", itinerary.city);
            for (int day = 0; day < itinerary.days.size(); day++) {
                for (String place : itinerary.days.get(day)) server.plans.addPlace(plan, day + 1, place);
            }
            String newPlanId = plan.get("id").getAsString();
            synchronized (copies) {
                copies.put(newPlanId, List.of(userId, itinerary.planId));
                itinerary.useCount++;
            }
            return newPlanId;
        });
        // Smart-create: how many itineraries each picked city has that fit the trip's days (SmartFillRecommendResp), and their pages.
        server.api("POST", "Recommend/TravelRecommend/GetCityTravelRecommendCount", call -> {
            int days = intOf(call.str("days"), 0);
            List<Map<String, Object>> counts = new ArrayList<>();
            for (String city : cities(call)) {
                counts.add(Map.of("city", city, "recommendCount", itineraries.stream().filter(it -> fits(it, city, days)).count()));
            }
            return counts;
        });
        server.api("POST", "Recommend/TravelRecommend/SearchByCityAndDays", call -> {
            List<String> cities = cities(call);
            int days = intOf(call.str("days"), 0);
            return page(call, it -> cities.stream().anyMatch(city -> fits(it, city, days)), null);
        });
        server.api("POST", "Travel/Plan/HasCopyed", call -> {
            List<String> key = List.of(call.user().id(), call.required("planId"));
            synchronized (copies) {
                return copies.containsValue(key);
            }
        });
    }

    /** The request's citys (a JSON list of names). */
    private static List<String> cities(Call call) {
        List<String> cities = new ArrayList<>();
        com.google.gson.JsonElement list = call.obj().get("citys");
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(city -> cities.add(city.getAsString()));
        return cities;
    }

    /** An itinerary of the city (named with or without its "市") no longer than the trip (any length for a trip of 0 days). */
    private static boolean fits(Itinerary it, String city, int days) {
        return it.city.equals(city.replaceAll("市$", "")) && (days <= 0 || it.days.size() <= days);
    }

    private Itinerary find(String planId) {
        for (Itinerary it : itineraries) {
            if (it.planId.equals(planId)) return it;
        }
        throw new ApiError(404, "行程不存在");
    }

    /** One page (TopicTravelPageEntity fields) of the itineraries that match, most used first. */
    private Map<String, Object> page(Call call, Predicate<Itinerary> match, String keyWord) {
        int pageIndex = Math.max(1, intOf(call.str("pageIndex"), 1));
        int pageSize = Math.max(1, intOf(call.str("pageSize"), 20));
        long requestTime = longOf(call.str("requestTime"), Long.MAX_VALUE);
        List<Itinerary> found = new ArrayList<>();
        for (Itinerary it : itineraries) {
            if (it.publishTime <= requestTime && match.test(it)) found.add(it);
        }
        found.sort(Comparator.comparingInt((Itinerary it) -> -it.useCount).thenComparingLong(it -> -it.publishTime));
        int from = Math.min(found.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(found.size(), from + pageSize);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Itinerary it : found.subList(from, to)) items.add(item(it));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("totalCount", found.size());
        page.put("isEnd", to >= found.size());
        page.put("items", items);
        page.put("summary", keyWord == null ? null : Map.of("keyWord", keyWord));
        return page;
    }

    /** The RecommendTravel fields of one itinerary. */
    private static Map<String, Object> item(Itinerary it) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("planId", it.planId);
        item.put("planName", it.name);
        item.put("name", it.name);
        item.put("tripDesc", String.join(" · ", it.places()));
        item.put("img", "");
        item.put("city", it.city);
        item.put("places", it.places());
        item.put("tags", List.of(it.city));
        item.put("totalDays", it.days.size());
        item.put("useCount", it.useCount);
        item.put("type", 0);
        return item;
    }

    /** RecommendDetailEntity: the plan (RecommendPlanEntity fields) and each place as a day card. */
    private static Map<String, Object> detail(Itinerary it) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", it.planId);
        plan.put("totalDays", it.days.size());
        plan.put("city", it.city);
        plan.put("desc", it.name);
        plan.put("isSystem", true);
        plan.put("userId", "system"); // the stand-in's own itineraries: no user of the app wrote them
        plan.put("useCount", it.useCount);
        List<Map<String, Object>> trips = new ArrayList<>();
        List<Map<String, Object>> locations = new ArrayList<>();
        for (int day = 0; day < it.days.size(); day++) {
            List<String> places = it.days.get(day);
            for (int sort = 0; sort < places.size(); sort++) {
                String id = it.planId + "_" + (day + 1) + "_" + sort;
                Map<String, Object> trip = new LinkedHashMap<>();
                trip.put("planId", it.planId);
                trip.put("tripDetailId", id);
                trip.put("day", day + 1);
                trip.put("sort", sort);
                trip.put("scheduleType", 1);
                trip.put("updateTime", it.publishTime);
                trip.put("detailUpdateTime", it.publishTime);
                trips.add(trip);
                Map<String, Object> location = new LinkedHashMap<>();
                location.put("id", id);
                location.put("recordId", id);
                location.put("name", places.get(sort));
                locations.add(location);
            }
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("isEnd", true);
        details.put("travelTripDetailsInfo", trips);
        details.put("tripLocationInfo", locations);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("travelPlan", plan);
        detail.put("travelDetails", details);
        return detail;
    }

    private static int intOf(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long longOf(String value, long fallback) {
        try {
            return value == null ? fallback : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
