/*
 * Callback that receives a ChooseRouteWayDialog instance through onRouteWayDialog.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.ChooseRouteWayDialog;

public interface ChooseRouteWayDialogListener {
    void onRouteWayDialog(ChooseRouteWayDialog dialog);
}
