package unnamed;

import com.telvono.travel.ui.activity.plan.AddPlanTrafficActivity;

public interface AddPlanTrafficActivityInjector {
    /**
     * Single-method injector. Implementations receive the AddPlanTrafficActivity instance to
     * inject into.
     */
    void inject(AddPlanTrafficActivity target);
}
