/*
 * Single-method injector: receives the TravelSquareFragment instance to inject into.
 */
package unnamed;

import com.telvono.travel.ui.fragment.find.TravelSquareFragment;

public interface TravelSquareFragmentInjector {
    void inject(TravelSquareFragment target);
}
