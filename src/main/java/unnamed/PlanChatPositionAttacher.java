/*
 * One-method contract that is handed a PlanChatPositionActivity through
 * injectPlanChatPositionActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.planchat.PlanChatPositionActivity;

public interface PlanChatPositionAttacher {
   void injectPlanChatPositionActivity(PlanChatPositionActivity activity);
}
