/*
 * Holds the fully qualified class name of PlanShareViewModel in a mutable static string.
 */
package unnamed;

public abstract class PlanShareViewModelClassName {
    public static String className = "com.telvono.travel.viewmodel.activity.share.PlanShareViewModel";
}
