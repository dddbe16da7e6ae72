package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The plan-side work the group chat screens share (places, bills, luggage, backgrounds); its
 * members are added as their callers are brought into the build.
 */
@Singleton
class TravelPlanChatRepository @Inject constructor() : TravelDataRepository()
