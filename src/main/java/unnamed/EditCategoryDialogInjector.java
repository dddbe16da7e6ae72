package unnamed;

import com.telvono.travel.ui.dialog.bill.EditCategoryDialog;

public interface EditCategoryDialogInjector {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void injectEditCategoryDialog(EditCategoryDialog instance);
}
