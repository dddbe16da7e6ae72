/*
 * Holds a fully qualified view model class name in a public, non-final static field.
 */
package unnamed;

public abstract class ViewModelNames2 {
    public static String viewModelName = "com.telvono.travel.viewmodel.dialog.bill.BillImageRemarkViewModel";
}
