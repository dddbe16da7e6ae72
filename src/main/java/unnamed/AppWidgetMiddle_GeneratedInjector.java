package unnamed;

import com.telvono.travel.ui.appWidget.AppWidgetMiddle;

public interface AppWidgetMiddle_GeneratedInjector {

    /**
     * Fills the dependencies of the given widget instance.
     */
    void injectAppWidgetMiddle(AppWidgetMiddle instance);
}
