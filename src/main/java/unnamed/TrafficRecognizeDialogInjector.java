/*
 * Declares the injection method that fills a TrafficRecognizeDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.TrafficRecognizeDialog;

public interface TrafficRecognizeDialogInjector {
    void injectTrafficRecognizeDialog(TrafficRecognizeDialog dialog);
}
