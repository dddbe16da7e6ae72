package unnamed;

import android.util.Log;

/**
 * Logs a caught failure, with its stack trace, to the error log.
 */
public final class ErrorLogger {
    public static void log(String message, Throwable error) {
        Log.e("ErrorLogger", message, error);
    }

    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error), error);
    }
}
