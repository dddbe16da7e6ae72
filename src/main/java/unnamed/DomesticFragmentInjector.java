/*
 * Entry point that supplies a DomesticFragment with its injected fields.
 */
package unnamed;

import com.telvono.travel.ui.fragment.find.DomesticFragment;

public interface DomesticFragmentInjector {
    void injectDomesticFragment(DomesticFragment target);
}
