/*
 * Predicate matching an existing reminder against a given one: same target user and type, and for
 * any type other than 1, the same luggage id.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanLuggageReminderEntity

class SameReminderFilter(
    private val reminder: PlanLuggageReminderEntity,
) : (PlanLuggageReminderEntity) -> Boolean {

    override fun invoke(old: PlanLuggageReminderEntity): Boolean {
        // 相同用户 + 相同类型
        if (old.targetUserId != reminder.targetUserId || old.type != reminder.type) {
            return false
        }

        // 类型1不区分行李项，其他类型则看是否是相同行李项
        if (reminder.type == 1) {
            return true
        }

        // Null luggage ids compare as empty strings, so null and empty match.
        return (old.luggageId ?: "") == (reminder.luggageId ?: "")
    }
}
