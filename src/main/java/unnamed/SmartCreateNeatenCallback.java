/*
 * Single-method callback that receives a SmartCreateNeatenActivity instance.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.SmartCreateNeatenActivity;

public interface SmartCreateNeatenCallback {
    void onNeatenRequested(SmartCreateNeatenActivity activity);
}
