/*
 * Provides a RecordDao under the name provideDatabaseDependency: the ApplicationComponentModel
 * builds it from the TravelDatabase, and Provisions.checkNotNull sees the result before the cast.
 */
package unnamed;

import com.telvono.travel.database.TravelDatabase;
import com.telvono.travel.di.ApplicationComponentModel;

public abstract class ApplicationDatabaseModule implements ProviderFactory {
    public static RecordDao provideDatabaseDependency(ApplicationComponentModel input, TravelDatabase db) {
        return (RecordDao) Provisions.checkNotNull(input.provideRecordDao(db));
    }
}
