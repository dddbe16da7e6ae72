/*
 * Extends ViewContract with an availability check and access to a View.
 */
package unnamed;

import android.view.View;

public interface ViewProvider3 extends ViewContract {
    boolean isAvailable();

    View getView();
}
