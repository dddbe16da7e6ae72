/*
 * Declares one method that receives a RouteEndpointsDialog for implementations.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.RouteEndpointsDialog;

public interface RouteEndpointsDialogInjector {
    void injectRouteEndpointsDialog(RouteEndpointsDialog dialog);
}
