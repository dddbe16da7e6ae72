/*
 * Declares one injection entry point that takes the main activity.
 */
package unnamed;

import com.telvono.travel.ui.activity.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity target);
}
