/*
 * One-method injector that takes a MedalDetailActivity and fills its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.activity.light.MedalDetailActivity;

public interface MedalDetailActivityComponent {
    void inject(MedalDetailActivity target);
}
