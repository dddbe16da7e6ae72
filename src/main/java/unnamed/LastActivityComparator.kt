/*
 * Wraps another plan chat comparator and, only when it reports a tie, orders targets by most
 * recent activity first.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatTargetEntity

class LastActivityComparator(
    private val comparator: Comparator<PlanChatTargetEntity>,
) : Comparator<PlanChatTargetEntity> {

    override fun compare(c1: PlanChatTargetEntity, c2: PlanChatTargetEntity): Int {
        val result = comparator.compare(c1, c2)
        if (result != 0) {
            return result
        }

        // Activity is the last message time when positive, otherwise the creation time; for
        // example, 500 versus a target with 0 and create time 300 puts 500 first.
        val activity1 = if (c1.lastMessageTime > 0) c1.lastMessageTime else c1.createTime
        val activity2 = if (c2.lastMessageTime > 0) c2.lastMessageTime else c2.createTime
        // Arguments reversed for descending order.
        return compareValues(activity2, activity1)
    }
}
