/*
 * One-method injector that takes a MineFragment and fills its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.fragment.main.MineFragment;

public interface MineFragmentInjector {
    void inject(MineFragment target);
}
