package unnamed;

import com.telvono.travel.ui.dialog.luggage.AddLuggageTempDialog;

public interface AddLuggageTempComponent {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void inject(AddLuggageTempDialog instance);
}
