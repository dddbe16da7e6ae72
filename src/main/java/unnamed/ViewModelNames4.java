/*
 * Holds the fully qualified class name of a view model as a public static string.
 */
package unnamed;

public abstract class ViewModelNames4 {
    public static String locationSearchViewModel = "com.telvono.travel.viewmodel.dialog.map.LocationSearchDialogViewModel";
}
