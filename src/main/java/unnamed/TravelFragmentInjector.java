/*
 * Member injection entry point that fills a TravelFragment's injected fields.
 */
package unnamed;

import com.telvono.travel.ui.fragment.main.TravelFragment;

public interface TravelFragmentInjector {
    void inject(TravelFragment target);
}
