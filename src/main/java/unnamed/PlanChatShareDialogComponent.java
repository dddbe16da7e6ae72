package unnamed;

import com.telvono.travel.ui.dialog.planchat.PlanChatShareDialog;

public interface PlanChatShareDialogComponent {
    /** Single-method injector: sets the @Inject fields of the PlanChatShareDialog it is given. */
    void injectPlanChatShareDialog(PlanChatShareDialog target);
}
