package unnamed;

import com.telvono.travel.ui.activity.plan.AddImageTextActivity;

public interface AddImageTextActivityInjector {

    /**
     * Fills the dependencies of the given activity instance.
     */
    void inject(AddImageTextActivity instance);
}
