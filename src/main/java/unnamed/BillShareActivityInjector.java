package unnamed;

import com.telvono.travel.ui.activity.bill.BillShareActivity;

public interface BillShareActivityInjector {

    /**
     * Fills the dependencies of the given activity instance.
     */
    void injectBillShareActivity(BillShareActivity instance);
}
