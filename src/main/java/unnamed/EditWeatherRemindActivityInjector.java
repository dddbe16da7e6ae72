/*
 * Single-method injector, taking the EditWeatherRemindActivity whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.activity.remind.EditWeatherRemindActivity;

public interface EditWeatherRemindActivityInjector {
    void injectEditWeatherRemindActivity(EditWeatherRemindActivity instance);
}
