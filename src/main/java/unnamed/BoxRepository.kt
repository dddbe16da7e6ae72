package unnamed

import com.telvono.travel.di.ServerEndpoints

/**
 * The travel blind box's cities: the data file (a JSON list of BoxCityEntity) on the data host the
 * app's other data files come from.
 */
class BoxRepository : TravelDataRepository() {

    /** The file's text, null when it can't be had. */
    suspend fun fetchCityJson(): String? =
        dataApiDataSource.clearPlanCache(ServerEndpoints.resolve("https://static.example/Data/box_city.json")).data?.string()
}
