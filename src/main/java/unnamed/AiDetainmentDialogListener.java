/*
 * Lets an implementer receive an AiDetainmentDialog through a single injection callback.
 */
package unnamed;

import com.telvono.travel.ui.dialog.ai.AiDetainmentDialog;

public interface AiDetainmentDialogListener {
    void injectAiDetainmentDialog(AiDetainmentDialog dialog);
}
