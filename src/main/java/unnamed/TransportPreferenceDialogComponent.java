/*
 * Declares the injection method that fills a TransportPreferenceDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.TransportPreferenceDialog;

public interface TransportPreferenceDialogComponent {
    void injectDialog(TransportPreferenceDialog dialog);
}
