package unnamed

import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import javax.inject.Inject

/** Place details page: the place's record, what is around it, camera spots, its description and collecting it. */
class LocationRepository : TravelDataRepository() {
    @Inject
    lateinit var travelRecordDataSource: TravelRecordDataSource

    /** The user's collected places; empty when the request fails. */
    suspend fun fetchSummary(): List<CollectBasicsEntity> = dataApiDataSource.fetchAllTopics().data ?: emptyList()

    suspend fun fetchNearbyServices(name: String, lat: Double, lng: Double) =
        dataApiDataSource.fetchAddressesAround(name, lat, lng)

    suspend fun fetchContents(poiId: String, type: String) = dataApiDataSource.fetchCameraPositions(poiId, type)

    suspend fun fetchTravelRecord(poiId: String, lat: Double, lng: Double) =
        dataApiDataSource.fetchLocationRecord(poiId, lat, lng)

    suspend fun saveTravelRecord(entity: TravelRecordEntity) = travelRecordDataSource.saveRecord(entity)

    suspend fun collectLocation(request: CollectEntity) = dataApiDataSource.saveCollect(request)

    suspend fun fetchDescription(poiId: String, locationName: String) =
        dataApiDataSource.fetchLocationDescription(poiId, locationName)
}
