/*
 * Static setters that assign two repository fields on a PlanChatSettingsActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatSettingsActivity;

public abstract class PlanChatSettingsInjector {
    /**
     * Stores the chat repository in the activity's features field.
     */
    public static void setChatModel(PlanChatSettingsActivity activity, TravelPlanChatRepository travelPlanChatRepository) {
        activity.features = travelPlanChatRepository;
    }

    /**
     * Stores the second plan repository in the activity's membersRepository field.
     */
    public static void setChatNavigator(PlanChatSettingsActivity activity, TravelPlanRepository2 travelPlanRepository2) {
        activity.membersRepository = travelPlanRepository2;
    }
}
