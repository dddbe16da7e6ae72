/*
 * Holds a mutable static string with the fully qualified name of a view model class.
 */
package unnamed;

public abstract class ViewModelNames3 {

    public static String viewModelClassName = "com.telvono.travel.viewmodel.dialog.map.LocationSearchDialogViewModel";
}
