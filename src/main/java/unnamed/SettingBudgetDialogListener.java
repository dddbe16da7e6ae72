/*
 * Callback that receives a SettingBudgetDialog instance through onSettingBudget.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.SettingBudgetDialog;

public interface SettingBudgetDialogListener {
    void onSettingBudget(SettingBudgetDialog dialog);
}
