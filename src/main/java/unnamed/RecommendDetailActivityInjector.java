/*
 * Declares one method taking a RecommendDetailActivity for implementations.
 */
package unnamed;

import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity;

public interface RecommendDetailActivityInjector {
    void injectRecommendDetailActivity(RecommendDetailActivity target);
}
