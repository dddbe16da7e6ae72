package unnamed

import com.telvono.travel.entity.travel.TravelDetailEntity

interface TravelDetailDao {

    /**
     * Replaces each entity by deleting the row with the same planId and tripDetailId, then
     * inserting it. An empty list does nothing. If the list repeats an id, the last copy stays.
     */
    suspend fun syncEntities(list: List<TravelDetailEntity>) {
        for (entity in list) {
            // Entities are handled one at a time. An exception partway leaves earlier ones already
            // replaced and later ones untouched.
            deleteByIds(entity.planId, listOf(entity.tripDetailId))
            insert(entity)
        }
    }

    abstract suspend fun getList(planId: String): List<TravelDetailEntity>

    abstract suspend fun getAll(planId: String): List<TravelDetailEntity>

    abstract suspend fun getByPlanId(planId: String): List<TravelDetailEntity>

    abstract suspend fun getById(id: String): TravelDetailEntity

    abstract suspend fun updateOrder(
        planId: String,
        oldIndex: Int,
        newIndex: Int,
        totalItems: Int,
        ids: List<String>
    )

    abstract suspend fun update(entity: TravelDetailEntity): Int

    abstract suspend fun deleteByTripId(tripId: String): Int

    abstract suspend fun deleteByPlanId(planId: String): Int

    abstract suspend fun getWithHotel(planId: String,isNull:Int): List<TravelDetailEntity>

    abstract suspend fun getWithCityWalk(planId: String,isNull:Int): List<TravelDetailEntity>

    abstract suspend fun insert(entity: TravelDetailEntity)

    abstract suspend fun getWithLocation(planId: String,isNull:Int): List<TravelDetailEntity>

    abstract suspend fun insertAll(list: List<TravelDetailEntity>)

    abstract suspend fun getTripDetails(tripId: String): List<TravelDetailEntity>

    abstract suspend fun getPaged(planId: String, page: Int): List<TravelDetailEntity>

    abstract suspend fun getCountByPlanId(planId: String): Int

    abstract suspend fun getPagedList(planId: String, page: Int, size: Int): List<TravelDetailEntity>

    abstract suspend fun getByTripDetailId(tripDetailId: String): TravelDetailEntity?

    abstract suspend fun deleteByTripDetailId(tripDetailId: String): Int

    abstract suspend fun deleteByIds(planId: String, ids: List<String>): Int
}
