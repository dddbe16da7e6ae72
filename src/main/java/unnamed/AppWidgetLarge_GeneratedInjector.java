package unnamed;

import com.telvono.travel.ui.appWidget.AppWidgetLarge;

public interface AppWidgetLarge_GeneratedInjector {

    /**
     * Fills the dependencies of the given widget instance.
     */
    void injectAppWidgetLarge(AppWidgetLarge instance);
}
