/*
 * Single-method injector, taking the FindFragment whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.fragment.main.FindFragment;

public interface FindFragmentInjector {
    void inject(FindFragment target);
}
