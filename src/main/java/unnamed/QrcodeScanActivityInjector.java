package unnamed;

import com.telvono.travel.ui.activity.plan.QrcodeScanActivity;

public interface QrcodeScanActivityInjector {
    /**
     * Single-method injector. Implementations receive the QrcodeScanActivity instance to
     * inject into.
     */
    void inject(QrcodeScanActivity target);
}
