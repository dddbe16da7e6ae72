/*
 * Holds the fully qualified class name of AddCollectViewModel in a mutable static string.
 */
package unnamed;

public abstract class AddCollectViewModelRef {
   public static String addCollectViewModelClassName = "com.telvono.travel.viewmodel.activity.collect.AddCollectViewModel";
}
