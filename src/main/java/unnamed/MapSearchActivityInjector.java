/*
 * One-method injector that takes a MapSearchActivity and fills its dependencies.
 */
package unnamed;

import com.telvono.travel.ui.activity.map.MapSearchActivity;

public interface MapSearchActivityInjector {
    void inject(MapSearchActivity target);
}
