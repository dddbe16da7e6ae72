package unnamed;

import com.telvono.travel.ui.activity.collect.AddCollectActivity;

public interface AddCollectActivityComponent {
    /** Single-method injector: sets the @Inject fields of the AddCollectActivity it is given. */
    void inject(AddCollectActivity target);
}
