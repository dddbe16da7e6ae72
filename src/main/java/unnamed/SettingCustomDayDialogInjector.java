/*
 * Declares the injection method that fills a SettingCustomDayDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.SettingCustomDayDialog;

public interface SettingCustomDayDialogInjector {
    void injectSettingCustomDayDialog(SettingCustomDayDialog dialog);
}
