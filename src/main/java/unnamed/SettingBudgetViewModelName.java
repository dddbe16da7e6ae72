/*
 * CLASS_NAME copies settingBudgetViewModelClass at class initialization. Reassigning either field
 * later leaves the other unchanged.
 */
package unnamed;

public abstract class SettingBudgetViewModelName {
    public static String settingBudgetViewModelClass = "com.telvono.travel.viewmodel.dialog.plan.SettingBudgetViewModel";

    public static String CLASS_NAME = settingBudgetViewModelClass;
}
