/*
 * Single-method callback that injects into a given PlanChatSettingsActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatSettingsActivity;

public interface PlanChatSettingsCallback {
   void injectPlanChatSettingsActivity(PlanChatSettingsActivity activity);
}
