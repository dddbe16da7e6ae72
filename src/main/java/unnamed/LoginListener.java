package unnamed;

import com.telvono.travel.ui.activity.user.LoginActivity;

public interface LoginListener {
    /**
     * Fills the dependencies of the given login screen.
     */
    void bindLogin(LoginActivity activity);
}
