/*
 * Forwards a plan's packing-list calls to the injected DAO, with several aliases per operation; a
 * few methods build their result on top of getByPlanId or getByIds.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelLuggageEntity
import javax.inject.Inject

/** The plan's packing list (travel_luggage) for the repositories. */
class TravelLuggageDataSource {
    @Inject lateinit var dao: TravelLuggageDao

    /**
     * A null list is written as an empty one rather than skipped.
     */
    suspend fun insertAll(list: List<TravelLuggageEntity>?) = dao.insertAll(list ?: emptyList())
    suspend fun saveLuggage(list: List<TravelLuggageEntity>?) = dao.insertAll(list ?: emptyList())

    suspend fun getLuggageByPlan(planId: String) = dao.getByPlanId(planId)
    suspend fun loadLuggages(planId: String) = dao.getByPlanId(planId)
    suspend fun queryByIds(ids: List<String>) = dao.getByIds(ids)
    suspend fun countByPlanAndStatus(planId: String, status: Int) = dao.countByPlanAndStatus(planId, status)
    /**
     * Counts by loading every item of the plan and taking the size.
     */
    suspend fun countLuggage(planId: String) = dao.getByPlanId(planId).size

    /** Names of the plan's items in one category. */
    suspend fun fetchLuggageList(planId: String, categoryName: String) =
        dao.getByPlanId(planId).filter { it.categoryName == categoryName }.map { it.name }

    /** Renames an item, sets its count and moves it to [categoryName] at [sort]. */
    suspend fun updateLuggageItem(id: String, name: String, count: Int, categoryName: String, sort: Int) =
        dao.insertAll(dao.getByIds(listOf(id)).onEach { it.name = name; it.count = count; it.categoryName = categoryName; it.sort = sort })

    /**
     * Changes only sort and category; updateLuggageItem also rewrites name and count.
     */
    suspend fun update(id: String, sort: Int, categoryName: String) = dao.update(id, sort, categoryName)

    suspend fun deleteLuggage(ids: List<String>) = dao.deleteByIds(ids)
    /**
     * The overload is chosen by argument type: a String plan id here, a list of item ids above.
     */
    suspend fun deleteLuggage(planId: String) = dao.deleteByPlanId(planId)
    suspend fun deleteByPlanId(planId: String) = dao.deleteByPlanId(planId)
}
