/*
 * Stand-in for the app's backend, for local runs and tests: app configuration. Config/GetV2
 * records what the app reports at launch and hands out the ServerConfig fields this server holds
 * (ConfigDefaults' table, MapRoutes' districtUpdateTime and those tests set; the app keeps its defaults for the rest); the version check compares the reported
 * version with the release this server holds; time zones come from the JDK's zone database.
 * Operation dialogs (campaign pop-ups, OperationEntity fields) are the ones operators have put up.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import stubs.server.StubServer.User;

final class ConfigRoutes {
    private static final String[] LAUNCH_FIELDS = {"appVersion", "brand", "rom", "romVersion", "channel", "reChannel",
            "discountType", "androidVersion", "registrationTime"};

    private final StubServer server;
    /** ServerConfig fields by name (entity/ServerConfig.kt), from ConfigDefaults; tests and operators set them. */
    final JsonObject settings = ConfigDefaults.settings();
    /** The newest release as a CheckUpdateEntity (id, title, contents, targetVersion, dialogCycle, must, apkUrl), or null. */
    volatile JsonObject release;
    /** The operation dialogs put up (OperationEntity: id, image, jumpType, jumpParam, jumpPageParams, cycle). */
    final JsonArray operations = new JsonArray();

    ConfigRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.api("POST", "Config/GetV2", call -> {
            User user = call.userOrNull();
            if (user == null && call.str("userId") != null) user = server.userForToken(call.str("userId"));
            if (user != null) {
                for (String field : LAUNCH_FIELDS) {
                    if (call.str(field) != null) user.launch.put(field, call.str(field));
                }
                if (call.ex.getRequestHeaders().getFirst("appId") != null) user.launch.put("appId", call.ex.getRequestHeaders().getFirst("appId"));
            }
            synchronized (settings) {
                return settings.deepCopy();
            }
        });
        server.api("GET", "Dialog/AppVersionUpgradeReminder/Get", call -> {
            JsonObject latest = release;
            User user = call.userOrNull();
            String reported = user == null ? null : user.launch.get("appVersion");
            if (latest == null || reported == null) return null;
            return compareVersions(latest.get("targetVersion").getAsString(), reported) > 0 ? latest : null;
        });
        server.api("GET", "Dialog/OperationDialog/Get", call -> {
            synchronized (operations) {
                return operations.deepCopy();
            }
        });
        server.api("GET", "TimeZoneInfo/GetAll", call -> timeZones(Instant.now()));
    }

    /** Region zones (Area/City) with their current offset, ordered by offset then id. */
    static List<Map<String, Object>> timeZones(Instant at) {
        List<ZoneId> zones = new ArrayList<>();
        for (String id : ZoneId.getAvailableZoneIds()) {
            if (id.matches("(Africa|America|Antarctica|Asia|Atlantic|Australia|Europe|Indian|Pacific)/.+")) zones.add(ZoneId.of(id));
        }
        zones.sort(Comparator.comparingInt((ZoneId z) -> z.getRules().getOffset(at).getTotalSeconds()).thenComparing(ZoneId::getId));
        List<Map<String, Object>> list = new ArrayList<>();
        for (ZoneId zone : zones) {
            int seconds = zone.getRules().getOffset(at).getTotalSeconds();
            String offset = String.format("UTC%s%02d:%02d", seconds < 0 ? "-" : "+", Math.abs(seconds) / 3600, Math.abs(seconds) / 60 % 60);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", zone.getId());
            info.put("displayName", "(" + offset + ") " + zone.getId().substring(zone.getId().indexOf('/') + 1).replace('_', ' '));
            info.put("standardName", TimeZone.getTimeZone(zone).getDisplayName(false, TimeZone.LONG, Locale.ENGLISH));
            info.put("utcOffSetSeconds", seconds);
            info.put("iana", zone.getId());
            list.add(info);
        }
        return list;
    }

    /** Compares dotted versions number by number ("1.10.0" > "1.9.2"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
