package unnamed;

/**
 * Creates new {@link TravelPlanEditViewModel} instances.
 */
public abstract class TravelPlanEditViewModelFactory implements BuilderFactory {

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static TravelPlanEditViewModel create() {
        return new TravelPlanEditViewModel();
    }
}
