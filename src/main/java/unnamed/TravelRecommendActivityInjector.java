/*
 * Single-method injector: receives the TravelRecommendActivity instance to inject into.
 */
package unnamed;

import com.telvono.travel.ui.activity.recommend.TravelRecommendActivity;

public interface TravelRecommendActivityInjector {
    void injectTravelRecommendActivity(TravelRecommendActivity target);
}
