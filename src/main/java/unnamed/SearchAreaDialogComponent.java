/*
 * Declares the injection method that fills a SearchAreaDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.map.SearchAreaDialog;

public interface SearchAreaDialogComponent {
    void injectSearchAreaDialog(SearchAreaDialog dialog);
}
