package unnamed;

import com.telvono.travel.ui.activity.bill.WindUpSharingBillActivity;

public interface WindUpSharingBillActivityInjector {

    /**
     * Fills the dependencies of the given activity instance.
     */
    void injectWindUpSharingBillActivity(WindUpSharingBillActivity instance);
}
