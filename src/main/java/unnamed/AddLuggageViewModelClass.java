/*
 * Holds a fully qualified class name as a mutable static string.
 */
package unnamed;

public abstract class AddLuggageViewModelClass {
    public static String className = "com.telvono.travel.viewmodel.activity.luggage.AddLuggageViewModel";
}
