/*
 * Single-method injector, taking the ForeignFragment whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.fragment.find.ForeignFragment;

public interface ForeignFragmentInjector {
    void injectForeignFragment(ForeignFragment target);
}
