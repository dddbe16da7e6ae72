/*
 * Declares one callback that receives an AboutUsActivity instance to bind.
 */
package unnamed;

import com.telvono.travel.ui.activity.user.AboutUsActivity;

public interface AboutUsListener {
    void bindAboutUs(AboutUsActivity activity);
}
