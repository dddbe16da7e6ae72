/*
 * Injection contract that fills the dependencies of a SmartCreatePlanActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity;

public interface SmartCreatePlanActivityInjector {
    void inject(SmartCreatePlanActivity target);
}
