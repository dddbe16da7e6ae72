package unnamed

import com.telvono.travel.entity.travel.TransportRecordEntity
import javax.inject.Inject

/** The plan's routes between two places (transport_record) for the repositories. */
class TransportRecordDataSource {
    @Inject lateinit var dao: TransportRecordDao

    suspend fun insertRoute(route: TransportRecordEntity) = dao.insertEntity(route)
    suspend fun insertRoutes(list: List<TransportRecordEntity>) = dao.insertAll(list)

    suspend fun findRoutes(planId: String) = dao.getByPlanId(planId).toMutableList()
    suspend fun fetchTransports(planId: String) = dao.getByPlanId(planId)
    suspend fun queryTransportRecords(planId: String) = dao.getByPlanId(planId)

    suspend fun deleteRoute(recordId: String) = dao.deleteById(recordId)

    /** After the plan's transport settings change: its routes worked out under the old ones go; the plan's next load brings the server's. */
    suspend fun syncTrip(planId: String) = dao.deleteByPlanId(planId)
}
