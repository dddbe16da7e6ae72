/*
 * Declares one inject method taking a RoadBookDetailActivity target.
 */
package unnamed;

import com.telvono.travel.ui.activity.roadbook.RoadBookDetailActivity;

public interface RoadBookDetailListener {
    void inject(RoadBookDetailActivity target);
}
