/*
 * Declares one method that takes an AiRedBookRecognizeDialog, to inject its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.AiRedBookRecognizeDialog;

public interface AiRedBookRecognizeDialogInjector {
    void injectAiRedBookRecognizeDialog(AiRedBookRecognizeDialog dialog);
}
