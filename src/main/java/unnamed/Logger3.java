/*
 * Defines a two-method logging interface. It includes a console implementation that prints
 * "[level] message" to standard output. A factory picks between the platform logger and that
 * console logger.
 */
package unnamed;

import java.util.logging.Level;

public interface Logger3 {
    void logWithThrowable(Level level, String msg, Throwable t);

    void logMessage(Level level, String msg);

    class ConsoleLogger implements Logger3 {
        @Override
        public void logWithThrowable(Level level, String msg, Throwable t) {
            System.out.println("[" + level + "] " + msg);
            // The throwable must be non-null, or this line throws a NullPointerException after the
            // message has already printed.
            t.printStackTrace(System.out);
        }

        @Override
        public void logMessage(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }
    }

    abstract class LoggerFactory {
        // Prefers the platform logger when available, else prints to the console.
        public static Logger3 createLogger() {
            if (PlatformLogging.isAvailable()) {
                return PlatformLogging.getInstance().logger;
            }
            return new ConsoleLogger();
        }
    }
}
