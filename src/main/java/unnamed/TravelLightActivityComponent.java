/*
 * Member injection entry point that fills a TravelLightActivity's injected fields.
 */
package unnamed;

import com.telvono.travel.ui.activity.light.TravelLightActivity;

public interface TravelLightActivityComponent {
    void inject(TravelLightActivity target);
}
