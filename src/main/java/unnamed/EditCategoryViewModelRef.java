/*
 * Holds a view model's fully qualified class name in a mutable static field.
 */
package unnamed;

public abstract class EditCategoryViewModelRef {

    public static String viewModelClassName = "com.telvono.travel.viewmodel.dialog.bill.EditCategoryViewModel";
}
