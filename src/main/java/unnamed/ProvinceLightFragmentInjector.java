/*
 * Declares one inject method taking a ProvinceLightFragment as target.
 */
package unnamed;

import com.telvono.travel.ui.fragment.light.ProvinceLightFragment;

public interface ProvinceLightFragmentInjector {
    void inject(ProvinceLightFragment target);
}
