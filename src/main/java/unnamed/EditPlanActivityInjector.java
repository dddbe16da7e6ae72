/*
 * Single-method injector, taking the EditPlanActivity whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.EditPlanActivity;

public interface EditPlanActivityInjector {
    void inject(EditPlanActivity target);
}
