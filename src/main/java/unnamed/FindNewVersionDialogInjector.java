/*
 * Single-method injector, taking the FindNewVersionDialog whose dependencies it sets.
 */
package unnamed;

import com.telvono.travel.ui.dialog.user.FindNewVersionDialog;

public interface FindNewVersionDialogInjector {
    void injectFindNewVersionDialog(FindNewVersionDialog target);
}
