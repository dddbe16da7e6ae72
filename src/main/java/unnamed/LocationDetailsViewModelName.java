/*
 * Holds LocationDetailsViewModel's fully qualified class name in a mutable static String.
 */
package unnamed;

public abstract class LocationDetailsViewModelName {
    public static String locationDetailsViewModelClass = "com.telvono.travel.viewmodel.activity.plan.LocationDetailsViewModel";
}
