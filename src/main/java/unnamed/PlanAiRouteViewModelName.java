/*
 * Holds the fully qualified class name of a view model as a mutable static string.
 */
package unnamed;

public abstract class PlanAiRouteViewModelName {
    public static String className =
            "com.telvono.travel.viewmodel.activity.ai.PlanAiRouteViewModel";
}
