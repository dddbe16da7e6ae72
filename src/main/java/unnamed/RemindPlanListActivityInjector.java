/*
 * Declares one method taking a RemindPlanListActivity instance for implementations.
 */
package unnamed;

import com.telvono.travel.ui.activity.remind.RemindPlanListActivity;

public interface RemindPlanListActivityInjector {
    void injectRemindPlanListActivity(RemindPlanListActivity instance);
}
