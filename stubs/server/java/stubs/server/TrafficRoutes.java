/*
 * Stand-in for the app's backend, for local runs and tests: the train timetable lookup
 * (TrafficeInfo/TrainInfo). The real service asks a railway timetable provider, which can't be
 * reached here; this one holds a small timetable (stations with their arrival and departure times
 * of day) and answers a train's stops on the asked date.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class TrafficRoutes {
    /** Train code, then per stop: station, arrival (empty at the first stop), departure (empty at the last). */
    private static final String[][] TRAINS = {
            {"G7512", "杭州东站", "", "08:00", "嘉兴南站", "08:28", "08:30", "上海虹桥站", "09:05", ""},
            {"G20", "杭州东站", "", "13:00", "南京南站", "14:20", "14:23", "北京南站", "18:10", ""},
    };

    private final StubServer server;

    TrafficRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        // Form: trainNo, depDate ("yyyy-M-d HH:mm:ss"); answers the RailwayEntity stops, an empty list for an unknown train.
        server.api("POST", "TrafficeInfo/TrainInfo", call -> {
            call.user();
            String code = call.required("trainNo").trim().toUpperCase();
            String[] date = call.required("depDate").trim().split(" ")[0].split("-");
            String day = String.format("%s-%02d-%02d ", date[0], Integer.parseInt(date[1]), Integer.parseInt(date[2]));
            JsonArray stops = new JsonArray();
            for (String[] train : TRAINS) {
                if (!train[0].equals(code)) continue;
                for (int i = 1; i < train.length; i += 3) {
                    JsonObject stop = new JsonObject();
                    stop.addProperty("station_name", train[i]);
                    stop.addProperty("start_station_name", train[1]);
                    stop.addProperty("is_start", i == 1 ? "1" : "0");
                    stop.addProperty("arrive_time", train[i + 1].isEmpty() ? "" : day + train[i + 1]);
                    stop.addProperty("start_time", day + (train[i + 2].isEmpty() ? train[i + 1] : train[i + 2]));
                    stops.add(stop);
                }
            }
            return stops;
        });
    }
}
