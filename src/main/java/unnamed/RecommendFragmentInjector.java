/*
 * One inject method; implementations receive the RecommendFragment as target.
 */
package unnamed;

import com.telvono.travel.ui.fragment.find.RecommendFragment;

public interface RecommendFragmentInjector {
    void inject(RecommendFragment target);
}
