package unnamed;

import com.telvono.travel.ui.fragment.travel.DetailLuggageFragment;

public interface DetailLuggageFragmentInjector {

    /**
     * Fills the dependencies of the given fragment instance.
     */
    void injectDetailLuggageFragment(DetailLuggageFragment instance);
}
