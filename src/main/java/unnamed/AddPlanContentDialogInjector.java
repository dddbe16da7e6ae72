/*
 * Declares one method that takes an AddPlanContentDialog, to inject its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.AddPlanContentDialog;

public interface AddPlanContentDialogInjector {
    void injectAddPlanContentDialog(AddPlanContentDialog dialog);
}
