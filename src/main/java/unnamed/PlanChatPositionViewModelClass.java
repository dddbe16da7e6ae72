/*
 * Stores a view model's fully qualified class name in a non-final static field.
 */
package unnamed;

public abstract class PlanChatPositionViewModelClass {

    public static String className = "com.telvono.travel.viewmodel.activity.planchat.PlanChatPositionViewModel";
}
