/*
 * Injection contract that fills the dependencies of a SplashActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity target);
}
