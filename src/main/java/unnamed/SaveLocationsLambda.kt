/*
 * Writes each lodging entry to local tables, paired by position with a location request: a travel
 * detail, a location entity and, when one can be built, a travel record.
 */
package unnamed

import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity

suspend fun TravelPlanChatRepository.saveLocations(
    locations: List<LocationReq>,
    req: List<LodgingLocationInfoEntity>,
) {
    locations.forEachIndexed { index, location ->
        val lodging = req[index]
        db.travelDetailDao().insert(lodging.toDetailEntity(location.id, 1))
        db.locationDao().insert(lodging.toLocationEntity(location.id, location.arrRecordId))

        lodging.toTravelRecordEntity(location.arrRecordId)?.let {
            db.travelRecordDao().insert(it)
        }
    }
}
