package unnamed;

import com.telvono.travel.ui.activity.appWidget.WidgetMineActivity;

public interface WidgetMineActivityInjector {
    /**
     * Single-method injector. Implementations receive the WidgetMineActivity instance to inject
     * into.
     */
    void injectWidgetMineActivity(WidgetMineActivity target);
}
