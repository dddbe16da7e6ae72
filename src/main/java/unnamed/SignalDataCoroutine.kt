/*
 * On a signal, clears the cached data for the signal's plan id under the given serverId.
 */
package unnamed

import com.telvono.travel.entity.signalR.SignalData

internal class SignalDataCoroutine(
    private val planChat: PlanChatRepository,
    private val serverId: String,
    private val message: SignalData
) {
    suspend fun run() {
        planChat.repository.clearPlanCache(serverId, message.planId)
    }
}
