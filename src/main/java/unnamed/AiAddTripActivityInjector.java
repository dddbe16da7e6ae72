package unnamed;

import com.telvono.travel.ui.activity.ai.AiAddTripActivity;

public interface AiAddTripActivityInjector {
    /** Single-method injector: sets the @Inject fields of the AiAddTripActivity it is given. */
    void inject(AiAddTripActivity target);
}
