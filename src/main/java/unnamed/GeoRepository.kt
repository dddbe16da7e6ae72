package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

/**
 * Place lookups of the location detail map: the keyword search it inherits, and one trip card by
 * its id with the place, hotel or traffic record it stands for.
 */
class GeoRepository : TravelDataRepository() {

    suspend fun searchPoiById(tripDetailId: String): DetailListEntity? =
        detailDataSource.getDetailListWithLocationByTripId(tripDetailId)
}
