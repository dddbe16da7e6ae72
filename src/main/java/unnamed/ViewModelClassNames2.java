/*
 * Holds a mutable static string with a view model's class name.
 */
package unnamed;

public abstract class ViewModelClassNames2 {
    public static String PLAN_CHAT_VIEW_MODEL_CLASS_NAME = "com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel";
}
