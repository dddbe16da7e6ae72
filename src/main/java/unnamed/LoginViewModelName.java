package unnamed;

/**
 * The fully-qualified class name of the view model class.
 *
 */
public abstract class LoginViewModelName {


  /**
   * Must match the view model's real package and class name. The field is not final.
   */
  public static String viewModelName = "com.telvono.travel.viewmodel.activity.LoginViewModel";
}
