package unnamed;

import com.telvono.travel.ui.fragment.plan.SmartCreateRecommendFragment;

public interface SmartCreateRecommendFragmentInjector {
    /**
     * Single-method injector. Implementations receive the SmartCreateRecommendFragment instance to
     * inject into.
     */
    void inject(SmartCreateRecommendFragment target);
}
