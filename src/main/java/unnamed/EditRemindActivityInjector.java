/*
 * Single-method injector, taking the EditRemindActivity whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.activity.remind.EditRemindActivity;

public interface EditRemindActivityInjector {
    void injectEditRemindActivity(EditRemindActivity instance);
}
