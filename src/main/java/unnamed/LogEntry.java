/*
 * Log record holding a level, a session, text and a creation time, with factories for the info and
 * error levels. It also has helpers that turn records into JSON strings. toJsonArray serializes
 * each entry through toJson and keeps the non-empty results. Both helpers catch any Throwable and
 * return an empty string instead.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogEntry {

    public String info;
    /**
     * Only LEVEL_ERROR is reported as "error"; levelName treats every other value as info.
     */
    public int level;
    public String session;
    /**
     * Taken from System.currentTimeMillis() at construction, not at serialization.
     */
    public long timestamp;

    public static int LEVEL_INFO = 1;
    public static int LEVEL_ERROR = 2;

    public LogEntry(int level, String session, String info) {
        super();
        this.info = info;
        this.level = level;
        this.session = session;
        this.timestamp = System.currentTimeMillis();
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getInfo() {
        new JSONObject();
        return this.info;
    }

    public final String getLevelLabel() {
        return LogEntry.levelName(this.level);
    }

    public final String getSession() {
        return this.session;
    }

    /**
     * Only LEVEL_ERROR maps to "error"; any other value, including unknown ones, gives "info".
     */
    public static String levelName(int level) {
        String label;
        if(level == LogEntry.LEVEL_ERROR) {
            label = "error";
        }
        else {
            label = "info";
        }

        return label;
    }

    public static String toJsonArray(List entries) {
        JSONArray array;
        String empty = "";
        try {
            // A null or empty list returns "" rather than "[]".
            if(entries != null && entries.size() != 0) {
                array = new JSONArray();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    String json = LogEntry.toJson((LogEntry) iterator.next());
                    if(!TextUtils.isEmpty(json)) {
                        // Each entry is added as its JSON text, so the array holds strings rather
                        // than nested objects. Entries whose serialization failed are dropped.
                        array.put(json);
                    }
                }

                return array.toString();
            }
            else {
                return empty;
            }
        }
        catch(Throwable ignored) {
        }

        return empty;
    }

    /**
     * Writes info, session and timestamp but not the level. A null entry or a failing put makes it
     * return "".
     */
    public static String toJson(LogEntry entry) {
        JSONObject object;
        String result;
        try {
            object = new JSONObject();
            object.put("info", entry.getInfo());
            object.put("session", entry.getSession());
            object.put("timestamp", entry.timestamp);
        }
        catch(Throwable ignored) {
            result = "";
            return result;
        }

        result = object.toString();
        return result;
    }

    public static LogEntry info(String session, String info) {
        return new LogEntry(LogEntry.LEVEL_INFO, session, info);
    }

    public static LogEntry error(String session, String info) {
        return new LogEntry(LogEntry.LEVEL_ERROR, session, info);
    }

    public static boolean hasInfo(LogEntry entry) {
        // True only for a non-null entry whose text is non-empty.
        boolean result = entry != null && !TextUtils.isEmpty(entry.getInfo()) ? true : false;
        return result;
    }
}
