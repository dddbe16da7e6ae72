/*
 * Single-method injector: receives the WeatherRemindFragment instance to inject into.
 */
package unnamed;

import com.telvono.travel.ui.fragment.remind.WeatherRemindFragment;

public interface WeatherRemindInjector {
    void injectWeatherRemind(WeatherRemindFragment instance);
}
