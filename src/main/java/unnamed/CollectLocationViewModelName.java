/*
 * Holds the fully qualified class name of a view model as a mutable static string.
 */
package unnamed;

public abstract class CollectLocationViewModelName {
    public static String className =
            "com.telvono.travel.viewmodel.activity.collect.CollectLocationViewModel";
}
