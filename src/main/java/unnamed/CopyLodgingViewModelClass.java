/*
 * Holds another view model's fully qualified class name as a mutable static string.
 */
package unnamed;

public abstract class CopyLodgingViewModelClass {

    public static String className = "com.telvono.travel.viewmodel.activity.plan.CopyLodgingViewModel";
}
