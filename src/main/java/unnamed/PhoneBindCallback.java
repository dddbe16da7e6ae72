/*
 * Single-method callback that receives a PhoneBindActivity through onPhoneBound.
 */
package unnamed;

import com.telvono.travel.ui.activity.user.PhoneBindActivity;

public interface PhoneBindCallback {
    void onPhoneBound(PhoneBindActivity phoneBindActivity);
}
