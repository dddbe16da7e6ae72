/*
 * Declares one method passing a RecommendSearchActivity to implementations.
 */
package unnamed;

import com.telvono.travel.ui.activity.recommend.RecommendSearchActivity;

public interface RecommendSearchActivityInjector {
    void injectRecommendSearchActivity(RecommendSearchActivity target);
}
