/*
 * Stand-in for the app's backend, for local runs and tests: the train timetable lookup
 * (TrafficeInfo/TrainInfo) and the flight lookup (TrafficeInfo/GetFlightInfos). The real service
 * asks railway and flight timetable providers, which can't be reached here; this one holds a small
 * timetable (stations with their arrival and departure times of day) and a small flight table, and
 * answers a train's stops or a flight's airports and times on the asked date.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class TrafficRoutes {
    /** Train code, then per stop: station, arrival (empty at the first stop), departure (empty at the last). */
    static final String[][] TRAINS = {
            {"G7512", "杭州东站", "", "08:00", "嘉兴南站", "08:28", "08:30", "上海虹桥站", "09:05", ""},
            {"G20", "杭州东站", "", "13:00", "南京南站", "14:20", "14:23", "北京南站", "18:10", ""},
    };

    /** Flight code, departure airport (IATA code, name, terminal, time of day, UTC offset), then arrival airport likewise. */
    static final String[][] FLIGHTS = {
            {"MU5101", "SHA", "上海虹桥国际机场", "T2", "08:00", "+08:00", "PEK", "北京首都国际机场", "T2", "10:15", "+08:00"},
            {"CA1701", "HGH", "杭州萧山国际机场", "T3", "09:30", "+08:00", "PEK", "北京首都国际机场", "T3", "11:45", "+08:00"},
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
            return stops(code, String.format("%s-%02d-%02d ", date[0], Integer.parseInt(date[1]), Integer.parseInt(date[2])));
        });
        // Form: flightNo, depDate ("yyyy-M-d HH:mm:ss"); answers the FlightEntity of the flight on that day, an empty list for an unknown flight.
        server.api("POST", "TrafficeInfo/GetFlightInfos", call -> {
            call.user();
            String code = call.required("flightNo").trim().toUpperCase();
            JsonObject info = flight(code, call.required("depDate").trim().split(" ")[0] + " ");
            JsonArray answer = new JsonArray();
            if (info != null) answer.add(info);
            return answer;
        });
    }

    /** The train's stops on the day ("yyyy-MM-dd "), as RailwayEntity rows; none for an unknown train. */
    static JsonArray stops(String code, String day) {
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
    }

    /** The flight on the day ("yyyy-M-d "), as a FlightEntity; null for an unknown flight. */
    static JsonObject flight(String code, String day) {
        for (String[] flight : FLIGHTS) {
            if (!flight[0].equals(code)) continue;
            JsonObject info = new JsonObject();
            info.addProperty("flightNo", flight[0]);
            String[][] keys = {{"dCode", "dpName", "dtName", "depTime", "depZone"}, {"aCode", "apName", "atName", "arrTime", "arrZone"}};
            for (int end = 0; end < 2; end++) {
                for (int i = 0; i < 5; i++) info.addProperty(keys[end][i], (i == 3 ? day : "") + flight[1 + end * 5 + i] + (i == 3 ? ":00" : ""));
            }
            info.addProperty("gateNo", "");
            info.addProperty("seat", "");
            return info;
        }
        return null;
    }
}
