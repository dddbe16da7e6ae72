package unnamed;

/**
 * Holds the shared configuration instance.
 */
public abstract class ConfigHolder {
    public static boolean initialized = false;
    public static volatile AppConfig config;

    /**
     * Does nothing.
     */
    public static void init() {
    }

    /**
     * Sets the configuration instance; null is ignored.
     * @param configInstance The configuration instance to set
     */
    public static void setConfig(AppConfig configInstance) {
        // Once set, the config can be replaced but never cleared. getConfig returns null until the
        // first non-null call.
        if (configInstance != null) {
            config = configInstance;
        }
    }

    /**
     * Gets the current configuration instance
     * @return The current configuration instance
     */
    public static AppConfig getConfig() {
        return config;
    }
}
