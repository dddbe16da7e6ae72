/*
 * Exposes a fully qualified view model class name as a mutable static string.
 */
package unnamed;

public abstract class SmartCreatePlanViewModelName {

    public static String smartCreatePlanViewModel = "com.telvono.travel.viewmodel.activity.plan.SmartCreatePlanViewModel";
}
