/*
 * Callback interface whose single method receives a TransportSetDialog instance.
 */
package unnamed;

import com.telvono.travel.ui.dialog.travel.TransportSetDialog;

public interface TransportSetListener {

    void onTransportSet(TransportSetDialog dialog);

}
