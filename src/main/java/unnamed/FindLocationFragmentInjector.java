/*
 * Single-method injector, taking the FindLocationFragment whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.fragment.find.FindLocationFragment;

public interface FindLocationFragmentInjector {
    void injectFindLocationFragment(FindLocationFragment target);
}
