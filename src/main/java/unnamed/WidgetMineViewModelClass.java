/*
 * Holds a widget view model's fully qualified class name in a mutable static field.
 */
package unnamed;

public abstract class WidgetMineViewModelClass {

    public static String className = "com.telvono.travel.viewmodel.activity.appWidget.WidgetMineViewModel";
}
