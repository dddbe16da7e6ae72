/*
 * Interface with one method taking a PlanChatLuggageActivity instance.
 */
package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatLuggageActivity;

public interface PlanChatLuggageActivityInjector {

    void injectPlanChatLuggageActivity(PlanChatLuggageActivity instance);
}
