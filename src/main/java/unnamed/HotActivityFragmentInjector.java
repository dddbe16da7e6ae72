/*
 * Single-method injector, taking the HotActivityFragment whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.fragment.find.HotActivityFragment;

public interface HotActivityFragmentInjector {
    void injectHotActivityFragment(HotActivityFragment target);
}
