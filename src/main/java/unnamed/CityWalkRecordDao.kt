package unnamed

import com.telvono.travel.entity.travel.TravelCityWalkEntity
import com.telvono.travel.entity.travel.record.TravelCityWalkRecordEntity

/** Room DAO over the tables CityWalkDao reads and writes. */
interface CityWalkRecordDao {
    suspend fun insert(entity: TravelCityWalkEntity): Long
    suspend fun deleteByIds(cityWalkRecordRecordId: List<String>): Int
    suspend fun findById(id: String): TravelCityWalkRecordEntity
}

