package unnamed;

import com.telvono.travel.ui.dialog.luggage.SelectCategoryDialog;

public interface SelectCategoryComponent {

    /**
     * Fills the dependencies of the given dialog instance.
     */
    void inject(SelectCategoryDialog instance);
}
