/*
 * Single-method injector contract that receives the plan-name activity to populate.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.CreatePlanNameActivity;

public interface CreatePlanNameActivityInjector {
    void injectCreatePlanNameActivity(CreatePlanNameActivity createPlanNameActivity);
}
