/*
 * Maps TrainStationEntity to and from train_station rows through helper calls on the RoomDatabase:
 * a replace-all batch write by column list, a delete by trip_detail_id, and a read ordered by
 * arrival time.
 */
package unnamed

import androidx.room.RoomDatabase
import com.telvono.travel.entity.traffic.TrainStationEntity

/** Reads and writes train_station for TravelDatabase_Impl.getTrainStationDao. */
class TrainStationDaoImpl(private val db: RoomDatabase) : TrainStationDao {
    /**
     * The column names and the value list must keep the same order, because each value lines up
     * with its column by position.
     */
    override suspend fun insertAll(stations: List<TrainStationEntity>) =
        db.replaceAll("train_station", listOf("id", "station_name", "arrive_time", "start_time", "trip_detail_id"), stations) {
            listOf(it.id, it.stationName, it.arriveTime, it.startTime, it.tripDetailId)
        }

    override suspend fun deleteByTripDetailId(tripDetailId: String) =
        db.write("DELETE FROM train_station WHERE trip_detail_id = ?", tripDetailId)

    /**
     * Stops come back sorted by arrive_time; the !! on the text columns throws if a stored id,
     * name or trip id is null.
     */
    override suspend fun getByTripDetailId(tripDetailId: String) =
        db.queryList("SELECT * FROM train_station WHERE trip_detail_id = ? ORDER BY arrive_time", listOf(tripDetailId)) {
            TrainStationEntity(it.text("id")!!, it.text("station_name")!!, it.long("arrive_time"), it.long("start_time"), it.text("trip_detail_id")!!)
        }

    companion object {
        /**
         * Returns no type converters, since every column here is read as text or a long.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
