/*
 * Passes station reads, batch inserts and deletes straight to the DAO under several names each.
 * The parameter of deleteByTripId is a trip-detail id, like in the rest.
 */
package unnamed

import com.telvono.travel.entity.traffic.TrainStationEntity
import javax.inject.Inject

/** The stops of train legs (train_station) for the repositories. */
class TrainStationDataSource {
    /**
     * Must be injected before the first call, because touching an unset lateinit property throws.
     */
    @Inject lateinit var dao: TrainStationDao

    suspend fun insertAll(stations: List<TrainStationEntity>) = dao.insertAll(stations)
    suspend fun insertStations(stations: List<TrainStationEntity>) = dao.insertAll(stations)
    suspend fun deleteByTripDetailId(tripDetailId: String) = dao.deleteByTripDetailId(tripDetailId)
    suspend fun deleteByTripId(tripDetailId: String) = dao.deleteByTripDetailId(tripDetailId)

    suspend fun fetchStation(tripDetailId: String) = dao.getByTripDetailId(tripDetailId)
    suspend fun findTrainStation(tripDetailId: String) = dao.getByTripDetailId(tripDetailId)
    suspend fun loadStationList(tripDetailId: String) = dao.getByTripDetailId(tripDetailId)
    suspend fun queryStations(tripDetailId: String) = dao.getByTripDetailId(tripDetailId)
}
