/*
 * Holds UpdateUserNameViewModel's fully qualified class name in a mutable static String.
 */
package unnamed;

public abstract class UpdateUserNameViewModelName {
    public static String updateUserNameViewModelClass = "com.telvono.travel.viewmodel.dialog.user.UpdateUserNameViewModel";
}
