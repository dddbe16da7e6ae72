package unnamed;

import com.telvono.travel.ui.dialog.luggage.ChooseLuggageMenuDialog;

public interface ChooseLuggageMenuComponent {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void inject(ChooseLuggageMenuDialog instance);
}
