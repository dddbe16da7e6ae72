package unnamed;

import com.telvono.travel.ui.activity.ai.UserPreferenceSettingActivity;

public interface UserPreferenceSettingActivityInjector {
    /** Single-method injector: sets the @Inject fields of the UserPreferenceSettingActivity it is given. */
    void inject(UserPreferenceSettingActivity target);
}
