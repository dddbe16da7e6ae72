package unnamed

import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.MapRange

/** Room DAO over the tables MapRangeDaoImpl reads and writes. */
interface MapRangeDao {
    suspend fun insert(mapRange: MapRange): Long
    suspend fun update(mapRange: MapRange): Int
    suspend fun findRange(planId: String, userId: String): MapRange
    suspend fun findAreas(planId: String, userId: String): AreaInfo
}

