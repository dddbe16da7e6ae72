/*
 * Holds the fully qualified class name of LuggageSortViewModel in a mutable static string.
 */
package unnamed;

public abstract class LuggageSortViewModelClassName {
    public static String className = "com.telvono.travel.viewmodel.activity.luggage.LuggageSortViewModel";
}
