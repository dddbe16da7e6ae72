/*
 * Interface with one inject method taking a CopyLodgingActivity instance.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.CopyLodgingActivity;

public interface CopyLodgingActivityInjector {

    void inject(CopyLodgingActivity instance);
}
