/*
 * Holds a mutable public static string containing one fully qualified view model class name.
 */
package unnamed;

public abstract class ViewModelClassNames3 {

   public static String planAiRouteViewModelClassName = "com.telvono.travel.viewmodel.activity.ai.PlanAiRouteNewViewModel";

   public ViewModelClassNames3() {
   }
}
