/*
 * Declares the injection method that fills a ShareLightMedalDialog's dependencies.
 */
package unnamed;

import com.telvono.travel.ui.dialog.light.ShareLightMedalDialog;

public interface ShareLightMedalComponent {
    void inject(ShareLightMedalDialog target);
}
