package unnamed;

import com.telvono.travel.ui.activity.bill.CategoryListActivity;

public interface CategoryListActivityInjector {

    /**
     * Fills the dependencies of the given activity instance.
     */
    void injectCategoryListActivity(CategoryListActivity instance);
}
