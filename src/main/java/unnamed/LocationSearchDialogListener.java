/*
 * Declares one callback that receives a LocationSearchDialog instance to bind.
 */
package unnamed;

import com.telvono.travel.ui.dialog.map.LocationSearchDialog;

public interface LocationSearchDialogListener {
    void bindSearchDialog(LocationSearchDialog lsd);
}
