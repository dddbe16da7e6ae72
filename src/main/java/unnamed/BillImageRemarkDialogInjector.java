package unnamed;

import com.telvono.travel.ui.dialog.bill.BillImageRemarkDialog;

public interface BillImageRemarkDialogInjector {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void injectBillImageRemarkDialog(BillImageRemarkDialog instance);
}
