/*
 * Declares the injection method that fills a TrafficTotalMoneyDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.TrafficTotalMoneyDialog;

public interface TrafficTotalMoneyDialogComponent {
    void injectDialog(TrafficTotalMoneyDialog dialog);
}
