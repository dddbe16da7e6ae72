/*
 * Implements TravelMoodDataSource over user_travel_mood, partly through a UserTravelMoodDaoImpl
 * built on the same database and partly with direct SQL through the database helpers.
 */
package unnamed

import androidx.room.RoomDatabase
import com.telvono.travel.entity.travel.UserTravelMoodEntity

/** TravelMoodDataSource over user_travel_mood for TravelDatabase_Impl.getMoodDataSource. */
class TravelMoodDataSourceImpl(private val db: RoomDatabase) : TravelMoodDataSource {
    private val dao = UserTravelMoodDaoImpl(db)

    override suspend fun saveMoods(moods: List<UserTravelMoodEntity>) = dao.insertAll(moods)

    override suspend fun removeMoods(planId: String) {
        dao.deleteByPlanId(planId)
    }

    override suspend fun updateMood(id: String, mood: Int, status: String) {
        // Arguments bind in order: mood to share_type, status to tag, id to the WHERE.
        db.write("UPDATE user_travel_mood SET share_type = ?, tag = ? WHERE id = ?", mood, status, id)
    }

    /**
     * One ? per area id after the plan id, so two areas give IN (?,?) with the arguments planId,
     * a1, a2.
     */
    override suspend fun loadMoods(planId: String, areaIds: List<String>) = db.queryList(
        "SELECT * FROM user_travel_mood WHERE plan_id = ? AND business_id IN (${placeholders(areaIds.size)})",
        listOf(planId) + areaIds, UserTravelMoodDaoImpl::read
    )

    override suspend fun saveMood(entity: UserTravelMoodEntity) = dao.insertAll(listOf(entity))

    /**
     * Flattens each mood to a map, turning a null businessId into an empty string.
     */
    override suspend fun fetchMoods(tId: String): List<Map<String, Any>> = dao.getByPlanId(tId).map {
        mapOf("id" to it.id, "tag" to it.tag, "userId" to it.userId, "businessType" to it.businessType, "businessId" to (it.businessId ?: ""))
    }

    override suspend fun deleteMood(id: String) {
        db.write("DELETE FROM user_travel_mood WHERE id = ?", id)
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
