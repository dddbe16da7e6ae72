package unnamed;

import com.telvono.travel.ui.fragment.plan.SelectTrafficFragment;

public interface SelectTrafficFragmentInjector {
    /**
     * Single-method injector. Implementations receive the SelectTrafficFragment instance to
     * inject into.
     */
    void inject(SelectTrafficFragment target);
}
