/*
 * Declares the suspend operations on a plan's packing items: a bulk write, lookups by plan or ids,
 * a count by status, a sort and category update, and deletes by ids or plan.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelLuggageEntity

/** Room DAO over travel_luggage, a plan's packing list. */
interface TravelLuggageDao {
    suspend fun insertAll(list: List<TravelLuggageEntity>)
    suspend fun getByPlanId(planId: String): List<TravelLuggageEntity>
    suspend fun getByIds(ids: List<String>): List<TravelLuggageEntity>
    suspend fun countByPlanAndStatus(planId: String, status: Int): Int
    suspend fun update(id: String, sort: Int, categoryName: String): Int
    suspend fun deleteByIds(ids: List<String>): Int
    suspend fun deleteByPlanId(planId: String): Int
}
