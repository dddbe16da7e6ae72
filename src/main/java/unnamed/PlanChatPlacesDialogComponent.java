package unnamed;

import com.telvono.travel.ui.dialog.planchat.PlanChatPlacesDialog;

public interface PlanChatPlacesDialogComponent {
    /** Single-method injector: sets the @Inject fields of the PlanChatPlacesDialog it is given. */
    void injectPlanChatPlacesDialog(PlanChatPlacesDialog target);
}
