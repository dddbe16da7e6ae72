/*
 * Declares member injection for PlanChatActivity, plus static helpers that each write one
 * dependency straight into a field of the activity. The field names do not match the injected
 * types: billsRepository receives a TravelBillUseCase.
 */
package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatActivity;

public interface PlanChatActivityInjector {
    void injectPlanChatActivity(PlanChatActivity instance);

    public static void injectBillsRepository(PlanChatActivity planChatActivity, TravelBillUseCase travelBillUseCase) {
        planChatActivity.billsRepository = travelBillUseCase;
    }

    public static void injectFeatures(PlanChatActivity planChatActivity, TravelPlanChatRepository travelPlanChatRepository) {
        planChatActivity.features = travelPlanChatRepository;
    }

    public static void injectMembersRepository(PlanChatActivity planChatActivity, TravelPlanRepository2 travelPlanRepository2) {
        planChatActivity.membersRepository = travelPlanRepository2;
    }
}
