/*
 * Stores a fully qualified class name as a non-final public static string.
 */
package unnamed;

public abstract class MainViewModelName
{
  public static String className = "com.telvono.travel.viewmodel.activity.MainViewModel";
}
