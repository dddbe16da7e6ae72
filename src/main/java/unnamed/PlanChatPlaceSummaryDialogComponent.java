package unnamed;

import com.telvono.travel.ui.dialog.planchat.PlanChatPlaceSummaryDialog;

public interface PlanChatPlaceSummaryDialogComponent {
    /** Single-method injector: sets the @Inject fields of the PlanChatPlaceSummaryDialog it is given. */
    void injectPlanChatPlaceSummaryDialog(PlanChatPlaceSummaryDialog target);
}
