/*
 * Assigns the city-walk and travel-record data sources straight onto an ItinerarySaveUseCase's
 * fields, one static method per field, with no checks on the values passed in.
 */
package unnamed;

public abstract class FieldAssigners {
    public static void injectCityWalkDataSource(ItinerarySaveUseCase instance, TravelCityWalkDataSource cityWalkDataSource) {
        instance.cityWalkDataSource = cityWalkDataSource;
    }

    public static void injectRecordDataSource(ItinerarySaveUseCase instance, TravelRecordDataSource recordDataSource) {
        instance.travelRecordDataSource = recordDataSource;
    }
}
