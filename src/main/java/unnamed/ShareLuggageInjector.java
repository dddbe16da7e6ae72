package unnamed;

import com.telvono.travel.ui.fragment.share.ShareLuggageOneFragment;

public interface ShareLuggageInjector {

    /**
     * Fills the dependencies of the given fragment instance.
     */
    void injectShareLuggage(ShareLuggageOneFragment instance);
}
