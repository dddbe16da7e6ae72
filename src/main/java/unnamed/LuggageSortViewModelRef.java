/*
 * Holds the fully qualified class name of LuggageSortViewModel in a mutable static string.
 */
package unnamed;

public abstract class LuggageSortViewModelRef {
   public static String luggageSortViewModelClassName = "com.telvono.travel.viewmodel.activity.luggage.LuggageSortViewModel";
}
