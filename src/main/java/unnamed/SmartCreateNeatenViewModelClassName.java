/*
 * Holds the fully qualified class name of SmartCreateNeatenViewModel in a mutable static string.
 */
package unnamed;

public abstract class SmartCreateNeatenViewModelClassName {
    public static String className = "com.telvono.travel.viewmodel.activity.plan.SmartCreateNeatenViewModel";
}
