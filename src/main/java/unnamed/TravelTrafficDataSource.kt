/*
 * Passes transport-leg entities to the injected TrafficRecordDao: three names insert and one
 * updates.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelTrafficEntity
import javax.inject.Inject

/** The plan's transport legs (travel_traffic) for the repositories. */
class TravelTrafficDataSource {
    /**
     * This must be injected before any call, or the lateinit access throws.
     */
    @Inject lateinit var dao: TrafficRecordDao

    suspend fun insert(traffic: TravelTrafficEntity) = dao.insert(traffic)
    suspend fun insertTraffic(traffic: TravelTrafficEntity) = dao.insert(traffic)
    suspend fun saveTraffic(traffic: TravelTrafficEntity) = dao.insert(traffic)
    suspend fun updateTraffic(traffic: TravelTrafficEntity) = dao.update(traffic)
}
