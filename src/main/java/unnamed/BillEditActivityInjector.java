package unnamed;

import com.telvono.travel.ui.activity.bill.BillEditActivity;

public interface BillEditActivityInjector {

    /**
     * Fills the dependencies of the given activity instance.
     */
    void injectBillEditActivity(BillEditActivity instance);
}
