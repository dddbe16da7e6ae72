/*
 * Callback that receives an UpdateUserNameDialog instance through onUpdateUserName.
 */
package unnamed;

import com.telvono.travel.ui.dialog.user.UpdateUserNameDialog;

public interface UpdateUserNameDialogListener {
    void onUpdateUserName(UpdateUserNameDialog dialog);
}
