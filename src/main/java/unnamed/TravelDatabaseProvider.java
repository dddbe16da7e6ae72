package unnamed;

import com.telvono.travel.database.TravelDatabase;
import com.telvono.travel.di.ApplicationComponentModel;

public abstract class TravelDatabaseProvider implements BuilderFactory {
    public static TravelBillDao provideRepository(ApplicationComponentModel model, TravelDatabase travelDatabase) {

        return (TravelBillDao) ProvisionChecks.checkNotNull(model.provideTravelBillDao(travelDatabase));
    }
}
