/*
 * Callback that receives a WidgetHomeActivity through onWidgetHomeReady.
 */
package unnamed;

import com.telvono.travel.ui.activity.appWidget.WidgetHomeActivity;

public interface WidgetHomeListener {
    void onWidgetHomeReady(WidgetHomeActivity activity);
}
