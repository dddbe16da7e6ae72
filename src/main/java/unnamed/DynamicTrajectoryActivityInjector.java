/*
 * Entry point through which a DynamicTrajectoryActivity receives its injected dependencies.
 */
package unnamed;

import com.telvono.travel.ui.activity.map.DynamicTrajectoryActivity;

public interface DynamicTrajectoryActivityInjector {
    void inject(DynamicTrajectoryActivity target);
}
