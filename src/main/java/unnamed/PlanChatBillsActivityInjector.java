package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatBillsActivity;

/** The chat's bills screen's entry point: it has no @Inject fields, its view model comes from the factory. */
public interface PlanChatBillsActivityInjector {
    void injectPlanChatBillsActivity(PlanChatBillsActivity activity);
}
