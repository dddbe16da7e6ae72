/*
 * Declares a single method that takes the TravelApplication instance for injection.
 */
package unnamed;

import com.telvono.travel.base.TravelApplication;

public interface AppInjector {
    void inject(TravelApplication application);
}
