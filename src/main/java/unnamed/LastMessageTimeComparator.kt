/*
 * Puts plan chat targets with a positive last message time before those without; targets in the
 * same group tie.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatTargetEntity

object LastMessageTimeComparator : Comparator<PlanChatTargetEntity> {

    override fun compare(c1: PlanChatTargetEntity, c2: PlanChatTargetEntity): Int {
        val hasMessage1 = c1.lastMessageTime > 0
        val hasMessage2 = c2.lastMessageTime > 0
        // False sorts before true, so comparing hasMessage2 to hasMessage1 puts targets with
        // messages first.
        return compareValues(hasMessage2, hasMessage1)
    }
}
