/*
 * Single-method callback that hands a UserInfoActivity to its implementer.
 */
package unnamed;

import com.telvono.travel.ui.activity.user.UserInfoActivity;

public interface UserInfoListener {
    void onUserInfoLoaded(UserInfoActivity data);
}
