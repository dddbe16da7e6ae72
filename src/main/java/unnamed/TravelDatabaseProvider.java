/*
 * Dagger helper that asks the module for the TravelBillDao of a given TravelDatabase, throwing
 * NullPointerException through checkNotNull if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvono.travel.database.TravelDatabase;
import com.telvono.travel.di.ApplicationComponentModel;

public abstract class TravelDatabaseProvider implements Factory {
    public static TravelBillDao provideRepository(ApplicationComponentModel model, TravelDatabase travelDatabase) {

        return (TravelBillDao) Preconditions.checkNotNull(model.provideTravelBillDao(travelDatabase));
    }
}
