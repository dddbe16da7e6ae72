/*
 * Holds the fully qualified class name of the traffic plan view model as a string.
 */
package unnamed;

public abstract class TrafficViewModelNames {
    public static String trafficViewModelClass = "com.telvono.travel.viewmodel.dialog.traffic.AddPlanTrafficViewModel";

}
