/*
 * Declares one method that takes an AddSelectDateDialog, to inject its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.AddSelectDateDialog;

public interface AddSelectDateDialogInjector {
    void injectAddSelectDateDialog(AddSelectDateDialog dialog);
}
