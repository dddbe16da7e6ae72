/*
 * Holds the fully qualified class name of MainViewModel in a mutable static string.
 */
package unnamed;

public abstract class MainViewModelRef {
   public static String mainViewModelClassName = "com.telvono.travel.viewmodel.activity.MainViewModel";
}
