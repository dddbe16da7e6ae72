/*
 * Static setters that assign the two data-source fields of a TravelLuggageRepository.
 */
package unnamed;

public abstract class ComponentFieldInjector {
    /**
     * Stores the temporary luggage data source in the repository's luggageTempDataSource field.
     */
    public static void setPresenter(TravelLuggageRepository travelLuggageRepository, LuggageTempDataSource luggageTempDataSource) {
        travelLuggageRepository.luggageTempDataSource = luggageTempDataSource;
    }

    public static void setRouter(TravelLuggageRepository travelLuggageRepository, TravelLuggageDataSource travelLuggageDataSource) {
        travelLuggageRepository.travelLuggageDataSource = travelLuggageDataSource;
    }
}
