/*
 * Holds the fully qualified class name of LuggageTempViewModel in a mutable static string.
 */
package unnamed;

public abstract class LuggageTempViewModelRef {
   public static String luggageTempViewModelClassName = "com.telvono.travel.viewmodel.activity.luggage.LuggageTempViewModel";
}
