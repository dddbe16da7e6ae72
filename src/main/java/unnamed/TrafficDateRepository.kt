package unnamed

import javax.inject.Inject

/** The plan whose days the traffic and lodging date dialogs list, as stored on this device. */
class TrafficDateRepository {
    @Inject
    lateinit var planRepository: PlanRepository

    /** The signed-in user's copy of plan [travelId]; null when this device has none. */
    suspend fun queryDates(travelId: String) = planRepository.getPlan(travelId)
}
