package unnamed;

public abstract class ModuleFactory implements BuilderFactory {
    /**
     * Builds a new ModuleImpl from the config on every call.
     */
    public static ModuleImpl createComponent(ModuleConfig moduleConfig) {
        return new ModuleImpl(moduleConfig);
    }
}
