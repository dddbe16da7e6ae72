package unnamed

import com.telvono.travel.entity.travel.TravelTrafficEntity
import com.telvono.travel.entity.travel.record.TravelTrafficRecordEntity

/** Room DAO over the tables TravelTrafficDao reads and writes. */
interface TrafficRecordDao {
    suspend fun insert(travelTrafficEntity: TravelTrafficEntity): Long
    suspend fun update(travelTrafficEntity: TravelTrafficEntity): Int
    suspend fun deleteById(id: String): Any?
    suspend fun findById(id: String): TravelTrafficRecordEntity
}

