/*
 * Declares one method that takes a PlanShareActivity for implementations.
 */
package unnamed;

import com.telvono.travel.ui.activity.share.PlanShareActivity;

public interface PlanShareListener {
    void bindPlanShare(PlanShareActivity target);
}
