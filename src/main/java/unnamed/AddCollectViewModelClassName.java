/*
 * Holds the fully qualified class name of AddCollectViewModel in a mutable static string.
 */
package unnamed;

public abstract class AddCollectViewModelClassName {
    public static String className = "com.telvono.travel.viewmodel.activity.collect.AddCollectViewModel";
}
