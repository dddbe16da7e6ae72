package unnamed;

import com.telvono.travel.ui.dialog.luggage.CustomTempDialog;

public interface CustomTempComponent {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void inject(CustomTempDialog instance);
}
