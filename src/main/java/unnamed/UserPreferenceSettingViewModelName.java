/*
 * Holds one fully qualified view model class name in a mutable public static string.
 */
package unnamed;

public abstract class UserPreferenceSettingViewModelName{
  public static String CLASS_NAME = "com.telvono.travel.viewmodel.activity.ai.UserPreferenceSettingViewModel";
}
