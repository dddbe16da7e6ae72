/*
 * Single-method injector: receives the WeatherDetailActivity instance to inject into.
 */
package unnamed;

import com.telvono.travel.ui.activity.plan.WeatherDetailActivity;

public interface WeatherDetailActivityInjector {
    void inject(WeatherDetailActivity target);
}
