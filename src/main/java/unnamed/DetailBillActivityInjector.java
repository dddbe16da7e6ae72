package unnamed;

import com.telvono.travel.ui.activity.bill.DetailBillActivity;

public interface DetailBillActivityInjector {

    /**
     * Fills the dependencies of the given activity instance.
     */
    void injectDetailBillActivity(DetailBillActivity instance);
}
