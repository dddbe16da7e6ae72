/*
 * Passes a badge change event's data to updateBadge for this user.
 */
package unnamed

import com.telvono.travel.entity.event.PlanChatBadgeChangedEvent

suspend fun PlanChatRepository.planChatBadgeCoroutine(
    userId: String,
    event: PlanChatBadgeChangedEvent,
) {
    updateBadge(userId, event.data)
}
