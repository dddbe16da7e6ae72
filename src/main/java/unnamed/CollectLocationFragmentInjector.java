package unnamed;

import com.telvono.travel.ui.fragment.collect.CollectLocationFragment;

public interface CollectLocationFragmentInjector {
    /** Single-method injector: sets the @Inject fields of the CollectLocationFragment it is given. */
    void injectCollectLocationFragment(CollectLocationFragment target);
}
