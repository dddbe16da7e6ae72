package unnamed

import com.telvono.travel.entity.travel.TravelLocationEntity
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity

/** Room DAO over travel_location, the places of a plan, each read with its travel_record. */
interface LocationRecordDao {
    suspend fun insert(location: TravelLocationEntity)
    suspend fun deleteByIds(ids: List<String>): Int
    suspend fun update(location: TravelLocationEntity): Int
    suspend fun getById(id: String): TravelLocationRecordEntity?
}
