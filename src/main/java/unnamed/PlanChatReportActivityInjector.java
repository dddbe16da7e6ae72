package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatReportActivity;

/** The report screen's entry point: it has no @Inject fields, its view model comes from the factory. */
public interface PlanChatReportActivityInjector {
    void injectPlanChatReportActivity(PlanChatReportActivity activity);
}
