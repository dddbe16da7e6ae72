/*
 * Injection contract that fills the dependencies of an AppWidgetEditActivity.
 */
package unnamed;

import com.telvono.travel.ui.activity.appWidget.AppWidgetEditActivity;

public interface AppWidgetEditActivityInjector {
    void inject(AppWidgetEditActivity target);
}
