package unnamed;

/**
 * Holds the class name of a view model.
 */
public abstract class ViewModelClassNames {

    /**
     * Must equal the view model's fully qualified class name. If that class is renamed or moved,
     * this must change too.
     */
    public static String planChatShareViewModel="com.telvono.travel.viewmodel.dialog.planchat.PlanChatShareViewModel";
}
