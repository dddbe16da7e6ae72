package unnamed;

public abstract class AppViewModels implements BuilderFactory {
    /**
     * The default entry goes through a not-null check before the cast.
     */
    public static ComponentEntry create() {
        return (ComponentEntry) NullChecks.checkNotNull(ComponentEntries.DEFAULT.get());
    }
}
