/*
 * Stores a fully qualified view model class name in a reassignable static field.
 */
package unnamed;

public abstract class PlanTrafficPreferenceViewModelName {

    public static String planTrafficPreferenceViewModel = "com.telvono.travel.viewmodel.dialog.plan.PlanTrafficPreferenceViewModel";
}
