/*
 * Holds a view model's fully qualified class name as a mutable static string.
 */
package unnamed;

public abstract class SmartCreateRecommendViewModelClass {

    public static String className = "com.telvono.travel.viewmodel.fragment.plan.SmartCreateRecommendViewModel";
}
