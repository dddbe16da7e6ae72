package unnamed;

public abstract class PlanFactory implements BuilderFactory {
    public PlanFactory() {
    }

    /**
     * Returns a new CateRepository on every call; nothing is cached.
     */
    public static CateRepository create() {
        return new CateRepository();
    }
}
