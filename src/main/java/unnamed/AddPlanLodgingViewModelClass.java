/*
 * Holds a view model's fully qualified class name in a mutable static field.
 */
package unnamed;

public abstract class AddPlanLodgingViewModelClass {

    public static String className = "com.telvono.travel.viewmodel.activity.plan.AddPlanLodgingViewModel";
}
