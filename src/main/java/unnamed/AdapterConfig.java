package unnamed;

/**
 * App-wide defaults of the list adapters: the empty view and load view classes. Until it is
 * initialized, adapters show neither.
 */
public final class AdapterConfig {
    public static final AdapterConfig INSTANCE = new AdapterConfig();

    public Options options = new Options();
    public boolean initialized = false;

    public static AdapterConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the empty view and load view every adapter shows; the application calls it at start.
     */
    public void init(Class<? extends BaseViewHolder> emptyViewClass, Class<? extends LoadableView> loadViewClass) {
        options.emptyViewClass = emptyViewClass;
        options.loadViewClass = loadViewClass;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Options getOptions() {
        return options;
    }

    public static final class Options {
        public Class<? extends BaseViewHolder> emptyViewClass;
        public Class<? extends LoadableView> loadViewClass;

        public Class<? extends BaseViewHolder> getEmptyViewClass() {
            return emptyViewClass;
        }

        public Class<? extends LoadableView> getLoadViewClass() {
            return loadViewClass;
        }
    }
}
