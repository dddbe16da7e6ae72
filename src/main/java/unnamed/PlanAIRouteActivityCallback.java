/*
 * Single-method callback that takes a PlanAIRouteActivity and can serve as a lambda target.
 */
package unnamed;

import com.telvono.travel.ui.activity.ai.PlanAIRouteActivity;

public interface PlanAIRouteActivityCallback {
    void accept(PlanAIRouteActivity activity);
}
