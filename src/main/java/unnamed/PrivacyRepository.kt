package unnamed

import com.telvono.travel.entity.travel.TravelPlanEntity

/**
 * Start-up data of the splash and privacy screens: the activation report and the stored plans.
 */
class PrivacyRepository : TravelDataRepository() {

    /** Reports the activation once the agreement is accepted; the server's trace id is stored. */
    suspend fun syncSession() = activateUser()

    suspend fun fetchPlans(): List<TravelPlanEntity> = travelPlanDataSource.observePlans()
}
