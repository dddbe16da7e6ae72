/*
 * Provides the TravelDao: the ApplicationComponentModel builds it from the TravelDatabase, and the
 * result goes through Provisions.checkNotNull before the cast.
 */
package unnamed;

import com.telvono.travel.database.TravelDatabase;
import com.telvono.travel.di.ApplicationComponentModel;

public abstract class ApplicationDaoModule implements ProviderFactory {
    public static TravelDao provideDao(ApplicationComponentModel input, TravelDatabase db) {
        return (TravelDao) Provisions.checkNotNull(input.provideTravelDao(db));
    }
}
