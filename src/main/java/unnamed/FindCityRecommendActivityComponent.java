/*
 * Single-method injector, taking the FindCityRecommendActivity whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.activity.find.FindCityRecommendActivity;

public interface FindCityRecommendActivityComponent {
    void inject(FindCityRecommendActivity target);
}
