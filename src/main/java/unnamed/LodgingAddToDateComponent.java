package unnamed;

import com.telvono.travel.ui.dialog.lodging.LodgingAddToDateDialog;

public interface LodgingAddToDateComponent {
    /**
     * Single-method injector. Implementations receive the LodgingAddToDateDialog instance to
     * inject into.
     */
    void inject(LodgingAddToDateDialog target);
}
