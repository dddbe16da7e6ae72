/*
 * Each call to create returns a fresh TravelPlanEditViewModel built with no constructor arguments.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Creates new {@link TravelPlanEditViewModel} instances.
 */
public abstract class TravelPlanEditViewModelFactory implements Factory {

    public static TravelPlanEditViewModel create() {
        return new TravelPlanEditViewModel();
    }
}
