/*
 * One method handing a RemindActivity instance to its implementations.
 */
package unnamed;

import com.telvono.travel.ui.activity.remind.RemindActivity;

public interface RemindActivityInjector {
    void injectRemindActivity(RemindActivity instance);
}
