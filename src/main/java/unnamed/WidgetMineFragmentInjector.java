package unnamed;

import com.telvono.travel.ui.fragment.appWidget.WidgetMineFragment;

public interface WidgetMineFragmentInjector {
    /**
     * Single-method injector. Implementations receive the WidgetMineFragment instance to inject
     * into.
     */
    void injectWidgetMineFragment(WidgetMineFragment target);
}
