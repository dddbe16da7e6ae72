/*
 * Logging facade with one shared instance chosen when the class loads: an Android variant writing
 * to Log under the tag "XLog", or a plain variant printing to standard output. Errors and warnings
 * go through that instance, and the Android variant also supplies per-type formatters for Bundle
 * and Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Logger {
    public static final Logger INSTANCE = createInstance();

    /**
     * Uses the Android logger when the Android framework is present, otherwise prints to stdout.
     */
    public static Logger createInstance() {
        // Loading android.os.Build succeeds only where the Android framework classes exist;
        // elsewhere ClassNotFoundException selects the console logger.
        try {
            Class.forName("android.os.Build");
            return new AndroidLogger();
        } catch (ClassNotFoundException e) {
            return new Logger();
        }
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /**
     * The message is built with String.format before logging, so a bad format or missing arguments
     * throw an IllegalFormatException here.
     */
    public static void error(String format, Object[] args) {
        INSTANCE.logError(String.format(format, args));
    }

    /**
     * Formatters keyed by the type they format.
     */
    public Map getTypeFormatters() {
        return Collections.emptyMap();
    }

    public void logError(String message) {
        System.out.println(message);
    }

    public String getLineSeparator() {
        return System.lineSeparator();
    }

    public void logWarning(String message) {
        System.out.println(message);
    }

    public static class AndroidLogger extends Logger {
        /**
         * Read-only map from the Bundle and Intent classes to their formatters, built once in the
         * static block.
         */
        public static final Map CONVERTERS;

        static {
            Map map = new HashMap();
            map.put(Bundle.class, new BundleFormatter());
            map.put(Intent.class, new IntentFormatter());
            CONVERTERS = Collections.unmodifiableMap(map);
        }

        @Override
        public Map getTypeFormatters() {
            return CONVERTERS;
        }

        @Override
        public void logError(String message) {
            Log.e("XLog", message);
        }

        @Override
        public String getLineSeparator() {
            return System.lineSeparator();
        }

        @Override
        public void logWarning(String message) {
            Log.w("XLog", message);
        }
    }
}
