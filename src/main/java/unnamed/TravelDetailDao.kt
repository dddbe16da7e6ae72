/*
 * Declares a suspend data-access interface for travel detail rows, covering inserts, updates,
 * deletes by plan and trip detail ids, lookups that return detail-list or plan-image entities, and
 * per-day sort and count queries. The nested DefaultImpls object supplies the body of
 * applyInTransaction, which replaces rows by deleting and then inserting each one through the same
 * DAO.
 */
package unnamed

import com.telvono.travel.entity.album.PlanImageEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelDetailEntity

/** Room DAO over the tables TravelDetailDaoImpl reads and writes. */
interface TravelDetailDao {

    suspend fun insert(detail: TravelDetailEntity): Long
    suspend fun update(detail: TravelDetailEntity): Int
    suspend fun applyInTransaction(details: List<@JvmSuppressWildcards TravelDetailEntity>): Unit
    suspend fun deleteByPlanAndTripDetailIds(planId: String, tripDetailIds: List<String>): Int
    suspend fun deleteByTripDetailIds(tripDetailIds: List<String>): Int
    suspend fun findScheduledDetails(planId: String): List<DetailListEntity>
    suspend fun findOrderedDetails(planId: String): List<DetailListEntity>
    suspend fun findDetailByTripDetailId(tripDetailId: String): DetailListEntity
    suspend fun findLastDetailOfDay(planId: String, day: Int): DetailListEntity
    suspend fun findTransportDetails(planId: String): List<DetailListEntity>
    suspend fun findTransportEntity(tripDetailId: String): TravelDetailEntity
    suspend fun findTransportDetail(tripDetailId: String): DetailListEntity
    suspend fun findLocationImages(planId: String): List<PlanImageEntity>
    suspend fun findHotelImages(planId: String): List<PlanImageEntity>
    suspend fun findTrafficImages(planId: String): List<PlanImageEntity>
    suspend fun findImageTextImages(planId: String): List<PlanImageEntity>
    suspend fun getMaxSort(planId: String, day: Int): Int
    suspend fun countByDay(planId: String, day: Int): Int
    suspend fun countOtherDays(planId: String, day: Int): Int
    suspend fun updateDayAndSort(tripDetailId: String, day: Int, sort: Int): Int
    suspend fun shiftSortAfter(planId: String, day: Int, fromSortInclusive: Int, shiftOffset: Int, skipTripDetailIds: List<String>): Int

    /** The body of applyInTransaction, which the _Impl runs inside one transaction. */
    object DefaultImpls {
        @JvmStatic
        suspend fun applyInTransaction(dao: TravelDetailDao, list: List<TravelDetailEntity>) {
            // Entities are handled one at a time in list order, and an empty list does nothing. If
            // two entities share a plan and trip detail id, the later one wins, because its delete
            // removes the row the earlier one inserted.
            for (entity in list) {
                // Deleting first makes the insert replace the row instead of adding a duplicate.
                // If the insert then fails, the row stays deleted unless the enclosing transaction
                // rolls back.
                dao.deleteByPlanAndTripDetailIds(entity.planId, listOf(entity.tripDetailId))
                dao.insert(entity)
            }
        }
    }
}
