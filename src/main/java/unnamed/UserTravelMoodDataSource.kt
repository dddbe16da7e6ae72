package unnamed

import com.telvono.travel.entity.travel.UserTravelMoodEntity
import javax.inject.Inject

/** The members' moods on a plan's places and days (user_travel_mood) for the repositories. */
class UserTravelMoodDataSource {
    @Inject lateinit var dao: UserTravelMoodDao

    suspend fun getMoods(planId: String) = dao.getByPlanId(planId)
    suspend fun queryMoodsByTrip(planId: String) = dao.getByPlanId(planId)

    /** The moods on one place (businessType 0) or one hotel (businessType 1) of the plan. */
    suspend fun queryMoods(planId: String, businessType: Int, businessId: String?) =
        dao.getByBusiness(planId, businessType, businessId)

    suspend fun deleteMoods(planId: String) = dao.deleteByPlanId(planId)

    suspend fun saveUserMood(mood: UserTravelMoodEntity) = dao.insertAll(listOf(mood))

    /** The plan's moods as the server holds them: the stored ones are replaced. */
    suspend fun saveMoods(planId: String, moods: List<UserTravelMoodEntity>) {
        dao.deleteByPlanId(planId)
        dao.insertAll(moods)
    }
}
