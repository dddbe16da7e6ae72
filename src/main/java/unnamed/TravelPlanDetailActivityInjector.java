/*
 * Member injection entry point that fills a TravelPlanDetailActivity's injected fields.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity;

public interface TravelPlanDetailActivityInjector {
    void inject(TravelPlanDetailActivity target);
}
