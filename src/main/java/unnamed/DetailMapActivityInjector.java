/*
 * Entry point through which a DetailMapActivity receives its injected dependencies.
 */
package unnamed;

import com.telvono.travel.ui.activity.map.DetailMapActivity;

public interface DetailMapActivityInjector {
    void inject(DetailMapActivity target);
}
