/*
 * Holds a fully qualified class name in a non-final public static string.
 */
package unnamed;

public abstract class AiTripAddViewModelName
{
  public static String className = "com.telvono.travel.viewmodel.activity.ai.AiTripAddViewModel";
}
