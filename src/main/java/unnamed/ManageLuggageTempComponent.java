package unnamed;

import com.telvono.travel.ui.dialog.luggage.ManageLuggageTempDialog;

public interface ManageLuggageTempComponent {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void inject(ManageLuggageTempDialog instance);
}
