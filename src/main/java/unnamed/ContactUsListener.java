package unnamed;

import com.telvono.travel.ui.activity.user.ContactUsActivity;

public interface ContactUsListener {
    /**
     * Implementations receive the activity instance and decide what to wire to it.
     */
    void bindContactUs(ContactUsActivity activity);
}
