/*
 * Injection contract that fills the dependencies of a SmartCreateLocationFragment.
 */
package unnamed;

import com.telvono.travel.ui.fragment.plan.SmartCreateLocationFragment;

public interface SmartCreateLocationFragmentInjector {
    void inject(SmartCreateLocationFragment target);
}
