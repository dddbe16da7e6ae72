/*
 * Holds one non-final static string naming a fully qualified view model class.
 */
package unnamed;

public abstract class PlanChatReportViewModelName {

    public static String planChatReportViewModel = "com.telvono.travel.viewmodel.activity.planchat.PlanChatReportViewModel";
}
