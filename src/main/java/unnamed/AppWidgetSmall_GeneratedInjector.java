package unnamed;

import com.telvono.travel.ui.appWidget.AppWidgetSmall;

public interface AppWidgetSmall_GeneratedInjector {

    /**
     * Fills the dependencies of the given widget instance.
     */
    void injectAppWidgetSmall(AppWidgetSmall instance);
}
