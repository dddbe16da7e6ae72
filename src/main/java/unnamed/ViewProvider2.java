/*
 * Describes a view item by icon resource, anchor, and row and column span, and inflates its view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

public interface ViewProvider2 {
   int getIconRes();

   int getAnchor();

   int getRowSpan();

   int getColumnSpan();

   View createView(LayoutInflater inflater);
}
