/*
 * Single-method contract that is handed an AddLuggageDialog through bindTo.
 */
package unnamed;

import com.telvono.travel.ui.dialog.luggage.AddLuggageDialog;

public interface AddLuggageDialogCallback {
   void bindTo(AddLuggageDialog dialog);
}
