package unnamed;

import com.telvono.travel.ui.dialog.planchat.PlanChatRecognizedPlacesDialog;

public interface PlanChatRecognizedPlacesDialogComponent {
    /** Single-method injector: sets the @Inject fields of the PlanChatRecognizedPlacesDialog it is given. */
    void injectPlanChatRecognizedPlacesDialog(PlanChatRecognizedPlacesDialog target);
}
