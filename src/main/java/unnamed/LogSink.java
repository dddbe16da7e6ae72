/*
 * Log destination that exposes a level and takes a tag, priority, message and Throwable for each
 * entry.
 */
package unnamed;

public interface LogSink {

    int getLevel();

    void log(String tag, int priority, String text, Throwable error);
}
