/*
 * Declares suspend calls for transport records: inserts that return row ids, deletes by entity, id
 * or plan that return counts, and reads by chat or plan.
 */
package unnamed

import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.travel.TransportRecordEntity

/** Room DAO over the tables TransportRecordDaoImpl reads and writes. */
interface TransportRecordDao {
    suspend fun insertAll(list: List<TransportRecordEntity>): List<Long>
    suspend fun insertEntity(entity: TransportRecordEntity): Long
    suspend fun deleteEntity(entity: TransportRecordEntity): Int
    suspend fun deleteById(recordId: String): Int
    suspend fun deleteByPlanId(planId: String): Int
    /**
     * Both reads return LocationRouteEntity rows, not the TransportRecordEntity type that is
     * inserted.
     */
    suspend fun getByChatId(chatId: String): List<LocationRouteEntity>
    suspend fun getByPlanId(planId: String): List<LocationRouteEntity>
}

