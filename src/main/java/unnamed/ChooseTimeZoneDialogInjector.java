/*
 * Injection entry point that fills a ChooseTimeZoneDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.ChooseTimeZoneDialog;

public interface ChooseTimeZoneDialogInjector {
    void injectChooseTimeZoneDialog(ChooseTimeZoneDialog dialog);
}
