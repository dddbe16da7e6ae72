package unnamed

import com.telvono.travel.entity.traffic.TrainStationEntity

/** Room DAO over train_station, the stops of a train leg (trip_detail_id). */
interface TrainStationDao {
    suspend fun insertAll(stations: List<TrainStationEntity>)
    suspend fun deleteByTripDetailId(tripDetailId: String): Int
    suspend fun getByTripDetailId(tripDetailId: String): List<TrainStationEntity>
}
