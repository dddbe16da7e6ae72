/*
 * Stand-in for the app's backend, for local runs and tests: the ticket recognisers
 * (TrafficeInfo/FlightMsgAnalyze, TrainMsgAnalyze, FlightImgAnalyze, TrainInfoImageAnalyze). The
 * real service reads a pasted booking message or a ticket picture with its own models; this one
 * reads a pasted text with plain rules (a flight or train code of TrafficRoutes' tables, a date,
 * seat, carriage and gate) and answers that flight or train on that day. A picture carries no text
 * here, so the picture recognisers answer as a recogniser that found nothing.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TicketRoutes {
    private static final Pattern FULL_DATE = Pattern.compile("(\\d{4})[-/.年](\\d{1,2})[-/.月](\\d{1,2})");
    private static final Pattern SHORT_DATE = Pattern.compile("(\\d{1,2})月(\\d{1,2})[日号]");

    private final StubServer server;

    TicketRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        // Form: content (the pasted message); the FlightEntity of the flight it names, null when it names none of the table.
        server.api("POST", "TrafficeInfo/FlightMsgAnalyze", call -> {
            call.user();
            String text = call.required("content").toUpperCase();
            for (String[] row : TrafficRoutes.FLIGHTS) {
                if (!names(text, row[0])) continue;
                LocalDate day = date(text);
                JsonObject flight = TrafficRoutes.flight(row[0], day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth() + " ");
                flight.addProperty("seat", find(text, "(?:座位号?|座)[:：\\s]*(\\d{1,2}[A-K])"));
                flight.addProperty("gateNo", find(text, "登机口[:：\\s]*([A-Z]?\\d{1,3})"));
                return flight;
            }
            return null;
        });
        // Form: content (the pasted message); the RailwayRecognizeEntity of the train it names with its stops that day, null when it names none of the table.
        server.api("POST", "TrafficeInfo/TrainMsgAnalyze", call -> {
            call.user();
            String text = call.required("content").toUpperCase();
            for (String[] row : TrafficRoutes.TRAINS) {
                if (!names(text, row[0])) continue;
                String day = date(text).toString();
                JsonObject train = new JsonObject();
                train.addProperty("trainNo", row[0]);
                train.addProperty("depDate", day);
                train.addProperty("carriage", find(text, "(\\d{1,2})车"));
                train.addProperty("seat", find(text, "车(\\d{1,3}[A-F]?)[号座铺]"));
                JsonArray stops = TrafficRoutes.stops(row[0], day + " ");
                train.add("trainInfos", stops);
                return train;
            }
            return null;
        });
        // Form: content (the uploaded picture's address); a picture carries no text here, so nothing is found.
        for (String path : new String[]{"TrafficeInfo/FlightImgAnalyze", "TrafficeInfo/TrainInfoImageAnalyze"}) {
            server.api("POST", path, call -> {
                call.user();
                call.required("content");
                return null;
            });
        }
    }

    /** Whether the text names the code as a whole (not inside a longer code). */
    private static boolean names(String text, String code) {
        return Pattern.compile("(?<![A-Z0-9])" + code + "(?![0-9])").matcher(text).find();
    }

    /** The date the text gives (with or without its year: the next such day from today), or today. */
    private static LocalDate date(String text) {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        Matcher full = FULL_DATE.matcher(text);
        if (full.find()) return LocalDate.of(Integer.parseInt(full.group(1)), Integer.parseInt(full.group(2)), Integer.parseInt(full.group(3)));
        Matcher shortDate = SHORT_DATE.matcher(text);
        if (!shortDate.find()) return today;
        LocalDate day = LocalDate.of(today.getYear(), Integer.parseInt(shortDate.group(1)), Integer.parseInt(shortDate.group(2)));
        return day.isBefore(today) ? day.plusYears(1) : day;
    }

    /** The first group of the pattern's first match, or "". */
    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : "";
    }
}
