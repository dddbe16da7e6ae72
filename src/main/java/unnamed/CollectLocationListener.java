package unnamed;

import com.telvono.travel.ui.activity.collect.CollectLocationActivity;

/**
 * Single-method callback that receives a CollectLocationActivity through onCollectLocation.
 */
public interface CollectLocationListener {
    void onCollectLocation(CollectLocationActivity collectLocationActivity);
}
