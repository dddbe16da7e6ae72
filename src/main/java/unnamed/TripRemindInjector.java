/*
 * Single-method injector: receives the TripRemindFragment instance to inject into.
 */
package unnamed;

import com.telvono.travel.ui.fragment.remind.TripRemindFragment;

public interface TripRemindInjector {
    void injectTripRemind(TripRemindFragment instance);
}
