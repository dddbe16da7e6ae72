package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatLocationActivity;

/** The chat's location map's entry point: it has no @Inject fields. */
public interface PlanChatLocationActivityInjector {
    void injectPlanChatLocationActivity(PlanChatLocationActivity activity);
}
