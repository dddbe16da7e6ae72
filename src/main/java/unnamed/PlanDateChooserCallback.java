/*
 * Callback contract that receives the PlanDateChooseDialog instance it should bind to.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.PlanDateChooseDialog;

public interface PlanDateChooserCallback {
    void bindDialog(PlanDateChooseDialog dialog);
}
