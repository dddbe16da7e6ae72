package unnamed;

import com.telvono.travel.ui.fragment.travel.DetailBillFragment;

public interface DetailBillFragmentInjector {

    /**
     * Fills the dependencies of the given fragment instance.
     */
    void injectDetailBillFragment(DetailBillFragment instance);
}
