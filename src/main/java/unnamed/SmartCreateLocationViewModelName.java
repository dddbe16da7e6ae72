/*
 * Keeps a fully qualified view model class name in a public, non-final static string.
 */
package unnamed;

public abstract class SmartCreateLocationViewModelName {

    public static String companion = "com.telvono.travel.viewmodel.fragment.plan.SmartCreateLocationViewModel";
}
