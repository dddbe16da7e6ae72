package unnamed;

public abstract class ComponentBuilderFactory implements BuilderFactory {
    /**
     * Returns a new ComponentBuilderImpl on every call.
     */
    public static ComponentBuilderImpl create() {
        return new ComponentBuilderImpl();
    }
}
