/*
 * Puts any member whose user id equals the given id ahead of other members; all other pairs tie.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatLuggageMemberEntity

class UserIdComparator(
    private val userId: String,
) : Comparator<PlanChatLuggageMemberEntity> {

    override fun compare(c1: PlanChatLuggageMemberEntity, c2: PlanChatLuggageMemberEntity): Int {
        val is1 = c1.userId == userId
        val is2 = c2.userId == userId
        // Booleans reversed, since false sorts before true.
        return compareValues(is2, is1)
    }
}
