package unnamed;

/**
 * EditCategoryViewModel的名称集合类
 */
public abstract class EditCategoryViewModelNames {

  /**
   * EditCategoryViewModel的类名
   */
  public static String editCategoryViewModelClassName = "com.telvono.travel.viewmodel.dialog.bill.EditCategoryViewModel";
}
