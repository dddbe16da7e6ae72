/*
 * One inject method whose implementations receive a ProvinceMedalActivity target.
 */
package unnamed;

import com.telvono.travel.ui.activity.light.ProvinceMedalActivity;

public interface ProvinceMedalActivityComponent {
    void inject(ProvinceMedalActivity target);
}
