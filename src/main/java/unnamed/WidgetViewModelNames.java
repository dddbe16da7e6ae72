/*
 * Holds the fully qualified class name of the widget home view model as a string.
 */
package unnamed;

public abstract class WidgetViewModelNames {

    public static String widgetHomeViewModelClass = "com.telvono.travel.viewmodel.activity.appWidget.WidgetHomeViewModel";

}
