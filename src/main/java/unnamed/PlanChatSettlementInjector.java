package unnamed;

import com.telvono.travel.ui.fragment.planchat.PlanChatSettlementFragment;

/** The bills screen's settlement page's entry point: it shares the screen's view model and has no @Inject fields. */
public interface PlanChatSettlementInjector {
    void injectPlanChatSettlement(PlanChatSettlementFragment fragment);
}
