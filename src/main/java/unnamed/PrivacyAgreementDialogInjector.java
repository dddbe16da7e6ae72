/*
 * One method receiving a PrivacyAgreementDialog for an implementation to use.
 */
package unnamed;

import com.telvono.travel.ui.dialog.PrivacyAgreementDialog;

public interface PrivacyAgreementDialogInjector {
    void injectPrivacyAgreementDialog(PrivacyAgreementDialog target);
}
