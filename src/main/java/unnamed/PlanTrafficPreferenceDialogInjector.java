/*
 * Injection contract that fills the dependencies of a PlanTrafficPreferenceDialog.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.PlanTrafficPreferenceDialog;

public interface PlanTrafficPreferenceDialogInjector {
    void inject(PlanTrafficPreferenceDialog target);
}
