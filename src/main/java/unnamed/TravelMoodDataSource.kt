/*
 * Storage contract for users' travel moods per plan, with a default sync that replaces a plan's
 * moods by deleting them all and then saving the new list.
 */
package unnamed

import com.telvono.travel.entity.travel.UserTravelMoodEntity

interface TravelMoodDataSource {
    suspend fun saveMoods(moods: List<UserTravelMoodEntity>)
    suspend fun removeMoods(planId: String)
    suspend fun updateMood(id: String, mood: Int, status: String)
    suspend fun loadMoods(planId: String, areaIds: List<String>): List<UserTravelMoodEntity>
    suspend fun saveMood(entity: UserTravelMoodEntity)
    suspend fun fetchMoods(tId: String): List<Map<String, Any>>
    suspend fun deleteMood(id: String)

    /** Replace all moods for a plan: delete old ones then save new ones. */
    suspend fun syncMoods(planId: String, moods: List<UserTravelMoodEntity>) {
        removeMoods(planId)
        // An empty list skips saveMoods and leaves the plan with no moods.
        if (moods.isNotEmpty()) saveMoods(moods)
    }
}
