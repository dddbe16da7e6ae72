/*
 * Holds one fully qualified view-model class name as a non-final static string.
 */
package unnamed;

public abstract class ViewModelNames6 {
    public static String trafficTotalMoneyViewModel = "com.telvono.travel.viewmodel.dialog.traffic.TrafficTotalMoneyViewModel";
}
