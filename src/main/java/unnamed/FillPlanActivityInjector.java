/*
 * Single-method injector, taking the FillPlanActivity whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.FillPlanActivity;

public interface FillPlanActivityInjector {
    void inject(FillPlanActivity target);
}
