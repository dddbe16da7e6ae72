/*
 * Interface with one inject method taking an AddPlanLodgingActivity instance.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity;

public interface AddPlanLodgingActivityInjector {

    void inject(AddPlanLodgingActivity instance);
}
