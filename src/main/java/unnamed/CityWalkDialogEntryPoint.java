/*
 * Injection entry point that fills a CityWalkDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.map.CityWalkDialog;

public interface CityWalkDialogEntryPoint {
    void injectCityWalkDialog(CityWalkDialog dialog);
}
