package unnamed

import com.telvono.travel.entity.travel.UserTravelMoodEntity

/** Room DAO over user_travel_mood, the members' moods on a plan's places and days. */
interface UserTravelMoodDao {
    suspend fun insertAll(moods: List<UserTravelMoodEntity>)
    suspend fun deleteByPlanId(planId: String): Int
    suspend fun getByPlanId(planId: String): List<UserTravelMoodEntity>
    suspend fun getByBusiness(planId: String, businessType: Int, businessId: String?): List<UserTravelMoodEntity>
}
