package unnamed

import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.MapRange
import javax.inject.Inject

/** The current user's map range (map_range) of each plan, for the repositories. */
class MapRangeDataSource {
    @Inject lateinit var dao: MapRangeDao

    suspend fun findRange(planId: String): MapRange? = dao.findRange(planId, AppPrefs.getUserId())

    /** The area of the plan's range. */
    suspend fun getMapRange(planId: String): AreaInfo? = dao.findAreas(planId, AppPrefs.getUserId())

    suspend fun insertRange(range: MapRange) = dao.insert(range)

    suspend fun updateRange(range: MapRange) = dao.update(range)
}
