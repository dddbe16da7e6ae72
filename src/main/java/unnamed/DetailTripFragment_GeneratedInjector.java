package unnamed;

import com.telvono.travel.ui.fragment.travel.DetailTripFragment;

public interface DetailTripFragment_GeneratedInjector {

    /**
     * Fills the dependencies of the given fragment instance.
     */
    void injectFragment(DetailTripFragment instance);
}
