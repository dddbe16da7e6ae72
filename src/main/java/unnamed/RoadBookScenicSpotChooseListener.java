/*
 * One inject method whose implementations receive a RoadBookScenicSpotChooseActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.roadbook.RoadBookScenicSpotChooseActivity;

public interface RoadBookScenicSpotChooseListener {
    void inject(RoadBookScenicSpotChooseActivity target);
}
