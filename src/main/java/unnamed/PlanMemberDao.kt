package unnamed

import com.telvono.travel.entity.user.PlanMemberEntity

/** Room DAO over plan_member, the members of each plan. */
interface PlanMemberDao {
    suspend fun findByPlanId(planId: String): List<PlanMemberEntity>
    suspend fun save(member: PlanMemberEntity)
    suspend fun upsertAll(members: List<PlanMemberEntity>)
    suspend fun deleteByPlanId(planId: String): Int
    suspend fun update(planId: String, userId: String, nickName: String): Int
}
